package com.welvitor.tct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.data.DataManager;

class ClearHistoryClickListener implements AdapterView.OnItemClickListener {
	final ServiceActivity activity;

	ClearHistoryClickListener(final ServiceActivity paramServiceActivity) {
		this.activity = paramServiceActivity;
	}

	public void onItemClick(final AdapterView<?> paramAdapterView,
			final View paramView, final int paramInt, final long paramLong) {
		final String str = (String) paramAdapterView
				.getItemAtPosition(paramInt);
		// Only the row whose text equals this literal clears history; every other row is ignored.
		if (str.equals("清除历史")) {
			DataManager.getInstance().getHistoryStore().clear();
			// The input is emptied before reloading so the suggestions reflect the cleared store.
			activity.searchInput.setText(null);
			activity.searchInput.refreshHistory();
		}
	}
}
