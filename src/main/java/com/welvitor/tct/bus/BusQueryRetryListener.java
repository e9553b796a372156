/*
 * Retry click: does nothing until the activity has line info, then shows progress and queues a
 * refresh.
 */
package com.welvitor.tct.bus;

import android.view.View;

class BusQueryRetryListener implements View.OnClickListener {

    private final BusQuery_LiveBus activity;

    BusQueryRetryListener(BusQuery_LiveBus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.lineInfo != null) {
            activity.showProgress();
            // 2: 刷新消息
            activity.refreshHandler.removeMessages(2);
            activity.refreshHandler.sendEmptyMessage(2);
        }
    }
}
