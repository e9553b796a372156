/*
 * Answers the log-in prompt: onSuccess opens SignInActivity, and onFailure does nothing, so the
 * user stays on the current screen.
 */
package com.welvitor.tct;

import android.content.Intent;

import com.welvitor.tct.config.ResultCallback;

/**
 * "Sure" on the log-in prompt opens the sign-in screen.
 */
class LoginPromptListener implements ResultCallback {
	final BaseActivity activity;

	LoginPromptListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.startActivity(new Intent(activity, SignInActivity.class));
	}

	@Override
	public void onFailure(Object cause) {
	}
}
