/*
 * Holds the data for a rescue report as strings: caller phone, user id, free-text address and a
 * longitude/latitude pair, with a default path string. Only the implicit no-arg constructor
 * exists, so each field except the path stays null until its setter runs, and no value is checked
 * or formatted.
 */
package com.welvitor.tct.util.http.requestobj;

public class OneKeyRescuteReportParameter {
	
	private String interfaceAddress="api/waterRescue/addWaterRescue.json";
	
	private String callerPhone;
	
	private String pubUserId;
	
	private String address;
	
	/**
	 * Coordinates are kept as text, so any numeric format is up to the caller.
	 */
	private String geoLon;
	
	private String geoLat;
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getCallerPhone() {
		return callerPhone;
	}

	public void setCallerPhone(String callerPhone) {
		this.callerPhone = callerPhone;
	}

	public String getPubUserId() {
		return pubUserId;
	}

	public void setPubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getGeoLon() {
		return geoLon;
	}

	public void setGeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getGeoLat() {
		return geoLat;
	}

	public void setGeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

}
