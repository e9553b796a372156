package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * The airport bus lines.
 */
public class FlightBusInfoResult {
	private boolean success;
	private String message;
	private ArrayList<FlightBusInfo> airportBusList;

	public boolean getsuccess() {
		return success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public ArrayList<FlightBusInfo> getairportBusList() {
		return airportBusList;
	}

	public void setairportBusList(ArrayList<FlightBusInfo> airportBusList) {
		this.airportBusList = airportBusList;
	}
}
