/*
 * Another click listener with an empty onClick; its stored station detail activity is held but
 * never read.
 */
package com.welvitor.tct.bus;

import android.view.View;

class StationDetailNoopClickListener implements android.view.View.OnClickListener {

    final BusQuery_StationDetail owner;

    StationDetailNoopClickListener(BusQuery_StationDetail busquery_stationdetail) {
        owner = busquery_stationdetail;
    }

    public void onClick(View view) {
    }
}
