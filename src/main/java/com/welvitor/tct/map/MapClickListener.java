/*
 * Callback interface through which map overlays report taps on bike stations, parks and service
 * points, and address lookups, back to the page that owns them. Every method has an empty default,
 * so a page overrides only what it uses. onLatLngNamed and onMapPicked forward to
 * onAddressSelected, so overriding that one method receives all three events.
 */
package com.welvitor.tct.map;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.ParkObj;
import com.welvitor.tct.util.http.resultobj.ServiceObj;

/**
 * 地图覆盖物（自行车站点、停车场、便民服务点）上的点击，由持有覆盖物的页面实现。
 * 覆盖物只调用每个回调的一个名字；页面里同一回调的其他名字指向它。
 * 页面只实现自己用到的回调。
 */
public interface MapClickListener {

	/** 自行车站点弹出框的收藏按钮：收藏或取消收藏该站点 */
	default void toggleCollect(BicycleObj bicycle) {
	}

	/** 弹出框的导航按钮：规划到该点的路线 */
	default void onRouteRequested(LatLng pt) {
	}

	/** 地图拖动结束，中心点变为 pt */
	default void onMapStatusChanged(LatLng pt) {
	}

	/** 便民服务点弹出框的收藏按钮 */
	default void onServiceSelected(ServiceObj service) {
	}

	/** 便民服务点弹出框的详情：名称、地址、电话 */
	default void showDetailFromMap(LatLng pt, String title, String address, String tel) {
	}

	/** 点击了停车场标记 */
	default void onParkSelected(ParkObj park) {
	}

	/** 点击了自行车站点 */
	default void onBicycleSelected(BicycleObj bicycle) {
	}

	/** 某点得到了地址 */
	default void onAddressSelected(LatLng pt, String address) {
	}

	/**
	 * Forwards to onAddressSelected, so a page that overrides only that method still receives this
	 * event.
	 */
	default void onLatLngNamed(LatLng pt, String address) {
		onAddressSelected(pt, address);
	}

	/**
	 * Same forwarding as onLatLngNamed: both names end in onAddressSelected with the same point
	 * and address.
	 */
	default void onMapPicked(LatLng pt, String address) {
		onAddressSelected(pt, address);
	}

	/** 地图上的兴趣点被点击 */
	default void onPoiTapped(LatLng pt, String address, String name, String uid) {
	}

	default void onParkInfoSelected(LatLng pt, String name, String address, String poiId) {
	}

	default void onPointSelected(LatLng pt) {
	}

	default void onMapTouched(LatLng pt) {
	}

	default void onMapHidden() {
	}

	default void onMapReset() {
	}

	default void onMapCleared() {
	}

	default void onMapRefreshed() {
	}
}
