/*
 * Manages park markers on a map. Each added park becomes a marker whose icon reflects free spaces
 * against total spaces, and a marker-to-park map lets taps find their park. The constructor
 * registers the overlay as the map's click and marker-click listener. Marker taps swap in the
 * selected icon and notify the MapClickListener; map taps notify the MapEventListener and move the
 * single centre marker. release recycles all nine icons, so no park should be added or refreshed
 * after it.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.util.http.resultobj.ParkObj;

import java.util.HashMap;
import java.util.Map;

/**
 * 停车场覆盖物：按空余车位着色的停车场标记（绿、黄、红，选中时用 _2 图标；车位未知时用
 * icon_park_005，POI检索到的停车场用 icon_park_006），点选地图时标出搜索中心。
 * 点选的地图位置直接作为搜索中心，不再弹出确认框，所以不使用 selectSiteView。
 */
public class ParkMarkerOverlay implements BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener {

	/** 空余车位占总车位的比例不低于此值为绿色 */
	private static final double GREEN_RATIO = 0.3;
	/** 低于此值（或没有空位）为红色，之间为黄色 */
	private static final double RED_RATIO = 0.1;

	private BitmapDescriptor centerIcon, unknownIcon, poiIcon;
	private BitmapDescriptor greenIcon, greenSelectedIcon, yellowIcon, yellowSelectedIcon, redIcon, redSelectedIcon;

	private BaiduMap map;
	private MapClickListener clickListener;
	private MapEventListener eventListener;
	/**
	 * Only park markers are keys here. The centre marker is never added, so onMarkerClick returns
	 * false for it.
	 */
	private Map<Marker, ParkObj> parks = new HashMap<Marker, ParkObj>();
	/**
	 * At most one park shows a selected icon at a time; clearMarkers resets this to null.
	 */
	private Marker selectedMarker;
	private Marker centerMarker;
	/**
	 * Only stored and read back here; this class never changes it itself.
	 */
	private boolean locationReady = false;

	public ParkMarkerOverlay(int center_res_id, int unknown_res_id, int poi_res_id, int green_res_id,
			int green_selected_res_id, int yellow_res_id, int yellow_selected_res_id, int red_res_id,
			int red_selected_res_id, BaiduMap baiduMap, View selectSiteView, MapClickListener clickListener,
			MapEventListener eventListener) {
		centerIcon = BitmapDescriptorFactory.fromResource(center_res_id);
		unknownIcon = BitmapDescriptorFactory.fromResource(unknown_res_id);
		poiIcon = BitmapDescriptorFactory.fromResource(poi_res_id);
		greenIcon = BitmapDescriptorFactory.fromResource(green_res_id);
		greenSelectedIcon = BitmapDescriptorFactory.fromResource(green_selected_res_id);
		yellowIcon = BitmapDescriptorFactory.fromResource(yellow_res_id);
		yellowSelectedIcon = BitmapDescriptorFactory.fromResource(yellow_selected_res_id);
		redIcon = BitmapDescriptorFactory.fromResource(red_res_id);
		redSelectedIcon = BitmapDescriptorFactory.fromResource(red_selected_res_id);
		map = baiduMap;
		this.clickListener = clickListener;
		this.eventListener = eventListener;
		map.setOnMapClickListener(this);
		map.setOnMarkerClickListener(this);
	}

	/**
	 * 添加一个停车场标记
	 */
	public Marker addParkMarker(ParkObj park) {
		// The icon is chosen once, from the park's data at add time. Call refreshMarkers after
		// that data changes.
		Marker marker = (Marker) map.addOverlay(new MarkerOptions().icon(iconOf(park, false))
				.draggable(false).visible(true).position(park.getLatLng()));
		parks.put(marker, park);
		return marker;
	}

