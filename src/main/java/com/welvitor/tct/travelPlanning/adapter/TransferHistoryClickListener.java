/*
 * Handles a history row's delete tap by passing the LocationLabel stored in the button's tag to
 * the adapter's callback.
 */
package com.welvitor.tct.travelPlanning.adapter;

import android.view.View;

import com.welvitor.tct.util.model.LocationLabel;

class TransferHistoryClickListener implements View.OnClickListener {
	final TransferHistoryAdapter adapter;
	TransferHistoryClickListener(TransferHistoryAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.removeSearchItem((LocationLabel)v.getTag());
		
	}

}
