/*
 * Receives messages for the travel planning activity, which registers it with MapManager. A
 * message whose what equals HOME_REQUEST_CODE carries a BDLocation fix; location updates are
 * stopped. A fix with nonzero latitude and longitude becomes the activity's current location and
 * city, and is then pushed to the self-driving fragment when that fragment is attached. A message
 * equal to MAX_ROUTE_COUNT shows a not-found toast.
 */
package com.welvitor.tct.travelPlanning;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.travelPlanning.publicTraffic.SelfDrivingFragment;

class LocationHandler extends Handler{
	
	final TravelPlanningMainActivity activity;

	LocationHandler(TravelPlanningMainActivity travelPlanningMainActivity) {
		activity = travelPlanningMainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		
		if(msg.what==AppConfig.HOME_REQUEST_CODE){
			// 停止定位
			MapManager.stopLocation();
			// 获取定位成功的坐标
			BDLocation result = (BDLocation) msg.obj;
			// A coordinate of exactly 0.0 on either axis is treated as no fix and ignored, leaving
			// the previous location and city in place.
			if (result.getLatitude() != 0.0 && result.getLongitude() != 0.0) {
				activity.currentLocation = new LatLng(result.getLatitude(), result.getLongitude());
				// The fix's city is what the public tab checks a "my location" departure against.
				activity.setCityName(result.getCity());
				
				if (activity.currentLocation != null) {
					FragmentManager manager = activity.getSupportFragmentManager();
					// The fragment is looked up by the tag "self" used when the tab adds it;
					// before the self tab has been shown, the lookup returns null and the update
					// is skipped.
					SelfDrivingFragment selfFragment = (SelfDrivingFragment) manager.findFragmentByTag("self");
					if (selfFragment != null) {
						selfFragment.updateLocation(activity.currentLocation);
					}
				}
			}
		}else if(msg.what == AppConfig.MAX_ROUTE_COUNT){
			Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
		}
	}
	
}
