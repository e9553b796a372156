/*
 * Holds one page of the map nearby search: the count of all hits and the stations on this page.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Reply of the map nearby search: total hits and the stations of this page.
 */
public class BusStationNearbyLBSResult {
	/**
	 * Counts all hits, not just this page: with pages of 10 stations, a total of 45 needs 5 pages
	 * (45 / 10 rounded up); it reads 0 when unset.
	 */
	private int total;
	private ArrayList<BusStationNearbyLBSInfo> contents;

	public int gettotal() {
		return total;
	}

	public void settotal(int total) {
		this.total = total;
	}

	public ArrayList<BusStationNearbyLBSInfo> getcontents() {
		return contents;
	}

	public void setcontents(ArrayList<BusStationNearbyLBSInfo> contents) {
		this.contents = contents;
	}
}
