/*
 * Shows a single marker at a given latitude and longitude, and each call replaces the previous
 * one. Its map-click and marker-click callbacks do nothing, the marker and POI ones return false,
 * and the class never registers itself with the map.
 */
package com.welvitor.tct.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;

public class LocationMarker implements BaiduMap.OnMapClickListener,
		BaiduMap.OnMarkerClickListener {
	private Marker marker;
	private BaiduMap map;
	public LocationMarker(BaiduMap map){
		this.map = map;
	}
	public void showLocation(double lat, double lon){
		if(marker != null)
			marker.remove();
		BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.location_onekeyrescue);
		LatLng latLng = new LatLng(lat, lon);
		OverlayOptions options = new MarkerOptions()
			.icon(icon)
			.draggable(false)
			.visible(true)
			.position(latLng);
		// With no map the old marker is still removed but no new one is added, so nothing is
		// shown.
		if (map != null) {
			marker = (Marker) map.addOverlay(options);
		}
	}
	public void clear() {
	}
	@Override
	public boolean onMarkerClick(Marker clickedMarker) {
		return false;

	}
	@Override
	public void onMapClick(LatLng latLng) {
		

	}
	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

}
