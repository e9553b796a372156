package com.welvitor.tct.bus;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Queries stations by name on every change of the station field.
 */
class SearchTextWatcher implements TextWatcher {

	final BusStationNearbyFragment owner;

	SearchTextWatcher(BusStationNearbyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An empty field shows history and nearby stations instead of a query.
		owner.updateSearchState();
	}
}