	/**
	 * 车位信息更新后，按空余车位重新着色
	 */
	public void refreshMarkers() {
		for (Map.Entry<Marker, ParkObj> entry : parks.entrySet()) {
			// The reference comparison keeps the selected marker in its selected style while every
			// other marker gets its normal icon.
			entry.getKey().setIcon(iconOf(entry.getValue(), entry.getKey() == selectedMarker));
		}
	}

	/**
	 * 去掉停车场标记（搜索中心的标记保留）
	 */
	public void clearMarkers() {
		for (Marker marker : parks.keySet()) {
			marker.remove();
		}
		parks.clear();
		selectedMarker = null;
	}

	public void release() {
		BitmapDescriptor[] icons = { centerIcon, unknownIcon, poiIcon, greenIcon, greenSelectedIcon, yellowIcon,
				yellowSelectedIcon, redIcon, redSelectedIcon };
		for (BitmapDescriptor icon : icons) {
			if (icon != null) {
				icon.recycle();
			}
		}
		// Markers stay on the map and only the lookup is dropped, so later taps on them get false
		// from onMarkerClick.
		parks.clear();
	}

	/**
	 * 是否已经得到了用户的位置
	 */
	public boolean isLocationReady() {
		return locationReady;
	}

	public void setLocationReady(boolean ready) {
		locationReady = ready;
	}

	/**
	 * 选中停车场：图标换成选中样式，并通知页面
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		ParkObj park = parks.get(marker);
		// A marker that is not a park, such as the centre marker, returns false and leaves the tap
		// unconsumed.
		if (park == null) {
			return false;
		}
		// The previous selection reverts to its normal icon only if it is still tracked. Tapping
		// the already selected marker keeps its selected icon and notifies the listener again.
		if (selectedMarker != null && selectedMarker != marker && parks.containsKey(selectedMarker)) {
			selectedMarker.setIcon(iconOf(parks.get(selectedMarker), false));
		}
		selectedMarker = marker;
		marker.setIcon(iconOf(park, true));
		if (clickListener != null) {
			clickListener.onParkSelected(park);
		}
		return true;
	}

	/**
	 * 点选地图：页面以该点为中心重新搜索，然后在该点标出搜索中心
	 */
	@Override
	public void onMapClick(LatLng ll) {
		if (eventListener != null) {
			eventListener.onMapClick(ll);
		}
		// Only one centre marker exists at a time: the old one is removed before the new one is
		// added at the tapped point.
		if (centerMarker != null) {
			centerMarker.remove();
		}
		centerMarker = (Marker) map.addOverlay(new MarkerOptions().icon(centerIcon).draggable(false)
				.visible(true).position(ll));
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	private BitmapDescriptor iconOf(ParkObj park, boolean selected) {
		// Parks without parkInfo or a park id get the POI icon, whether or not they are selected.
		if (park.getparkInfo() == null || park.getparkInfo().getpark_id() == null) {
			return poiIcon;
		}
		int free, total;
		// Non-numeric or null values for space or total give the unknown icon, because
		// Integer.parseInt(null) also throws NumberFormatException.
		try {
			free = Integer.parseInt(park.getspace());
			total = Integer.parseInt(park.getparkInfo().gettotal_num());
		} catch (NumberFormatException e) {
			return unknownIcon;
		}
		// A zero or negative total also gives the unknown icon, which keeps the division below
		// from dividing by zero.
		if (total <= 0) {
			return unknownIcon;
		}
		// Example: 12 free of 100 gives 0.12, which is at least RED_RATIO but below GREEN_RATIO,
		// so yellow. 5 of 100 gives 0.05, so red. 30 of 100 gives exactly 0.3, so green. Zero or
		// negative free spaces are always red.
		double ratio = (double) free / total;
		if (free <= 0 || ratio < RED_RATIO) {
			return selected ? redSelectedIcon : redIcon;
		} else if (ratio < GREEN_RATIO) {
			return selected ? yellowSelectedIcon : yellowIcon;
		}
		return selected ? greenSelectedIcon : greenIcon;
	}
}
