/*
 * Handles back on the user-info page and also serves as the confirm dialog's callback. onSuccess
 * finishes the activity and onFailure does nothing, so declining keeps the page open.
 */
package com.welvitor.tct;

import android.view.View;

import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.util.view.DialogUtils;

/**
 * Back from the user-info page: with unsaved changes it first asks whether to leave without saving.
 */
class UserInfoBackListener implements View.OnClickListener, ResultCallback {
	final UserInfoSettingActivity activity;

	UserInfoBackListener(UserInfoSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.hasChanges()) {
			// The dialog reports back through this object's ResultCallback methods.
			DialogUtils.showConfirmDialog(activity, activity.getString(R.string.title2),
					activity.getString(R.string.user_info_prompt1), this, null,
					activity.getString(R.string.sure), activity.getString(R.string.cancel));
		} else {
			activity.finish();
		}
	}

	@Override
	public void onSuccess(Object result) {
		activity.finish();
	}

	@Override
	public void onFailure(Object cause) {
	}
}
