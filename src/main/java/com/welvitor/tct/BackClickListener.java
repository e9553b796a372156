/*
 * Click handler that finishes the given activity, which returns the user to the previous screen in
 * its task.
 */
package com.welvitor.tct;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen from its title-bar back button.
 */
class BackClickListener implements View.OnClickListener {
	final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
