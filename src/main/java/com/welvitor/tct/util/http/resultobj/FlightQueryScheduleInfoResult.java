/*
 * Holds the flights of a timetable, or of an airport's arrivals or departures, with a success
 * flag; the accessors keep the lower-case field spelling.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Flights of a timetable or of an airport's arrivals or departures.
 */
public class FlightQueryScheduleInfoResult {
	/**
	 * A primitive, so it reads false when the reply omits it; check it before using the list.
	 */
	private boolean success;
	private ArrayList<FlightDynamicVo> flightDynamicVoList;

	public boolean getsuccess() {
		return success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public ArrayList<FlightDynamicVo> getflightDynamicVoList() {
		return flightDynamicVoList;
	}

	public void setflightDynamicVoList(ArrayList<FlightDynamicVo> flightDynamicVoList) {
		this.flightDynamicVoList = flightDynamicVoList;
	}
}
