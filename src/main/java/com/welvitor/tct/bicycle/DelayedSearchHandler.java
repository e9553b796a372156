/*
 * Runs the debounced nearby search when the activity's delayed message arrives, centering it on
 * the last panned-to point.
 */
package com.welvitor.tct.bicycle;

import android.os.Handler;
import android.os.Message;

/**
 * Handler to control delayed search
 */
class DelayedSearchHandler extends Handler {
	private final BicycleActivity activity;

	DelayedSearchHandler(BicycleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The literal 999 matches the activity's MSG_DELAY_SEARCH. skipPopup is set after the
		// request is posted but before its reply arrives, so those results refresh the list
		// without opening it.
		case 999:
			activity.searchNearby(activity.selectedLatLng);
			activity.skipPopup = true;
			break;
		default:
		}
		super.handleMessage(msg);
	}
}
