/*
 * Writes the feedback activity's selectedType from the radio group's checked id; the listener
 * keeps no state of its own.
 */
package com.welvitor.tct;

import android.widget.RadioGroup;

/**
 * Keeps the chosen kind of feedback: A, B or C for the first, second or third radio button.
 */
class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
	final FeedbackActivity activity;

	RadioGroupListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.feedback_radiobutton2) {
			activity.selectedType = "B";
		} else if (checkedId == R.id.feedback_radiobutton3) {
			activity.selectedType = "C";
		} else {
			// Every other id, including -1 from a cleared group, falls through to A.
			activity.selectedType = "A";
		}
	}
}
