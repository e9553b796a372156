/*
 * Sets the destination from a tapped station in the dropdown, then closes it. The station's
 * location array holds longitude at index 0 and latitude at index 1, so the two values are swapped
 * into LatLng's latitude, longitude order.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.util.http.resultobj.TravelStationResult;

class StationItemClickListener implements AdapterView.OnItemClickListener {
	final PublicTrafficFragment fragment;
	StationItemClickListener(PublicTrafficFragment publicTrafficFragment) {
		this.fragment = publicTrafficFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TravelStationResult result = (TravelStationResult) (parent.getItemAtPosition(position));
		fragment.destination.setText(result.getstaName());
		fragment.destination.setTag(new LatLng(result.getlocation()[1], result
				.getlocation()[0]));
		fragment.stationPopup.dismiss();
	}
}
