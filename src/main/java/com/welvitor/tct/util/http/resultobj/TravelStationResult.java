/*
 * Holds one station's name and position.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One station; location is {longitude, latitude}.
 */
public class TravelStationResult {
	private String staName;
	/**
	 * getlocation returns this same array, not a copy, so writing location[0] changes this
	 * station's longitude.
	 */
	private double[] location;

	public String getstaName() {
		return staName;
	}

	public void setstaName(String staName) {
		this.staName = staName;
	}

	public double[] getlocation() {
		return location;
	}

	public void setlocation(double[] location) {
		this.location = location;
	}
}
