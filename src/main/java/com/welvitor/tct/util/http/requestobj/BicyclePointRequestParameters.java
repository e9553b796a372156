/*
 * Carries a bicycle-point query as strings: a start point and an end point, each given as a name,
 * latitude and longitude, plus a distance, together with the preset request path. The constructor
 * fills every value in one call, and the lowercase-prefixed getters and setters read or replace
 * single values afterwards. Nothing parses the coordinates or the distance, so they stay exactly
 * as passed.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * BicyclePointRequestParameters.java
 * 
 */
public class BicyclePointRequestParameters {
	//查询自行车点请求
	private String interfaceAddress = "api/ComprehensiveController/queryBicyclePoint.json";
	private String endPointName;
	private String distance;
	private String endPointLat;
	private String endPointLng;
	private String startPointName;
	private String startPointLat;
	private String startPointLng;
	
    /**
     * All seven parameters are strings, so passing them in the wrong order still compiles. The
     * order is distance, then the start name, latitude and longitude, then the same three for the
     * end point.
     */
    public BicyclePointRequestParameters(String distance,
            String startPointName, String startPointLat, String startPointLng,
            String endPointName, String endPointLat, String endPointLng) {
        super();
        this.distance = distance;
        this.startPointName = startPointName;
        this.startPointLat = startPointLat;
        this.startPointLng = startPointLng;
        this.endPointName = endPointName;
        this.endPointLat = endPointLat;
        this.endPointLng = endPointLng;
    }
    public String getendPointLng() {
		return endPointLng;
	}
	public void setendPointLng(String endPointLng) {
		this.endPointLng = endPointLng;
	}
	public String getendPointLat() {
		return endPointLat;
	}
	public void setendPointLat(String endPointLat) {
		this.endPointLat = endPointLat;
	}
	public String getendPointName() {
		return endPointName;
	}
	public void setendPointName(String endPointName) {
		this.endPointName = endPointName;
	}
	public String getstartPointLng() {
		return startPointLng;
	}
	public void setstartPointLng(String startPointLng) {
		this.startPointLng = startPointLng;
	}
	public String getstartPointLat() {
		return startPointLat;
	}
	public void setstartPointLat(String startPointLat) {
		this.startPointLat = startPointLat;
	}
	public String getstartPointName() {
		return startPointName;
	}
	public void setstartPointName(String startPointName) {
		this.startPointName = startPointName;
	}
	public String getdistance() {
		return distance;
	}
	public void setdistance(String distance) {
		this.distance = distance;
	}


	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
