/*
 * Closes the hosting TestAppointmentActivity by calling its finish() when the clicked view is
 * tapped.
 */
package com.welvitor.tct.testAppointment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TestAppointmentActivity activity;

	BackClickListener(TestAppointmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
