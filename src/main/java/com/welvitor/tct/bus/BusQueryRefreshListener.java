/*
 * Click listener that calls toggleDirection on the BusQuery_LiveBus activity it was built with.
 */
package com.welvitor.tct.bus;

import android.view.View;

class BusQueryRefreshListener implements View.OnClickListener {

    private final BusQuery_LiveBus activity;

    BusQueryRefreshListener(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDirection();
    }

}
