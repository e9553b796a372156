/*
 * Holds one bus line: its stations as RealTimeBusStationsInfo items, a name, an id, start and end
 * stations and times, an int flag, and two lists of RealTimeBusAdInfo. The accessors store and
 * return list references as given, so a caller that edits a returned list changes this object.
 * toString nests the toString of every station and ad entry, so its output grows with the number
 * of stations.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RealTimeBusLineInfo {

	private ArrayList<RealTimeBusStationsInfo> stations;

	private String busLineName;

	private String startStation;

	private String busLineId;

	private String endStation;

	/**
	 * endTime and startTime are plain strings, and nothing here parses them or checks their order.
	 */
	private String endTime;

	private String startTime;
	
	/**
	 * flag is an int and defaults to 0 when never set.
	 */
	private int flag;
	
	/**
	 * ADV_LINE and ADV_COMMON have the same element type but are held separately, each with its
	 * own accessor pair.
	 */
	private ArrayList<RealTimeBusAdInfo> ADV_LINE;
	
	private ArrayList<RealTimeBusAdInfo> ADV_COMMON;

	public ArrayList<RealTimeBusStationsInfo> getStations() {
		return stations;
	}

	public void setStations(ArrayList<RealTimeBusStationsInfo> stations) {
		this.stations = stations;
	}

	public String getBusLineName() {
		return busLineName;
	}

	public void setBusLineName(String busLineName) {
		this.busLineName = busLineName;
	}

	public String getStartStation() {
		return startStation;
	}

	public void setStartStation(String startStation) {
		this.startStation = startStation;
	}

	public String getBusLineId() {
		return busLineId;
	}

	public void setBusLineId(String busLineId) {
		this.busLineId = busLineId;
	}

	public String getEndStation() {
		return endStation;
	}

	public void setEndStation(String endStation) {
		this.endStation = endStation;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * 获取属性 ADV_LINE
	 */
	public ArrayList<RealTimeBusAdInfo> getADV_LINE() {
		return ADV_LINE;
	}

	/**
	 * 设置属性 ADV_LINE
	 */
	public void setADV_LINE(ArrayList<RealTimeBusAdInfo> value) {
		this.ADV_LINE = value;
	}

	/**
	 * 获取属性 ADV_COMMON
	 */
	public ArrayList<RealTimeBusAdInfo> getADV_COMMON() {
		return ADV_COMMON;
	}

	/**
	 * 设置属性 ADV_COMMON
	 */
	public void setADV_COMMON(ArrayList<RealTimeBusAdInfo> value) {
		this.ADV_COMMON = value;
	}
	
	public String getEndTime(){
		return this.endTime;
	}
	
	public void setEndTime(String endTime){
		this.endTime = endTime;
	}
	
	public String getStartTime(){
		return this.startTime;
	}
	
	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	@Override
	public String toString() {
		// A null list prints as the text null, while an empty list prints as [].
		return "RealTimeBusLineInfo [stations=" + stations + ", busLineName="
				+ busLineName + ", startStation=" + startStation
				+ ", busLineId=" + busLineId + ", endStation=" + endStation
				+ ", endTime=" + endTime + ", startTime=" + startTime
				+ ", flag=" + flag + ", ADV_LINE=" + ADV_LINE
				+ ", ADV_COMMON=" + ADV_COMMON + "]";
	}

	
}
