/*
 * Draws service markers on a Baidu map with an icon chosen by type. It offers two popups: a pin
 * with a bitmap info window at any tapped map point, and a live info view for a tapped service
 * marker. Services are stored in serviceObjects under their position's toString(); showPopup finds
 * one by the tapped marker's position and records selectedKey, which the collect, navigation and
 * detail listeners read. The pin's window reports its position through selectListener, which
 * setSelectSite provides.
 */
package com.welvitor.tct.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ServiceObj;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示一个或多个覆盖物
 * 
 */
public class ServiceOverlay implements BaiduMap.OnMapClickListener,BaiduMap.OnMarkerClickListener {

	private BitmapDescriptor defaultIcon;
	/**
	 * One icon for each type letter handled in addService; defaultIcon draws the pin.
	 */
	private BitmapDescriptor iconZ,iconH,iconK,iconJ,iconN;

	private BaiduMap map;
	String selectedKey;
	MapClickListener callback;
	/**
	 * Set only by setSelectSite; until then pin window taps and map clicks reach no listener.
	 */
	MapEventListener selectListener;
	Map<String, Object> serviceObjects = new HashMap<String, Object>();
	Marker selectedMarker;
	private InfoWindow infoWindow;
	private View popupView;
	private View infoView;

	public ServiceOverlay(int default_res_id, int res_id_z, int res_id_h,int res_id_k,
			int res_id_j, int res_id_n, BaiduMap baiduMap, View view,View infoView,
			MapClickListener listener) {
		
		defaultIcon = BitmapDescriptorFactory.fromResource(default_res_id);
		iconZ = BitmapDescriptorFactory.fromResource(res_id_z);
		iconH = BitmapDescriptorFactory.fromResource(res_id_h);
		iconK = BitmapDescriptorFactory.fromResource(res_id_k);
		iconJ= BitmapDescriptorFactory.fromResource(res_id_j);
		iconN= BitmapDescriptorFactory.fromResource(res_id_n);
		map = baiduMap;
		map.setOnMapClickListener(this);
		map.setOnMarkerClickListener(this);
		popupView = view;
		this.infoView = infoView;
		callback = listener;
		bindButtons();
	}

	/**
	 * These buttons belong to infoView, the live popup, so their listeners fire; the pin's window
	 * is drawn from a bitmap and has no working child views.
	 */
	private void bindButtons() {
		//收藏按钮
		ImageView collectionBtn = (ImageView) infoView.findViewById(R.id.collection_img);
		if (collectionBtn != null)
			collectionBtn.setOnClickListener(new CollectionClickListener(this));
		//导航按钮
		ImageView navigationBtn=(ImageView)infoView.findViewById(R.id.navigation_img);
		if(navigationBtn!=null)
			navigationBtn.setOnClickListener(new NavigationClickListener(this));
		//详情按钮
		TextView detailTextView=(TextView)infoView.findViewById(R.id.conv_item_pop_textview);
		if(detailTextView!=null)
			detailTextView.setOnClickListener(new DetailClickListener(this));
	}

	/**
	 * Call this before the next showMarker, because the text is captured when showMarker turns
	 * popupView into a bitmap.
	 */
	public void setSelectSite(String site, MapEventListener listener) {
		if (popupView != null) {
			TextView demandBtn = (TextView) popupView
					.findViewById(R.id.taxi_popup_select_site_textview);
			demandBtn.setText(site);
		}
		this.selectListener = listener;
	}

	public void release() {
		if (defaultIcon != null) {
			defaultIcon.recycle();
			defaultIcon = null;
		}
		if (iconZ != null) {
			iconZ.recycle();
			iconZ = null;
		}
		if (iconH != null) {
			iconH.recycle();
			iconH = null;
		}
		if (iconK != null) {
			iconK.recycle();
			iconK = null;
		}
		if (iconJ != null) {
			iconJ.recycle();
			iconJ = null;
		}
		serviceObjects.clear();
	}

	public void addService(ServiceObj at) {
		LatLng latlng = at.getlatlng();
		// Services without a position are skipped and not stored.
		if (latlng != null) {
			serviceObjects.put(latlng.toString(), at);
			OverlayOptions options = null;
			// A null type falls back to the Z icon.
			if (at.getfType() != null) {
				if (at.getfType().equals("H")) {
					options = new MarkerOptions().icon(iconH).draggable(false)
							.visible(true).position(latlng);
				} else if (at.getfType().equals("Z")) {
					options = new MarkerOptions().icon(iconZ).draggable(false)
							.visible(true).position(latlng);
				} else if (at.getfType().equals("K")) {
					options = new MarkerOptions().icon(iconK).draggable(false)
							.visible(true).position(latlng);
				} else if (at.getfType().equals("J")) {
					options = new MarkerOptions().icon(iconJ).draggable(false)
							.visible(true).position(latlng);
				} else if (at.getfType().equals("N")){
					options = new MarkerOptions().icon(iconN).draggable(false)
							.visible(true).position(latlng);
				}
			} else {
				options = new MarkerOptions().icon(iconZ).draggable(false)
						.visible(true).position(latlng);
			}

			map.addOverlay(options);
		}
	}

	public void clear() {
		map.clear();
		serviceObjects.clear();
	}

	public void showMarker(LatLng ll) {
		if (selectedMarker != null) {
			selectedMarker.remove();
		}
		OverlayOptions options = new MarkerOptions().icon(defaultIcon)
				.draggable(false).visible(true).position(ll);
		selectedMarker = (Marker) map.addOverlay(options);
		// The window is a bitmap snapshot of popupView, so its text is frozen as it was, and a tap
		// anywhere on it goes to InfoWindowClickListener.
		if (popupView != null) {
			this.infoWindow = new InfoWindow(
					BitmapDescriptorFactory.fromView(popupView), ll, -47,
					new InfoWindowClickListener(this));
		}
		if(this.infoWindow!=null)
			this.map.showInfoWindow(infoWindow);
	}

	
	public void showPopup(LatLng ll){
		// Nothing happens when infoView lacks the title view or the position has no stored
		// service, for example the pin placed by showMarker.
		if (infoView == null||infoView.findViewById(R.id.conv_item_pop_textview)==null){
			return;
		}
		ServiceObj sobj=(ServiceObj)serviceObjects.get(ll.toString());
		if(sobj==null)
			return;
		TextView tView=(TextView)infoView.findViewById(R.id.conv_item_pop_textview);
		tView.setText(sobj.gettitle());
		InfoWindow winfo=new InfoWindow(infoView, ll, -47);
		// Set before the popup shows so that its buttons act on this service.
		this.selectedKey=ll.toString();
		map.showInfoWindow(winfo);
	}
	@Override
	public void onMapClick(LatLng ll) {
		// Any tap on empty map moves the pin there and opens its window, and then selectListener
		// is told.
		showMarker(ll);
		if (selectListener != null) {
			selectListener.onMapClick(ll);
		}
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		showPopup(marker.getPosition());
		// Recentres on the marker even when no popup was shown; returning true marks the tap as
		// handled.
		map.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
		return true;
	}

}
