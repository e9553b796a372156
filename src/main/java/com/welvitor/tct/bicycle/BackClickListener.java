/*
 * Closes the bicycle activity when the title bar's back view is tapped.
 */
package com.welvitor.tct.bicycle;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final BicycleActivity activity;

	BackClickListener(BicycleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
