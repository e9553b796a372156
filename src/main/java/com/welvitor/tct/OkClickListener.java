/*
 * Dialog button handler that dismisses the alert and then finishes the feedback activity.
 */
package com.welvitor.tct;

import android.content.DialogInterface;

/**
 * OK on the "feedback sent" alert closes the feedback page.
 */
class OkClickListener implements DialogInterface.OnClickListener {
	final FeedbackActivity activity;

	OkClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
