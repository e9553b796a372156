/*
 * Holds one subway line name string, read and written through a single getter and setter pair.
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeBusSubwayInfo {

	private String SUBWAY_NAME;

	/**
	 * 获取属性 SUBWAY_NAME
	 */
	public String getSUBWAY_NAME() {
		return SUBWAY_NAME;
	}

	/**
	 * 设置属性 SUBWAY_NAME
	 */
	public void setSUBWAY_NAME(String value) {
		this.SUBWAY_NAME = value;
	}
}
