/*
 * Reacts to edits of the fragment's departure field. Non-empty text marks the start point as set
 * and, unless the text is one of three preset labels, starts a city POI search whose results come
 * back through the fragment's onGetPoiResult. Emptying the field brings back the history list and
 * drops the stored start coordinate.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvitor.tct.R;

class DepartureTextWatcher implements TextWatcher {
	final PublicTrafficFragment fragment;

	DepartureTextWatcher(PublicTrafficFragment publicTrafficFragment) {
		this.fragment = publicTrafficFragment;
	}

	public void afterTextChanged(Editable editable) {
		if (editable.length() > 0) {
			fragment.startPointImg.setBackgroundResource(R.drawable.icon_bus_008);
			// The city is fetched from the host on the first edit only; the search below still
			// uses the default city string.
			if (fragment.city == null) {
				fragment.city = fragment.hostCallback.getCityName();
			}
			String str = editable.toString();
			// The current-location, home and company labels are resolved elsewhere, so they are
			// never searched.
			if (!(str.equals(fragment.getString(R.string.hint_info1)))
					&& !(str.equals(fragment
							.getString(R.string.my_home)))
					&& !(str.equals(fragment
							.getString(R.string.my_company)))) {
				// Skips the search while the fragment's search client has not been created; the
				// shared option object has its city and keyword overwritten on each search.
				if (fragment.poiSearch != null) {
					fragment.poiSearch
							.searchInCity((fragment.citySearchOption)
									.city(fragment.getString(R.string.default_city))
									.keyword(editable.toString()));
				}
			}
		} else {
			fragment.stationList.setAdapter(fragment.historyAdapter);
			// A null tag means onConfirmClick will treat whatever text comes next as unresolved.
			fragment.departureEdit.setTag(null);
		}
	}

	public void beforeTextChanged(CharSequence text,
			int start, int count, int after) {
	}

	public void onTextChanged(CharSequence text, int start,
			int before, int count) {
	}
}
