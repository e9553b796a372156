/*
 * Click listener that finishes the route map activity it was built with, whichever view was
 * clicked.
 */
package com.welvitor.tct.travelPlanning;

import android.view.View;

/** 关闭路线地图页面的点击监听器  */
class MapBackClickListener implements View.OnClickListener {

	final DrivingRouteMap routeMap;

	MapBackClickListener(DrivingRouteMap drivingRouteMap) {
		routeMap = drivingRouteMap;
	}

	@Override
	public void onClick(View v) {
		routeMap.finish();
	}

}
