/*
 * Describes one taxi entry, with id, title, distance and coordinates as strings and a float score.
 */
package com.welvitor.tct.util.http.resultobj;

public class TaxiObj {
	private String distance;
	private String geoLat;
	private String geoLon;
	private String title;
	private String id;
	/**
	 * score is a primitive float, so an unset score reads as 0.0 and can't be told apart from a
	 * real score of zero.
	 */
	private float score;

	public void setdistance(String distance) {
		this.distance = distance;
	}

	public String getdistance() {
		return distance;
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

	public void settitle(String title) {
		this.title = title;
	}

	public String gettitle() {
		return title;
	}

	public void setid(String id) {
		this.id = id;
	}

	public String getid() {
		return id;
	}

	public void setscore(float score) {
		this.score = score;
	}

	public float getscore() {
		return score;
	}
}
