/*
 * Joins a parking lot record with its map data: the ParkObjEx details, a Baidu map point, the
 * free-and-total space text and the map marker drawn for it.
 */
package com.welvitor.tct.util.http.resultobj;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

public class ParkObj {
	private ParkObjEx parkInfo;
	private LatLng parkPt; //停车场位置点
	private String space; //泊位字符串[剩余/总共]泊位 eg. “10/20”
	private Marker marker; //停车场图标
	
	public void setparkInfo(ParkObjEx parkInfo) {
		this.parkInfo = parkInfo;
	}

	public ParkObjEx getparkInfo() {
		return parkInfo;
	}    
    
	public void setParkPt(LatLng parkPt) {
		this.parkPt = parkPt;
	}

	/**
	 * Returns parkPt. The getter names do not mirror their setters: setParkPt pairs with
	 * getLatLng, and setMapMarker pairs with getParkMarker.
	 */
	public LatLng getLatLng() {
		return parkPt;
	}
	
	public void setspace(String space) {
		this.space = space;
	}

	public String getspace() {
		return space;
	}    
    
	public void setMapMarker(Marker marker) {
		this.marker = marker;
	}

	public Marker getParkMarker() {
		return marker;
	}
}
