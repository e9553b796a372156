/*
 * Holds the stations of one transport type, named by the letter in staType, with a success flag;
 * the accessors keep the lower-case field spelling, and pois stays null until set.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Stations of one transport type (A train, B bus, C airport).
 */
public class TravelStationResultInfo {
	private boolean success;
	private String staType;
	private ArrayList<TravelStationResult> pois;

	public boolean getsuccess() {
		return success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String getstaType() {
		return staType;
	}

	public void setstaType(String staType) {
		this.staType = staType;
	}

	public ArrayList<TravelStationResult> getpois() {
		return pois;
	}

	public void setpois(ArrayList<TravelStationResult> pois) {
		this.pois = pois;
	}
}
