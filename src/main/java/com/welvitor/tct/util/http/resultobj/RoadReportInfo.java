/*
 * Describes one road report: road name, reporter, creation date, text, coordinates, and separate
 * audio and image lists. Every value is stored exactly as given. The date and the coordinates stay
 * strings, so any date or numeric use needs parsing by the caller.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RoadReportInfo {
	private String roadName;
	private String reporterName;
	private String createDate;
	private String trafficText;
	private String geoLat;
	private String geoLon;
	/**
	 * Both lists are stored and returned by reference, so a change made to a returned list is seen
	 * through this object too; either list is null if never set.
	 */
	private ArrayList<MultimediaInfo> audioList;
	private ArrayList<MultimediaInfo> imgList;

	public void setroadName(String roadName) {
		this.roadName = roadName;
	}

	public String getroadName() {
		return roadName;
	}

	public void setreporterName(String reporterName) {
		this.reporterName = reporterName;
	}

	public String getreporterName() {
		return reporterName;
	}

	public void setcreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getcreateDate() {
		return createDate;
	}

	public void settrafficText(String trafficText) {
		this.trafficText = trafficText;
	}

	public String gettrafficText() {
		return trafficText;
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

	public void setaudioList(ArrayList<MultimediaInfo> audioList) {
		this.audioList = audioList;
	}

	public ArrayList<MultimediaInfo> getaudioList() {
		return audioList;
	}

	public void setimgList(ArrayList<MultimediaInfo> imgList) {
		this.imgList = imgList;
	}

	public ArrayList<MultimediaInfo> getimgList() {
		return imgList;
	}
}
