/*
 * Dispatches messages posted to ServiceActivity by their what code. A message matching
 * AppConfig.HOME_REQUEST_CODE carries a BDLocation that is handed to the activity before location
 * updates stop. A message matching AppConfig.MAX_ROUTE_COUNT shows a long toast, and other codes
 * are ignored.
 */
package com.welvitor.tct.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;

class ServiceMessageHandler extends Handler {
	final ServiceActivity activity;

	ServiceMessageHandler(final ServiceActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(final Message message) {

		if (message.what == AppConfig.HOME_REQUEST_CODE) {
			activity.onLocationReceived((BDLocation) message.obj);
			MapManager.stopLocation();
		} else if (message.what == AppConfig.MAX_ROUTE_COUNT) {
			Toast.makeText(activity,
					activity.getString(R.string.travel_prompt16),
					Toast.LENGTH_LONG).show();
		}

	}
}
