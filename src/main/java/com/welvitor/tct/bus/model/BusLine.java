/*
 * Data holder for a bus line: its title, its start and end station names, and two BusStopTimes
 * records for first and last times. It only stores values, with no checks or derived data.
 */
package com.welvitor.tct.bus.model;

/**
 * 公交线路
 */
public class BusLine {
	private String startStationName;
	private String endStationName;
	private String lineTitle;
	/**
	 * Each BusStopTimes field is null until its setter is called, so callers must check before
	 * reading times or indices.
	 */
	private BusStopTimes firstTimes;
	private BusStopTimes lastTimes;

	public String getStartStationName() {
		return startStationName;
	}

	public void setStartStationName(String startStationName) {
		this.startStationName = startStationName;
	}

	public String getEndStationName() {
		return endStationName;
	}

	public void setEndStationName(String endStationName) {
		this.endStationName = endStationName;
	}

	public String getLineTitle() {
		return lineTitle;
	}

	public void setLineTitle(String lineTitle) {
		this.lineTitle = lineTitle;
	}

	public BusStopTimes getFirstTimes() {
		return firstTimes;
	}

	public void setFirstTimes(BusStopTimes firstTimes) {
		this.firstTimes = firstTimes;
	}

	public BusStopTimes getLastTimes() {
		return lastTimes;
	}

	public void setLastTimes(BusStopTimes lastTimes) {
		this.lastTimes = lastTimes;
	}

}
