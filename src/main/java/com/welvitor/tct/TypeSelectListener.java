/*
 * Shows the topic popup below the clicked view, or calls loadFeedbackTypes with that view while
 * the activity's typeList is still null.
 */
package com.welvitor.tct;

import android.view.View;

/**
 * Opens the topic drop-down; the topics are fetched from the server the first time.
 */
class TypeSelectListener implements View.OnClickListener {
	final FeedbackActivity activity;

	TypeSelectListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.typeList == null) {
			activity.loadFeedbackTypes(v);
		} else {
			// The popup content is set before the popup is shown.
			activity.showTypePopup(activity.typeList);
			activity.showPopupBelow(v);
		}
	}
}
