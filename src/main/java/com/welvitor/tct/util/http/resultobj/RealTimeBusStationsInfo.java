/*
 * Holds one station on a line: ids, a name, coordinates, an int strank, subway lines, ads and a
 * state string, plus a counter and the names of the following stations. Most members are plain
 * accessors, and addCount is the only method that changes a value based on its current state
 * rather than on an argument. toString prints the fields and nests the subway and ad entries' own
 * toString output.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RealTimeBusStationsInfo {

	private String stationId;

	private String coltStaId;

	private String stationName;

	/**
	 * The coordinates are doubles that default to 0.0 when unset, so a station at 0,0 and a
	 * station with no position look the same.
	 */
	private double geoLat;

	private double geoLon;

	private int strank;

	private String bcId;

	private String bcStationId;

	private ArrayList<RealTimeBusSubwayInfo> SUBWAY_LINES;

	private String state;
	
	/**
	 * stationCount starts at 0 and can either be set outright or raised by addCount.
	 */
	private int stationCount;
	
	private String nextStation;
	
	private String nnextStation;
	
	/**
	 * This boolean pairs with isCollect() and setCollect(boolean), following the usual boolean
	 * accessor naming rather than getIsCollect.
	 */
	private boolean isCollect;
	
	private ArrayList<RealTimeBusAdInfo> ADV_STATION;
	
	private RealTimeBusAdInfo ADV;
	
	/**
	 * The coltStaId accessors use lower-case names, unlike the camel-case get and set names used
	 * by the rest of this class.
	 */
	public void setcoltStaId(String coltStaId){this.coltStaId=coltStaId;}
	public String getcoltStaId(){return this.coltStaId;}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getStationCount() {
		return stationCount;
	}

	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}

	public void addCount(){
		// Adds one to the current count, so a count of 2 becomes 3. There is no upper limit, and
		// past Integer.MAX_VALUE the int wraps around to a negative number.
		stationCount++;
	}
	
	public String getNextStation() {
		return nextStation;
	}

	public void setNextStation(String nextStation) {
		this.nextStation = nextStation;
	}

	public String getNnextStation() {
		return nnextStation;
	}

	public void setNnextStation(String nnextStation) {
		this.nnextStation = nnextStation;
	}

	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean isCollect) {
		this.isCollect = isCollect;
	}

	/**
	 * 获取属性 SUBWAY_LINES
	 */
	public ArrayList<RealTimeBusSubwayInfo> getSUBWAY_LINES() {
		return SUBWAY_LINES;
	}

	/**
	 * 设置属性 SUBWAY_LINES
	 */
	public void setSUBWAY_LINES(ArrayList<RealTimeBusSubwayInfo> value) {
		this.SUBWAY_LINES = value;
	}

	/**
	 * 获取属性 ADV_STATION
	 */
	public ArrayList<RealTimeBusAdInfo> getADV_STATION() {
		return ADV_STATION;
	}

	/**
	 * 设置属性 ADV_STATION
	 */
	public void setADV_STATION(ArrayList<RealTimeBusAdInfo> value) {
		this.ADV_STATION = value;
	}

	/**
	 * 获取属性 ADV
	 */
	public RealTimeBusAdInfo getADV() {
		return ADV;
	}

	/**
	 * 设置属性 ADV
	 */
	public void setADV(RealTimeBusAdInfo value) {
		this.ADV = value;
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public double getGeoLat() {
		return geoLat;
	}

	public void setGeoLat(double geoLat) {
		this.geoLat = geoLat;
	}

	public double getGeoLon() {
		return geoLon;
	}

	public void setGeoLon(double geoLon) {
		this.geoLon = geoLon;
	}

	public int getStrank() {
		return strank;
	}

	public void setStrank(int strank) {
		this.strank = strank;
	}

	public String getBcId() {
		return bcId;
	}

	public void setBcId(String bcId) {
		this.bcId = bcId;
	}

	public String getBcStationId() {
		return bcStationId;
	}

	public void setBcStationId(String bcStationId) {
		this.bcStationId = bcStationId;
	}
	
	
	
	@Override
	public String toString() {
		return "RealTimeBusStationsInfo [stationId=" + stationId
				+ ", stationName=" + stationName + ", geoLat=" + geoLat
				+ ", geoLon=" + geoLon + ", strank=" + strank + ", bcId="
				+ bcId + ", bcStationId=" + bcStationId + ", SUBWAY_LINES="
				+ SUBWAY_LINES + ", state=" + state + ", stationCount="
				+ stationCount + ", nextStation=" + nextStation
				+ ", nnextStation=" + nnextStation + ", isCollect=" + isCollect
				+ ", ADV_STATION=" + ADV_STATION + ", ADV=" + ADV + "]";
	}

}
