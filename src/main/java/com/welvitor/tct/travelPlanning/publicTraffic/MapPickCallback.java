/*
 * Handles a choice in the start-point popup. The map entry opens a map picker whose result returns
 * to the fragment under request code 16. Any other entry copies its title and point into the
 * departure field and, for the home and company entries, records their city. Both success and
 * failure close the popup.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.content.Intent;

import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.map.MapCommonActivity;

import java.util.Map;

class MapPickCallback implements ResultCallback {
	final PublicTrafficFragment fragment;
	MapPickCallback(PublicTrafficFragment publicTrafficFragment) {
		this.fragment = publicTrafficFragment;
	}

	@Override
	public void onSuccess(Object result) {
		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object>) result;
		// The result map must hold a non-null title, or toString throws here.
		if (map.get("title").toString().equals(fragment.getString(R.string.travel_map))) {
			Intent mapIntent = new Intent(fragment.getActivity(),
					MapCommonActivity.class);
			fragment.startActivityForResult(mapIntent,
					16);
		} else {
			// The watcher stays attached, so it fires on this text; home and company titles are
			// skipped by its search check.
			fragment.departureEdit.setText(map.get("title").toString());
			fragment.departureEdit.setTag(map.get("pt"));
			// homeCity and companyCity feed the same-city check in onConfirmClick; a map without a
			// city entry throws here.
			if (fragment.getString(R.string.my_home).equals(map.get("title"))) {
				fragment.homeCity = map.get("city").toString();
			}
			if (fragment.getString(R.string.my_company).equals(map.get("title"))) {
				fragment.companyCity = map.get("city").toString();
			}
		}
		fragment.mapPopup.dismiss();
	}

	@Override
	public void onFailure(Object result) {
		fragment.mapPopup.dismiss();
	}
}
