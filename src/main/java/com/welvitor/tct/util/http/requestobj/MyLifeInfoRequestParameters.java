/*
 * Bundles one route edit: the constructor sets the route type, a GPS position, a PathObj of route
 * coordinates and an edit type. The user id and route id stay null for the setters to fill. The
 * PathObj is stored by reference, so later changes to that object also show through getpath.
 * Accessors keep the lower-case field name after get or set.
 */
package com.welvitor.tct.util.http.requestobj;

import com.welvitor.tct.util.http.resultobj.PathObj;

/**
 *  Life Edit modify routes
 */
public class MyLifeInfoRequestParameters {

	/**
	 * Interface address
	 */
	private String interfaceAddress = "api/collect/coltroad/data.json";
	/**
	 * Public user ID
	 */
	private String pubuserid;
	/**
	 * Route identification
	 */
	private String coltRoadId;
	/**
	 * Route type
	 */
	private String roadType;
	/**
	 * Gps longitude
	 */
	private String geoLon;
	/**
	 * Gps latitude
	 */
	private String geoLat;
	/**
	 * Route coordinate information
	 */
	private PathObj path;

	/**
	 * Edit type
	 */
	private String editType;
	
	/**
	 * Takes geoLat before geoLon, the reverse of the field order; all are strings, so swapping
	 * them compiles and silently stores the coordinates in the wrong fields.
	 */
	public MyLifeInfoRequestParameters(String roadType, String geoLat,
			String geoLon, PathObj path,String editType) {
		super();
		
		this.roadType = roadType;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
		this.path = path;
		this.editType = editType;
	}

	/**
	 * Replaces the stored reference without copying the given object.
	 */
	public void setpath(PathObj path) {
		this.path = path;
	}

	public PathObj getpath() {
		return this.path;
	}

	public void seteditType(String id) {
		this.editType = id;
	}

	public String geteditType() {
		return this.editType;
	}

	public void setcoltRoadId(String id) {
		this.coltRoadId = id;
	}

	public String getcoltRoadId() {
		return this.coltRoadId;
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

	public void setroadType(String rtype) {
		this.roadType = rtype;
	}

	public String getroadType() {
		return this.roadType;
	}

	public void setpubuserid(String pid) {
		this.pubuserid = pid;
	}

	public String getpubuserid() {
		return this.pubuserid;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
}
