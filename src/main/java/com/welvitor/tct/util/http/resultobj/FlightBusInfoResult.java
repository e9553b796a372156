/*
 * Holds the airport bus lines of a reply, on top of whatever Result carries.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * The airport bus lines.
 */
public class FlightBusInfoResult extends Result {
	/**
	 * Null until setairportBusList runs; the getter hands back this same list, not a copy.
	 */
	private ArrayList<FlightBusInfo> airportBusList;

	public ArrayList<FlightBusInfo> getairportBusList() {
		return airportBusList;
	}

	public void setairportBusList(ArrayList<FlightBusInfo> airportBusList) {
		this.airportBusList = airportBusList;
	}
}
