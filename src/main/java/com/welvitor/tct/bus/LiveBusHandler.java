package com.welvitor.tct.bus;

import android.os.Handler;
import android.os.Message;

/**
 * Message 3 loads the user's collected stations once; message 2 polls real-time info and
 * reschedules itself.
 */
class LiveBusHandler extends Handler {
	
	final BusQuery_LiveBus liveBus;
	
	LiveBusHandler(BusQuery_LiveBus liveBus) {
		this.liveBus = liveBus;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			//get user stations.
			if (liveBus.lineInfo != null) {
				liveBus.requestUserStations();
			}
			break;
		case 2:
			if (liveBus.lineInfo != null) {
				liveBus.requestRealTimeInfo();
			}
			// refresh again after the refresh time of the reminder settings
			sendEmptyMessageDelayed(2, BusNotifyConfig.getInstance().getRefreshTime());
			break;
		}
		super.handleMessage(msg);
	}
	
}
