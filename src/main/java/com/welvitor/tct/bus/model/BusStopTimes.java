/*
 * Record of a stop's first and last time strings, an interval value, and start and end index
 * values, with getters and setters only.
 */
package com.welvitor.tct.bus.model;

/**
 * 频班公交信息
 */

public class BusStopTimes {

	private String stopName;
	private String firstTime;
	private String lastTime;
	
	/**
	 * 起始站index
	 */
	private int startIndex;
	
	/**
	 * 表示周期
	 */
	private int interval;
	
	/**
	 * 结束站index
	 */
	private int endIndex;	
		
	/**
	 * Both indices start at -1, so a caller can tell "not set" apart from index 0. The interval
	 * starts at 0.
	 */
	public BusStopTimes() {
		startIndex = -1;
		endIndex = -1;
	}
	
	public String getStopName() {
		return stopName;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public String getFirstTime() {
		return firstTime;
	}

	public void setFirstTime(String firstTime) {
		this.firstTime = firstTime;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

}
