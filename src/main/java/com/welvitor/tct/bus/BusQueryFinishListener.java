/*
 * Click listener that closes the BusQuery_LiveBus activity by calling finish on it.
 */
package com.welvitor.tct.bus;

import android.view.View;

class BusQueryFinishListener implements View.OnClickListener {

    private final BusQuery_LiveBus activity;

    BusQueryFinishListener(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
