/*
 * Adapts a Runnable to TextWatcher, running it once after each text change; the two earlier hooks
 * do nothing.
 */
package com.welvitor.tct.bus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the screen's update on every change of its search field: an emptied field shows the
 * history again, any other text searches at once.
 */
class SearchTextWatcher implements TextWatcher {

	final Runnable update;

	SearchTextWatcher(Runnable update) {
		this.update = update;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The Runnable chooses between history and search; this watcher passes it no text.
		update.run();
	}
}
