/*
 * Handles taps on the search history dropdown: when the tapped item's text equals the fixed label
 * string, it empties the shared history store, blanks the search box and refreshes its
 * suggestions.
 */
package com.welvitor.tct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.data.DataManager;

class ClearHistoryClickListener implements AdapterView.OnItemClickListener {
	final ServiceActivity activity;

	ClearHistoryClickListener(final ServiceActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		final String item = (String) parent
				.getItemAtPosition(position);
		if (item.equals("清除历史")) {
			DataManager.getInstance().getHistoryStore().clear();
			activity.searchInput.setText(null);
			activity.searchInput.refreshHistory();
		}
	}
}
