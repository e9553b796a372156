/*
 * Passes the click to the activity's submitPointCollection; all state lives in the activity.
 */
package com.welvitor.tct.park;

import android.view.View;

/**
 * 收藏选中的停车场
 */
class FavoriteClickListener implements View.OnClickListener {
	final ParkMainActivity activity;

	FavoriteClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitPointCollection();
	}
}
