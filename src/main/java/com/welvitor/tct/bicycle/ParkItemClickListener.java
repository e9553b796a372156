/*
 * When a row is tapped, closes the site list popup and opens the map info window at that site's
 * pt, which showBicycles set on each entry.
 */
package com.welvitor.tct.bicycle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvitor.tct.util.http.resultobj.BicycleObj;

class ParkItemClickListener implements AdapterView.OnItemClickListener {
	final BicycleActivity activity;
	ParkItemClickListener(BicycleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListView listView = (ListView) parent;
		// The cast relies on the list rows being BicycleObj entries.
		BicycleObj page = (BicycleObj) listView.getItemAtPosition(position);
		activity.parkPopup.dismiss();
		activity.bicycleOverlay.showInfoWindow(page.getpt());
	}
}
