/*
 * Runs on the looper of the thread that created it and turns each REFRESH message from RefreshTask
 * into a SchoolBusActivity.queryTrack call; other message codes are ignored.
 */
package com.welvitor.tct.schoolBus;

import android.os.Handler;
import android.os.Message;

/**
 * 定时刷新车辆位置
 */
class RefreshHandler extends Handler {

    final SchoolBusActivity activity;

    RefreshHandler(SchoolBusActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case SchoolBusActivity.REFRESH:
                this.activity.queryTrack();
                break;
            default:
                break;
        }
        super.handleMessage(message);
    }
}
