/*
 * Holds the name of a single station returned by a station name search.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One station found by name.
 */
public class BusStationListInfo {
	private String stationName;

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
}
