/*
 * Timer task that, each time it runs on the Timer's own thread, posts a REFRESH message to the
 * activity's refreshHandler so the track query runs on that handler's thread instead.
 */
package com.welvitor.tct.schoolBus;

import android.os.Message;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
    final SchoolBusActivity activity;

    RefreshTask(SchoolBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = SchoolBusActivity.REFRESH;
        this.activity.refreshHandler.sendMessage(message);
    }


}
