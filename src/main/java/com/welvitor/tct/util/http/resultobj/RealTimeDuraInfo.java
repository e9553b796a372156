/*
 * Pairs two int values, stations and dura, both zero until set; with stations 3 and dura 120,
 * toString gives "RealTimeDuraInfo [stations=3, dura=120]".
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeDuraInfo {
	private int stations;
	private int dura;
	public int getStations() {
		return stations;
	}
	public void setStations(int stations) {
		this.stations = stations;
	}
	public int getDura() {
		return dura;
	}
	public void setDura(int duras) {
		this.dura = duras;
	}
	@Override
	public String toString() {
		return "RealTimeDuraInfo [stations=" + stations + ", dura=" + dura + "]";
	}
	
}
