/*
 * Used when the user declines to log in again: its onSuccess closes DailyRoutineActivity, and
 * onFailure does nothing.
 */
package com.welvitor.tct.dailyRoutine;

import com.welvitor.tct.config.ResultCallback;

/**
 * The session ran out and the user does not log in again: the screen closes.
 */
class LoginRetryNegativeListener implements ResultCallback {
	final DailyRoutineActivity activity;

	LoginRetryNegativeListener(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.finish();
	}

	@Override
	public void onFailure(Object cause) {
	}
}
