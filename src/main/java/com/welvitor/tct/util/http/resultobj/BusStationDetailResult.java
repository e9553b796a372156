/*
 * Wraps the list of lines that stop at one station; the list stays null until it is set.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * The lines of one station.
 */
public class BusStationDetailResult {
	private ArrayList<BusStationDetail> stations;

	public ArrayList<BusStationDetail> getStations() {
		return stations;
	}

	public void setStations(ArrayList<BusStationDetail> stations) {
		this.stations = stations;
	}
}
