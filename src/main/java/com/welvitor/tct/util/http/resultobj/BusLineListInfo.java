/*
 * Holds one bus line returned by a name search, with its id and the stations at its two ends.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One bus line found by name.
 */
public class BusLineListInfo {
	private String busLineName;
	/**
	 * The id is text, not a number, so compare ids with equals rather than ==.
	 */
	private String busLineId;
	private String startStation;
	private String endStation;

	public String getBusLineName() {
		return busLineName;
	}

	public void setBusLineName(String busLineName) {
		this.busLineName = busLineName;
	}

	public String getBusLineId() {
		return busLineId;
	}

	public void setBusLineId(String busLineId) {
		this.busLineId = busLineId;
	}

	public String getStartStation() {
		return startStation;
	}

	public void setStartStation(String startStation) {
		this.startStation = startStation;
	}

	public String getEndStation() {
		return endStation;
	}

	public void setEndStation(String endStation) {
		this.endStation = endStation;
	}
}
