/*
 * Forwards a click on the route button to the activity's driving-route search.
 */
package com.welvitor.tct.park;

import android.view.View;

/**
 * 规划到选中停车场的驾车路线
 */
class RouteClickListener implements View.OnClickListener {
	final ParkMainActivity activity;

	RouteClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchDrivingRoute();
	}
}
