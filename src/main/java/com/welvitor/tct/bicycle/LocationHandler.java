/*
 * Handles messages sent to the handler registered with MapManager. A location-fix message stops
 * locating, stores the position and, outside single-site mode, searches nearby sites. The other
 * message code shows a no-result toast and hides the progress view.
 */
package com.welvitor.tct.bicycle;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;

class LocationHandler extends Handler {
	final BicycleActivity activity;
	LocationHandler(BicycleActivity activity) {
		this.activity = activity;
		
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == AppConfig.HOME_REQUEST_CODE.intValue()) {
			// Locating stops after one fix; onResume and the locate button start it again.
			MapManager.stopLocation();
			BDLocation location = (BDLocation) msg.obj;
			activity.onLocationReceived(location);
			if (!activity.fromDetail) {
				// onLocationReceived has already set myLatLng, either to the fix or to the
				// fallback point.
				activity.searchNearby(activity.myLatLng);
			}
		} else if (msg.what == AppConfig.MAX_ROUTE_COUNT.intValue()) {
			Toast.makeText(activity.context, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			activity.hideProgress();
		}
		
	}
}
