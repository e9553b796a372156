/*
 * Holds one result made of a station name, a success flag, a list of RealTimeDuraInfo entries and
 * three extra strings, each stored and returned as given.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RealTimeDuraInfoResult {
	private String stationName;
	/**
	 * success defaults to false, so an instance that is never set reads as a failure.
	 */
	private boolean success;
	/**
	 * duras is null until set, so callers must check for null as well as for an empty list before
	 * iterating.
	 */
	private ArrayList<RealTimeDuraInfo> duras;
	private String strank;
	private String busLineName;
	private String nextPlanTime;
	

	public String getNextPlanTime() {
		return nextPlanTime;
	}

	public void setNextPlanTime(String nextPlanTime) {
		this.nextPlanTime = nextPlanTime;
	}
	
	public String getbusLineName() {
		return busLineName;
	}

	public void setbusLineName(String busLineName) {
		this.busLineName = busLineName;
	}

	public String getstrank() {
		return strank;
	}

	public void setstrank(String strank) {
		this.strank = strank;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public ArrayList<RealTimeDuraInfo> getDuras() {
		return duras;
	}

	public void setDuras(ArrayList<RealTimeDuraInfo> duras) {
		this.duras = duras;
	}

	/**
	 * Only stationName, success and duras appear here; strank, busLineName and nextPlanTime are
	 * left out of this text.
	 */
	@Override
	public String toString() {
		return "RealTimeDuraInfoResult [stationName=" + stationName + ", success=" + success + ", duras=" + duras + "]";
	}
	
}
