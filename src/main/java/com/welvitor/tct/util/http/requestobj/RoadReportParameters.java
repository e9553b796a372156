/*
 * Gathers the fields of one road report. The constructor fixes the reporter number, text, road
 * name, longitude and latitude, attachment IDs, report type, title and email. The traffic text and
 * traffic type are set only through their setters and stay null until then. The endpoint path
 * starts at a default and can be swapped.
 */
package com.welvitor.tct.util.http.requestobj;

public class RoadReportParameters {
	private String interfaceAddress ="api/blackCarReport/addBlackCarReport.json";

	private String iovNum;
	private String repText; // 文本播报或文本
	private String roadName;
	/**
	 * Coordinates are kept as strings, so no range or format check happens here; the getters
	 * return exactly the text the caller passed.
	 */
	private String geoLon; // 经度
	private String geoLat; // 纬度
	/**
	 * This is one string even though it may name several IDs; nothing in this class splits or
	 * joins them.
	 */
	private String appAtchId; // 附件IDS
	private String repType;
	private String repTitle;// 上报标题
	private String email;// 邮箱
	/**
	 * This is not a constructor argument, so call settrafficText before reading it or the getter
	 * gives null; trafficType below behaves the same way.
	 */
	private String trafficText;// 上报内容

	private String trafficType;// 路况类型

	public RoadReportParameters(String iovNum, String repText, String roadName,
			String geoLon, String geoLat, String appAtchId, String repType,
			String repTitle, String email) {
		super();
		this.iovNum = iovNum;
		this.repText = repText;
		this.roadName = roadName;
		this.geoLon = geoLon;
		this.geoLat = geoLat;
		this.appAtchId = appAtchId;
		this.repType = repType;
		this.repTitle = repTitle;
		this.email = email;
	}

	public String getIovNum() {
		return iovNum;
	}

	public void setIovNum(String iovNum) {
		this.iovNum = iovNum;
	}

	public String getRepText() {
		return repText;
	}

	public void setRepText(String repText) {
		this.repText = repText;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public String gettrafficText() {
		return trafficText;
	}

	public void settrafficText(String trafficText) {
		this.trafficText = trafficText;
	}

	public String getgeoLat() {
		return geoLat;
	}

	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getgeoLon() {
		return geoLon;
	}

	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getappAtchId() {
		return appAtchId;
	}

	public void setappAtchId(String appAtchId) {
		this.appAtchId = appAtchId;
	}

	public String gettrafficType() {
		return trafficType;
	}

	public void settrafficType(String trafficType) {
		this.trafficType = trafficType;
	}

	public String getroadName() {
		return roadName;
	}

	public void setroadName(String roadName) {
		this.roadName = roadName;
	}

	public void setinterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getinterfaceAddress() {
		return interfaceAddress;
	}

	public String getRepType() {
		return repType;
	}

	public void setRepType(String repType) {
		this.repType = repType;
	}

	public String getRepTitle() {
		return repTitle;
	}

	public void setRepTitle(String repTitle) {
		this.repTitle = repTitle;
	}

}
