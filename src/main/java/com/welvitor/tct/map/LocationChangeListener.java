/*
 * Receives the map's new center once a map move has finished.
 */
package com.welvitor.tct.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图中心位置变化（拖动地图）的监听
 */
public interface LocationChangeListener {
	void onLatLngChanged(LatLng point);
}
