/*
 * Carries a scenic-spot name plus a page number and row count for a tourist attraction list query.
 * The constructor sets all three, and the endpoint path has a default that can be replaced.
 */
package com.welvitor.tct.util.http.requestobj;

public class TourismQueryParameters {
	private String interfaceAddress = "api/touristAttractions/getTouristAttractionsList.json";

	private String scenicName;
	private int page;
	private int rows;

	/**
	 * Values are stored as given, so a null name or a zero or negative page is not rejected.
	 */
	public TourismQueryParameters(String scenicName,int page,int rows){
		this.scenicName = scenicName;
		this.page = page;
		this.rows = rows;
	}

	public void setrows(int rows) {
		this.rows = rows;
	}

	public int getrows() {
		return rows;
	}

	public void setpage(int page) {
		this.page = page;
	}

	public int getpage() {
		return page;
	}

	public void setscenicName(String scenicName) {
		this.scenicName = scenicName;
	}

	public String getscenicName() {
		return scenicName;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
}
