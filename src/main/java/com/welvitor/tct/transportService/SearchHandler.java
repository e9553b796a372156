/*
 * Runs the owning activity's startSearch whenever any message arrives, so callers can delay a
 * search by posting a delayed message to this handler.
 */
package com.welvitor.tct.transportService;

import android.os.Handler;
import android.os.Message;

/**
 * 延迟执行搜索
 */
class SearchHandler extends Handler {

    final TransportServiceActivity activity;

    SearchHandler(TransportServiceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.startSearch();
    }

}
