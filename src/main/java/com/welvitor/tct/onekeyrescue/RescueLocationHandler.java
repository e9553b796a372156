/*
 * Message handler registered with MapManager by the rescue screen. A message whose code matches
 * AppConfig.HOME_REQUEST_CODE carries a BDLocation that is passed to the activity. A code matching
 * AppConfig.MAX_ROUTE_COUNT shows a fixed toast. Both cases hide the progress view, and any other
 * code is ignored.
 */
package com.welvitor.tct.onekeyrescue;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.config.AppConfig;

class RescueLocationHandler extends Handler {
	final OneKeyRescueActivity activity;

	RescueLocationHandler(OneKeyRescueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == AppConfig.HOME_REQUEST_CODE.intValue()) {
			// The message object is cast directly, so this code path expects the sender to put a
			// BDLocation in obj.
			BDLocation location = (BDLocation) msg.obj;
			activity.onLocationReceived(location);
			activity.hideProgress();
		} else if (msg.what == AppConfig.MAX_ROUTE_COUNT.intValue()) {
			Toast.makeText(activity.context, "抱歉，未找到结果", Toast.LENGTH_LONG)
					.show();
			activity.hideProgress();
		}
	}
}
