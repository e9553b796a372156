/*
 * Draws bicycle markers on a Baidu map, shows a details popup for a tapped one, and keeps a pin at
 * the map centre while no popup is open. Each added bicycle is stored in bicycleObjects under its
 * position's toString(), and a marker tap looks its object up by the same string. showInfoWindow
 * fills the shared popupView, records selectedKey and sets infoWindow; the collect and navigate
 * listeners read selectedKey and clear infoWindow. onMapStatusChangeFinish acts only while
 * infoWindow is null, so the pin and the listener's onMapStatusChanged follow the map only when no
 * popup is shown.
 */
package com.welvitor.tct.map;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BicycleObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 显示一个或多个覆盖物
 * 
 */
public class BicycleOverlay implements BaiduMap.OnMapClickListener,
		BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

	/**
	 * normalIcon draws the centre pin and bicycleIcon the bicycle markers; altIcon alternates with
	 * bicycleIcon in animated markers.
	 */
	private BitmapDescriptor normalIcon;
	private BitmapDescriptor bicycleIcon;
	private BitmapDescriptor altIcon;

	BaiduMap map;
	String selectedKey;
	MapClickListener listener;
	Map<String, Object> bicycleObjects = new HashMap<String, Object>();
	private Marker selectedMarker;
	/**
	 * Non-null while a bicycle popup is shown, which stops onMapStatusChangeFinish from moving the
	 * pin.
	 */
	InfoWindow infoWindow;
	private View popupView;
	private Context context;
	public BicycleOverlay(Context context, int normal_res_id,
			int selected_res_id, int bicycle_id, int anchor_res_id,int alt_res_id,
			BaiduMap baiduMap, View view, MapClickListener listener) {
		this.context = context;
		normalIcon = BitmapDescriptorFactory.fromResource(normal_res_id);
		bicycleIcon = BitmapDescriptorFactory.fromResource(bicycle_id);
		altIcon = BitmapDescriptorFactory.fromResource(alt_res_id);
		
		this.map = baiduMap;
		map.setOnMapClickListener(this);
		map.setOnMarkerClickListener(this);
		map.setOnMapStatusChangeListener(this);
		popupView = view;
		this.listener = listener;
		bindButtons();
	}

	/**
	 * Listeners are bound once because they read selectedKey from this overlay at click time, so
	 * they still work when the popup shows another bicycle.
	 */
	private void bindButtons() {
		ImageView navigationImage = (ImageView) popupView
				.findViewById(R.id.bicycle_navigate_img);
		if (navigationImage != null)
			navigationImage.setOnClickListener(new BicycleNavigateClickListener(
					this));
		Button collectBtn = (Button) popupView
				.findViewById(R.id.bicycle_collect_btn);
		if (collectBtn != null)
			collectBtn
					.setOnClickListener(new BicycleCollectClickListener(this));
	}

	public void release() {
		if (normalIcon != null) {
			normalIcon.recycle();
			normalIcon = null;
		}
		if (bicycleIcon != null) {
			bicycleIcon.recycle();
			bicycleIcon = null;
		}
		if (altIcon != null) {
			altIcon.recycle();
			altIcon = null;
		}
		bicycleObjects.clear();
	}

	/**
	 * 添加单车覆盖物
	 */
	public void addBicycleMarker(BicycleObj ro) {
		LatLng latlng = ro.getpt();
		// A second bicycle at the same position replaces the first; the key must match what
		// showInfoWindow builds from a tapped marker.
		bicycleObjects.put(latlng.toString(), ro);
		OverlayOptions options = null;
		options = new MarkerOptions().icon(bicycleIcon).draggable(false)
				.visible(true).position(latlng);
		map.addOverlay(options);
	}
	/**
	 * 添加单车动画
	 */
	public void addAnimatedMarker(BicycleObj ro) {
		// The marker alternates between altIcon and bicycleIcon, but it is not put in
		// bicycleObjects, so tapping it opens no popup and only recentres the map.
		ArrayList<BitmapDescriptor> icons=new ArrayList<BitmapDescriptor>();
		icons.add(this.altIcon);
		icons.add(this.bicycleIcon);
		OverlayOptions options = new MarkerOptions().icons(icons).draggable(false)
				.visible(true).position(ro.getpt()).period(35);
		map.addOverlay(options);
	}
	

	public void clear() {
		map.clear();
		this.infoWindow = null;
		bicycleObjects.clear();
	}

	public void showMarker(LatLng ll) {
		// Only one pin exists at a time: the previous one is removed before the new one is added.
		if (selectedMarker != null) {
			selectedMarker.remove();
		}
		OverlayOptions options = new MarkerOptions().icon(normalIcon)
				.draggable(false).visible(true).position(ll);
		selectedMarker = (Marker) map.addOverlay(options);
	}

	public void showInfoWindow(LatLng latLng) {
		// Reset first so that when the position has no bicycle, infoWindow stays null and the
		// recentring below lets onMapStatusChangeFinish move the pin.
		this.infoWindow = null;
		if (popupView != null) {
			BicycleObj ro = (BicycleObj) bicycleObjects.get(latLng.toString());
			if (ro != null) {
				TextView order_id = (TextView) popupView
						.findViewById(R.id.bicycle_title);
				order_id.setText(ro.gettitle());
				TextView total_piels = (TextView) popupView
						.findViewById(R.id.bicycle_total_piels_textview);
				TextView remain_count = (TextView) popupView
						.findViewById(R.id.bicycle_remain_count);
				TextView remain_space = (TextView) popupView
						.findViewById(R.id.bicycle_remain_space);
				TextView fault_count = (TextView) popupView
						.findViewById(R.id.bicycle_fault_count);
				// Counts arrive as strings; missing or negative values (a site without dock data)
				// show "--".
				if (ro.gettotalPiles() == null || Integer.valueOf(ro.gettotalPiles()) < 0) {
					total_piels.setText("--");
				} else {
					total_piels.setText(ro.gettotalPiles());
				}
				if (ro.getrealCount() == null || Integer.valueOf(ro.getrealCount()) < 0) {
					remain_count.setText("--");
				} else {
					remain_count.setText(ro.getrealCount());
				}
				if (ro.getvacancyCount() == null || Integer.valueOf(ro.getvacancyCount()) < 0) {
					remain_space.setText("--");
				} else {
					remain_space.setText(ro.getvacancyCount());
				}
				// Status A shows the normal-piles text and E the fault text; any other status
				// leaves the field with whatever it showed before.
				if (ro.getstatusNo() != null && "A".equals(ro.getstatusNo())) {
					fault_count.setText(this.context
							.getString(R.string.bicycle_piles_normal));
				} else if (ro.getstatusNo() != null && "E".equals(ro.getstatusNo())) {
					fault_count.setText(this.context
							.getString(R.string.bicycle_fault));
				}
				infoWindow = new InfoWindow(popupView, latLng, -47);
				// Recorded for the collect and navigate listeners, which look the bicycle up by
				// this key.
				selectedKey = latLng.toString();
				map.showInfoWindow(infoWindow);
				Button collectBtn = (Button) popupView
						.findViewById(R.id.bicycle_collect_btn);
				if (ro.getisExist()) {
					collectBtn.setBackgroundResource(R.drawable.btn_collect_pre);

				} else {
					collectBtn.setBackgroundResource(R.drawable.btn_collect_defaut);
				}
			}
		}
		// This runs even when no bicycle matched; while a popup is open, the resulting status
		// change leaves the pin where it is.
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

	}

	public void onMarkerSelected(Marker marker) {
		LatLng ll = marker.getPosition();
		showInfoWindow(ll);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		onMarkerSelected(marker);
		return true;
	}

	@Override
	public void onMapStatusChange(MapStatus ms) {

	}

	@Override
	public void onMapStatusChangeFinish(MapStatus ms) {
		// For example, after a drag with no popup open, the pin moves to the new centre ms.target
		// and the listener gets that point; after a marker tap has opened a popup, both steps are
		// skipped.
		if (infoWindow == null) {
			showMarker(ms.target);
			if (this.listener != null)
				this.listener.onMapStatusChanged(ms.target);
		}
	}

	@Override
	public void onMapStatusChangeStart(MapStatus ms) {

	}

	@Override
	public void onMapClick(LatLng ll) {
		// Tapping empty map closes the popup, and clearing infoWindow lets the next status change
		// move the pin again.
		map.hideInfoWindow();
		infoWindow = null;
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

}
