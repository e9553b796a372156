/*
 * ResultCallback whose onSuccess starts SignInActivity on top of DailyRoutineActivity; onFailure
 * does nothing.
 */
package com.welvitor.tct.dailyRoutine;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

/**
 * The session ran out: "sure" opens the sign-in screen; the list reloads when the screen resumes.
 */
class LoginRetryPositiveListener implements ResultCallback {
	final DailyRoutineActivity activity;

	LoginRetryPositiveListener(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		// The routine screen is not finished here, so it is what the user returns to after signing
		// in.
		activity.startActivity(new Intent(activity, SignInActivity.class));
	}

	@Override
	public void onFailure(Object cause) {
	}
}
