/*
 * Wraps a list of PathObj routes together with a preset request path. setROADS_JSON stores the
 * caller's list itself rather than a copy, so later changes to that list show through
 * getROADS_JSON. Until it is set, the list is null.
 */
package com.welvitor.tct.util.http.requestobj;

import com.welvitor.tct.util.http.resultobj.PathObj;

import java.util.ArrayList;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * CollectPathsRequestParameters.java
 * 
 */
public class CollectPathsRequestParameters {
	private String interfaceAddress = "api/collect/saveRoad.json";

	private ArrayList<PathObj> ROADS_JSON;

	public void setROADS_JSON(ArrayList<PathObj> roads) {
		this.ROADS_JSON = roads;
	}

	public ArrayList<PathObj> getROADS_JSON() {
		return ROADS_JSON;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String Address) {
		this.interfaceAddress = Address;
	}

}
