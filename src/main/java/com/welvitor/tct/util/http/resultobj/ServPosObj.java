/*
 * Describes one service position with its type code and type name, code, name, address, office
 * phone, app id, collection id and coordinates, all as strings. Each field has a plain setter and
 * getter with a lower-case name after set or get. None of them checks or converts its value.
 */
package com.welvitor.tct.util.http.resultobj;

public class ServPosObj {
	/**
	 * servPosType and servPosTypeName are independent fields. Setting one does not update the
	 * other, so both must be set together to stay consistent.
	 */
	private String servPosType;
	private String servPosCode;
	/**
	 * geoLon and geoLat are strings and must be parsed, for example "120.15" to 120.15, before any
	 * distance or map use.
	 */
	private String geoLon;
	private String appId;
	private String servPosName;
	private String coltServPosId;
	private String geoLat;
	private String address;
	private String officePhone;
	private String servPosTypeName;

	public void setservPosTypeName(String servPosTypeName) {
		this.servPosTypeName = servPosTypeName;
	}

	public String getservPosTypeName() {
		return servPosTypeName;
	}

	public void setservPosType(String servPosType) {
		this.servPosType = servPosType;
	}

	public String getservPosType() {
		return servPosType;
	}

	public void setservPosCode(String servPosCode) {
		this.servPosCode = servPosCode;
	}

	public String getservPosCode() {
		return servPosCode;
	}

	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getgeoLat() {
		return geoLat;
	}

	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getgeoLon() {
		return geoLon;
	}

	public void setofficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getofficePhone() {
		return officePhone;
	}

	public void setaddress(String address) {
		this.address = address;
	}

	public String getaddress() {
		return address;
	}

	public void setservPosName(String servPosName) {
		this.servPosName = servPosName;
	}

	public String getservPosName() {
		return servPosName;
	}

	public void setappId(String appId) {
		this.appId = appId;
	}

	public String getappId() {
		return appId;
	}

	public void setcoltServPosId(String coltServPosId) {
		this.coltServPosId = coltServPosId;
	}

	public String getcoltServPosId() {
		return coltServPosId;
	}
}
