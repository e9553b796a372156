/*
 * Sends the user from the station detail screen back to the bus query screen: it starts that
 * activity, then finishes the detail activity so it leaves the back stack.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.view.View;

class BackToQueryClickListener implements android.view.View.OnClickListener {

    final BusQuery_StationDetail owner;

    BackToQueryClickListener(BusQuery_StationDetail busquery_stationdetail) {
        owner = busquery_stationdetail;
    }

    public void onClick(View view) {
        Intent intent = new Intent(owner, BusQuery.class);
        owner.startActivity(intent);
        owner.finish();
    }
}
