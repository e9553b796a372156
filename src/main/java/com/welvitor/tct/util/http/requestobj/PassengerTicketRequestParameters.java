/*
 * Collects the four inputs of a ticketing query (start date, site code, end area and area code)
 * through its only constructor, with a default path string. Every value is a plain string, so the
 * date format and the validity of each code are left to the caller.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Passenger Transportation ticketing information query request parameter object
 */
public class PassengerTicketRequestParameters {
	
	/**
	 * Interface address
	 */
	private String interfaceAddress="api/busShiftList.json";
	private String startDate;
	private String siteCode;
	private String endArea;
	private String areaCode;
	/**
	 * Argument order is startDate, siteCode, endArea, areaCode; all four are strings, so a swapped
	 * pair compiles and lands in the wrong fields.
	 */
	public PassengerTicketRequestParameters(String startDate, String siteCode,
			String endArea,String areaCode) {
		this.startDate = startDate;
		this.siteCode = siteCode;
		this.endArea = endArea;
		this.areaCode = areaCode;
	}

	public void setareaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	
	public String getareaCode() {
		return this.areaCode;
	}

	public void setendArea(String endArea) {
		this.endArea = endArea;
	}
	
	public String getendArea() {
		return this.endArea;
	}

	public void setsiteCode(String siteCode) {
		this.siteCode = siteCode;
	}
	
	public String getsiteCode() {
		return this.siteCode;
		
	}
	
	public void setstartDate(String startDate) {
		this.startDate = startDate;
	}
	
	public String getstartDate() {
		return this.startDate;
	}
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	
}
