/*
 * Manages markers on a Baidu map for nearby bus stations: one marker for the current position and
 * one per station. Tapping a station marker shows a popup with the station's title and
 * description. The constructor makes this object the map's click, marker-click and status-change
 * listener, and markers find their station again through the stations map, keyed by position
 * string. When a map move ends, the new center goes to the LocationChangeListener.
 */
package com.welvitor.tct.map;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 周边公交站点的覆盖物：当前位置、各站点标记，点击站点弹出站名和经过的线路；
 * 拖动地图结束时把新的中心位置告诉监听者。
 */
public class LocationOverlay implements BaiduMap.OnMapClickListener,
		BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

	private BitmapDescriptor meIcon;
	private BitmapDescriptor stationIcon;
	private BaiduMap map;
	private View popupView;
	private LocationChangeListener listener;
	private Marker locationMarker;
	private ArrayList<Marker> stationMarkers = new ArrayList<Marker>();
	/**
	 * Stations keyed by the position's string form, as the markers give it back.
	 */
	private Map<String, BusStationNearbyLBSInfo> stations = new HashMap<String, BusStationNearbyLBSInfo>();

	public LocationOverlay(Context context, int meResId, int stationResId, BaiduMap baiduMap,
			View popupView, LocationChangeListener listener) {
		meIcon = BitmapDescriptorFactory.fromResource(meResId);
		stationIcon = BitmapDescriptorFactory.fromResource(stationResId);
		this.map = baiduMap;
		this.popupView = popupView;
		this.listener = listener;
		// These setters attach this object for all three kinds of map events.
		map.setOnMapClickListener(this);
		map.setOnMarkerClickListener(this);
		map.setOnMapStatusChangeListener(this);
	}

	/**
	 * Removes this overlay's markers and popup; other overlays on the map stay.
	 */
	public void clearMarkers() {
		map.hideInfoWindow();
		for (Marker marker : stationMarkers) {
			marker.remove();
		}
		stationMarkers.clear();
		stations.clear();
		if (locationMarker != null) {
			locationMarker.remove();
			locationMarker = null;
		}
	}

	/**
	 * Keeps one marker for the current position, replacing the previous one.
	 */
	public void showLocationMarker(LatLng point) {
		// A null point is ignored and any existing marker stays.
		if (point == null) {
			return;
		}
		if (locationMarker != null) {
			locationMarker.remove();
		}
		locationMarker = (Marker) map.addOverlay(new MarkerOptions().icon(meIcon)
				.draggable(false).visible(true).position(point));
	}

	public void addStationMarker(LatLng point, BusStationNearbyLBSInfo station) {
		// Keyed by the point's string form. Two stations at the same position keep only the later
		// one here, though both markers are drawn.
		stations.put(point.toString(), station);
		stationMarkers.add((Marker) map.addOverlay(new MarkerOptions().icon(stationIcon)
				.draggable(false).visible(true).position(point)));
	}

	/**
	 * Frees both icons and forgets the stations; markers already on the map are left for
	 * clearMarkers to remove.
	 */
	public void release() {
		if (meIcon != null) {
			meIcon.recycle();
			meIcon = null;
		}
		if (stationIcon != null) {
			stationIcon.recycle();
			stationIcon = null;
		}
		stations.clear();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// The tapped marker's position string finds its station. The current-position marker has
		// no entry, so the method returns false and leaves that tap unconsumed.
		BusStationNearbyLBSInfo station = stations.get(marker.getPosition().toString());
		if (station == null) {
			return false;
		}
		((TextView) popupView.findViewById(R.id.bus_station_popup_title)).setText(station.getTitle());
		((TextView) popupView.findViewById(R.id.bus_station_popup_description)).setText(station.getDescription());
		// The popup is anchored at the marker position with a vertical offset of -48.
		map.showInfoWindow(new InfoWindow(popupView, marker.getPosition(), -48));
		return true;
	}

	@Override
	public void onMapClick(LatLng point) {
		// Tapping anywhere on the map closes the station popup.
		map.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		// Reported only when a move finishes, not during it, and only with a listener and a
		// non-null center.
		if (listener != null && status != null && status.target != null) {
			listener.onLatLngChanged(status.target);
		}
	}
}
