/*
 * Any click finishes DailyRoutineActivity and returns to the screen below it in the back stack.
 */
package com.welvitor.tct.dailyRoutine;

import android.view.View;

/**
 * Back button handler that finishes the daily routine screen.
 */
class BackClickListener implements View.OnClickListener {
	final DailyRoutineActivity activity;

	BackClickListener(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
