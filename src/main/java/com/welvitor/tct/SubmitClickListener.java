/*
 * Checks the feedback form in a fixed order: topic tag, trimmed content, then the optional e-mail.
 * At the first failure it shows a message and stops. When all pass, it hands the fields, the
 * session's user name and the session's phone to the activity's submitFeedback.
 */
package com.welvitor.tct;

import android.view.View;

import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.view.DialogUtils;

/**
 * Checks the feedback form (a topic, some content, an e-mail address that is empty or well formed)
 * and sends it.
 */
class SubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	SubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The topic code is kept in the type view's tag, so a null tag means no topic has been
		// picked yet.
		Object topicCode = activity.typeView.getTag();
		if (topicCode == null) {
			DialogUtils.showMessage(activity, activity.getString(R.string.feedback_type_required));
			return;
		}
		String content = StringUtil.trim(activity.contentEdit.getEditTextString());
		if (content == null || content.length() == 0) {
			DialogUtils.showMessage(activity, activity.getString(R.string.right_list_feedback_6_null));
			return;
		}
		String email = StringUtil.trim(activity.emailEdit.getEditTextString());
		// An empty e-mail is accepted; only non-empty text has to pass isEmail.
		if (email != null && email.length() > 0 && !FormatValidator.isEmail(email)) {
			DialogUtils.showMessage(activity, activity.getString(R.string.email_format));
			return;
		}
		AppSession session = AppSession.getInstance();
		activity.submitFeedback(topicCode.toString(), content, email, session.getUserName(),
				session.getPhone());
	}
}
