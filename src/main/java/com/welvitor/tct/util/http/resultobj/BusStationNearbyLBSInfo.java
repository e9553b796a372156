/*
 * Holds one station from the map nearby search: its title, its distance and location as text, and
 * a description of its lines.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * One station from the map nearby search: location is [longitude, latitude] as text, distance in
 * metres as text; description is filled here with the names of its lines.
 */
public class BusStationNearbyLBSInfo {
	private String title;
	/**
	 * Kept as text, so parse it before comparing: as strings, "1200" sorts before "250".
	 */
	private String distance;
	private ArrayList<String> location;
	private String description;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public ArrayList<String> getLocation() {
		return location;
	}

	public void setLocation(ArrayList<String> location) {
		this.location = location;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
