package com.welvitor.tct.bus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Switches the line screen between history and search results as the line name changes.
 */
class LineEditWatcher implements TextWatcher {

	final LineQueryFragment fragment;

	LineEditWatcher(LineQueryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An emptied field shows the history again; any other text searches at once.
		fragment.updateQueryState();
	}
}
