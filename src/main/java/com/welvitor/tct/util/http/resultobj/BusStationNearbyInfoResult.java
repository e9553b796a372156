/*
 * Pairs a station name with the lines that stop there; BusStationNearbyIntroResult holds one such
 * entry per station, and the accessors keep the lower-case field spelling.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * A station with the lines that stop there.
 */
public class BusStationNearbyInfoResult {
	private String stationName;
	/**
	 * Stays null until it is set.
	 */
	private ArrayList<BusStationNearbyInfo> buslines;

	public String getstationName() {
		return stationName;
	}

	public void setstationName(String stationName) {
		this.stationName = stationName;
	}

	public ArrayList<BusStationNearbyInfo> getbuslines() {
		return buslines;
	}

	public void setbuslines(ArrayList<BusStationNearbyInfo> buslines) {
		this.buslines = buslines;
	}
}
