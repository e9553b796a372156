/*
 * Handles a tap on a park in the list popup by closing the popup and then selecting that park.
 */
package com.welvitor.tct.park;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.http.resultobj.ParkObj;

/**
 * 停车场列表：选中一个停车场，与点击它的地图标记相同
 */
class ParkListItemClickListener implements AdapterView.OnItemClickListener {
	final ParkMainActivity activity;

	ParkListItemClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ParkObj park = (ParkObj) parent.getItemAtPosition(position);
		activity.parkListPopup.dismiss();
		// A park that has a map marker goes through the overlay's marker-click path, and a park
		// without one goes straight to onParkSelected.
		if (park.getParkMarker() != null) {
			activity.markerOverlay.onMarkerClick(park.getParkMarker());
		} else {
			activity.onParkSelected(park);
		}
	}
}
