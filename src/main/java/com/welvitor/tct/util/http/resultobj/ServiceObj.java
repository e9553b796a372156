/*
 * Describes one service point with a title, address, phone and type, and holds its location in two
 * forms: a double array and a map LatLng.
 */
package com.welvitor.tct.util.http.resultobj;

import com.baidu.mapapi.model.LatLng;

public class ServiceObj {
	private String title;
	private String address;
	private String tel;
	/**
	 * location and latlng are separate, and setting one never updates the other, so reading latlng
	 * after only setlocation returns null.
	 */
	private double[] location;
	private String fType;
	private LatLng latlng;
	
	public void setfType(String fType) {
		this.fType = fType;
	}

	public String getfType() {
		return fType;
	}

	/**
	 * The array is stored by reference, so later writes to the caller's array change this object's
	 * location.
	 */
	public void setlocation(double[] location) {
		this.location = location;
	}

	public double[] getlocation() {
		return location;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public void setaddress(String address) {
		this.address = address;
	}

	public void settel(String tel) {
		this.tel = tel;
	}

	public void setlatlng(LatLng latlng) {
		this.latlng = latlng;
	}

	public LatLng getlatlng() {
		return latlng;
	}

	public String gettitle() {
		return title;
	}

	public String getaddress() {
		return address;
	}

	public String gettel() {
		return tel;
	}

	/**
	 * Sets title, address, tel and location in one call; fType and latlng keep their previous
	 * values.
	 */
	public void setServiceInfo(String title, String address, String tel,
			double[] location) {
		this.title = title;
		this.address = address;
		this.tel = tel;
		this.location = location;
	}
}
