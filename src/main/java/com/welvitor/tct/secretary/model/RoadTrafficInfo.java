/*
 * Plain data holder for one road's traffic state, read by SecretaryListAdapter.
 */
package com.welvitor.tct.secretary.model;

public class RoadTrafficInfo {
	/**
	 * Expected to be one of A to E; the adapter maps each to an image and message, and skips the
	 * mapping when the level is null.
	 */
	private String level; //等级
	private String roadName; //道路名
	/**
	 * Held as a String and passed unchanged to TextView.setText.
	 */
	private String count;
	private String status;
	private String description;
	private String source;
	
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getRoadName() {
		return roadName;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
}
