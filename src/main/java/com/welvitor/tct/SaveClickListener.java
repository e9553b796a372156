/*
 * Forwards every click to the user-info activity's saveIfValid, which does both the checking and
 * the saving.
 */
package com.welvitor.tct;

import android.view.View;

/**
 * "Done" on the user-info page: checks the form and saves it.
 */
class SaveClickListener implements View.OnClickListener {
	final UserInfoSettingActivity activity;

	SaveClickListener(UserInfoSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveIfValid();
	}
}
