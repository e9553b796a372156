/*
 * Holds one line at a station together with the arrival estimate for its next bus;
 * BusStationDetailResult lists these for a station.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One line stopping at a station, with the estimate of its next bus: dura in seconds (-1 when
 * unknown) and stations still to go.
 */
public class BusStationDetail {
	private String busLineName;
	private String busLineId;
	private String flag;
	private String stationName;
	private String startStation;
	private String endStation;
	private int strank;
	/**
	 * Test for -1 before turning this into minutes: 150 gives 2.5 minutes, but -1 would show a
	 * negative time.
	 */
	private int dura;
	/**
	 * The count of stops the next bus still has to pass; as an int it reads 0 when the reply
	 * leaves it out.
	 */
	private int stations;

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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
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

	public int getStrank() {
		return strank;
	}

	public void setStrank(int strank) {
		this.strank = strank;
	}

	public int getDura() {
		return dura;
	}

	public void setDura(int dura) {
		this.dura = dura;
	}

	public int getStations() {
		return stations;
	}

	public void setStations(int stations) {
		this.stations = stations;
	}
}
