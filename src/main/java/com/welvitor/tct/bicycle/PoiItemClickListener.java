/*
 * Turns a tapped POI row into the new search center. It fills the search field with the place
 * name, stores the point as selectedLatLng, marks and centers the map there, and switches from the
 * list back to the map before searching nearby sites.
 */
package com.welvitor.tct.bicycle;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import java.util.Map;

class PoiItemClickListener implements AdapterView.OnItemClickListener {
	final BicycleActivity activity;
	
	PoiItemClickListener(BicycleActivity activity) {
		this.activity = activity;
	}
	
    @SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// mapMode is cleared before the field text is set, so if that change reaches
		// onSearchTextChanged it does not start another city search. setMapVisible(true) turns it
		// back on afterward.
		activity.mapMode = false;
		Map<String, Object> data = (Map<String,Object>)parent.getItemAtPosition(position);
		activity.searchEdit.setText(data.get("name").toString());
		// This point also becomes the start of later walking routes.
		activity.selectedLatLng = (LatLng)data.get("pt");
		activity.bicycleOverlay.showMarker(activity.selectedLatLng);
		MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(activity.selectedLatLng);
		activity.baiduMap.animateMapStatus(status);
		activity.setMapVisible(true);
		// The sites around the picked place are searched at once.
		activity.onPlaceSelected(data.get("name").toString(), activity.selectedLatLng);
	}
}
