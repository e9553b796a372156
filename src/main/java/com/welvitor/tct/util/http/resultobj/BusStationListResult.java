/*
 * Wraps the stations that match a name query; the list stays null until it is set, so check it
 * before looping.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Stations whose name matches a query.
 */
public class BusStationListResult {
	private ArrayList<BusStationListInfo> stations;

	public ArrayList<BusStationListInfo> getStations() {
		return stations;
	}

	public void setStations(ArrayList<BusStationListInfo> stations) {
		this.stations = stations;
	}
}
