package com.welvitor.tct.bicycle;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.welvitor.tct.map.MapManager;

class LocateClickListener implements View.OnClickListener {			
	final BicycleActivity activity;
	LocateClickListener(BicycleActivity activity) {
		this.activity = activity;
	}
	/**
	 * Returns the camera to the last known fix right away and asks for a new fix, which also
	 * reruns the nearby search.
	 */
	@Override
	public void onClick(View v) {
		// Upon location button clicked, it designates that location from GPS is used 
		// as center point and related information is displayed
		activity.fromDetail = false;
		if (activity.myLatLng != null) {
			MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(activity.myLatLng);
			activity.baiduMap.animateMapStatus(status);
		}
		MapManager.startLocation();
	}
}
