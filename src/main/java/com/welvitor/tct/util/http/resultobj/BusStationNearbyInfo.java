/*
 * Holds a line name; the accessors keep the field's lower-case spelling, as in getbusLineName.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One line at a station.
 */
public class BusStationNearbyInfo {
	private String busLineName;

	public String getbusLineName() {
		return busLineName;
	}

	public void setbusLineName(String busLineName) {
		this.busLineName = busLineName;
	}
}
