/*
 * Describes one service point to be saved: name, latitude and longitude, app id, office phone,
 * address and type, all passed to the constructor, plus a default path string. servPosCode is the
 * one field the constructor skips, so it stays null unless setservPosCode is called. Coordinates
 * are text and are neither parsed nor range-checked.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Point acquisition update point information - adding dots , dotted writing
 * 
 */
public class PointCollectionRequestParameters {
	/**
	 * Interface address
	 */
	private String interfaceAddress = "api/collect/saveServPosWithType.json";
	
	private String servPosName;

	private String geoLat;

	private String geoLon;

	private String appId;
	
	private String officePhone;

	private String address;
	
	private String servPosCode;
	
	private String servPosType;
	
	/**
	 * Latitude comes before longitude, and appId sits between the coordinates and the contact
	 * fields; with seven string parameters, a wrong order compiles silently.
	 */
	public PointCollectionRequestParameters(String servPosName, String geoLat,
			String geoLon, String appId, String officePhone, String address,
			String servPosType) {
		this.servPosName = servPosName;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
		this.appId = appId;
		this.officePhone = officePhone;
		this.address = address;
		this.servPosType = servPosType;
	}

	public void setservPosType(String id) {
		this.servPosType = id;
	}

	public String getservPosType() {
		return this.servPosType;
	}

	
	/**
	 * This is the only way to set servPosCode.
	 */
	public void setservPosCode(String id) {
		this.servPosCode = id;
	}

	public String getservPosCode() {
		return this.servPosCode;
	}
	public void setaddress(String address) {
		this.address = address;
	}

	public String getaddress() {
		return this.address;
	}
		
	public void setofficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getofficePhone() {
		return this.officePhone;
	}
		
	public void setappId(String id) {
		this.appId = id;
	}

	public String getappId() {
		return this.appId;
	}

	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getgeoLon() {
		return this.geoLon;
	}

	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getgeoLat() {
		return this.geoLat;
	}

	public void setservPosName(String servPosName) {
		this.servPosName = servPosName;
	}

	public String getservPosName() {
		return this.servPosName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
	
}
