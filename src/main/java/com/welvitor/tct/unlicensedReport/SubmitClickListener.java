/*
 * Checks the report form on submit and, if it passes, starts the media upload; uploadedIds is
 * emptied first so each attempt builds a fresh list.
 */
package com.welvitor.tct.unlicensedReport;

import android.view.View;

import com.welvitor.tct.R;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.view.DialogUtils;

class SubmitClickListener implements View.OnClickListener {
	final UnlicensedReportActivity activity;

	SubmitClickListener(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
	    this.activity.uploadedIds.delete(0, activity.uploadedIds.length());
		if (activity.isFieldFilled(1) || activity.isMultimediaFilled()) {
			DialogUtils.showMessage(activity, activity.getString(R.string.road_report_content_is_required));
			return;		
		}
		
		// The email format message appears only when isFieldFilled(4) is false and the text of
		// field 4 fails FormatValidator.isEmail.
		if (!activity.isFieldFilled(4) && !FormatValidator.isEmail(activity.getFieldText(4))) {
			DialogUtils.showMessage(activity, activity.getString(R.string.email_format));	
		} else {
			this.activity.uploadMedia();
		}
	}
}
