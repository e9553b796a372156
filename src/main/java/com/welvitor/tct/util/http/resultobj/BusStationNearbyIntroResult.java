/*
 * Wraps one BusStationNearbyInfoResult per station; getstations returns the list itself, so
 * changes made through it change this object.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * The lines of several stations, one entry per station.
 */
public class BusStationNearbyIntroResult {
	private ArrayList<BusStationNearbyInfoResult> stations;

	public ArrayList<BusStationNearbyInfoResult> getstations() {
		return stations;
	}

	public void setstations(ArrayList<BusStationNearbyInfoResult> stations) {
		this.stations = stations;
	}
}
