/*
 * Handles the park page's messages, dispatching on msg.what. A location result applies the fix
 * and, unless a park was passed in, searches nearby parks. A failure ends loading with a toast,
 * and a refresh message reloads park info. Every branch works directly on the activity's fields.
 */
package com.welvitor.tct.park;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;

/**
 * 停车场页面的消息：定位结果（之后以该位置搜索周边停车场）、定位失败、延时刷新车位信息
 */
class MainHandler extends Handler {
	final ParkMainActivity activity;

	MainHandler(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == AppConfig.HOME_REQUEST_CODE) {
			// 只用第一次定位的结果
			MapManager.stopLocation();
			// For this message, msg.obj must be a BDLocation. The overlay is marked ready and
			// loading cleared before the nearby search starts.
			activity.applyLocation((BDLocation) msg.obj);
			activity.markerOverlay.setLocationReady(true);
			activity.loading = false;
			// 传入了停车场时只显示该停车场
			if (!activity.hasIntentExtras) {
				activity.searchNearbyParks(activity.currentLatLng);
			}
		} else if (msg.what == AppConfig.MAX_ROUTE_COUNT) {
			activity.loading = false;
			activity.hideProgress();
			Toast.makeText(activity.context, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
		} else if (msg.what == activity.MSG_REFRESH) {
			activity.requestParkInfo();
		}
	}
}
