/*
 * Callback interface for raw map events and for a page's panel and loading state. Every method
 * does nothing by default, so a page overrides only what it uses. onMapDoubleTap forwards to
 * onMapDoubleClick, so overriding that one method covers both names.
 */
package com.welvitor.tct.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图本身的事件（点选位置、确认位置、手势）以及页面的面板和加载状态，由地图页面实现。
 * 覆盖物只调用每个回调的一个名字；同一回调的其他名字指向它。
 */
public interface MapEventListener {

	/** 在地图空白处点选了一个位置 */
	default void onMapClick(LatLng pt) {
	}

	/** 点选位置的弹出框被点击：确认使用该位置 */
	default void onLocationPicked(LatLng pt) {
	}

	default void onMapLongClick(LatLng pt) {
	}

	default void onMapDoubleClick(LatLng pt) {
	}

	default void onMapDoubleTap(LatLng pt) {
		onMapDoubleClick(pt);
	}

	default void onMapTouchDown(LatLng pt) {
	}

	default void onMapTouchMove(LatLng pt) {
	}

	default void onMapTouchUp(LatLng pt) {
	}

	/** 地图正在移动，中心点为 pt */
	default void onMapStatusChanging(LatLng pt) {
	}

	default void onPanelShown() {
	}

	default void onPanelHidden() {
	}

	default void onLoadStart() {
	}

	default void onLoadFinish() {
	}

	default void onLoadError() {
	}
}
