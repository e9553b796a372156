/*
 * Opens the owner fragment's radius dialog when the bound view is clicked, and does nothing else.
 */
package com.welvitor.tct.bus;

import android.view.View;

class QueryClickListener implements View.OnClickListener {

    final BusStationNearbyFragment owner;

    QueryClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onClick(View view) {
        owner.showRadiusDialog();
    }
}
