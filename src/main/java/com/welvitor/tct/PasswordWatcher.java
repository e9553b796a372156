/*
 * Makes the old-password row visible only while the new-password field has text.
 */
package com.welvitor.tct;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the old-password field once a new password is typed, and hides and clears it when the new
 * password is emptied again.
 */
class PasswordWatcher implements TextWatcher {
	final UserInfoSettingActivity activity;

	PasswordWatcher(UserInfoSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Only the final text matters here, so the other two callbacks are left empty.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (s != null && s.length() > 0) {
			activity.origPasswordArea.setVisibility(View.VISIBLE);
		} else {
			activity.origPasswordArea.setVisibility(View.GONE);
			// Clearing the field means an old password typed earlier is not kept once the new
			// password is deleted.
			activity.origPasswordEdit.setText("");
		}
	}
}
