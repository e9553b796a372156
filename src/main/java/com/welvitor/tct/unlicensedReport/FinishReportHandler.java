/*
 * Handler that starts report submission on the activity when it receives message code 3; every
 * other code is ignored.
 */
package com.welvitor.tct.unlicensedReport;

import android.os.Handler;
import android.os.Message;

class FinishReportHandler extends Handler {
	final UnlicensedReportActivity activity;

	FinishReportHandler(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 3:
				this.activity.submitReport();
				break;
			default:
				break;
		}
	}
}
