/*
 * Groups the inputs of an appointment query (user id, phone number and appointment date) with a
 * default path string. Only the implicit no-arg constructor exists, so every field except the path
 * starts null and must be set through its setter.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * My appointment of the request parameters
 */
public class MyAppointRequestParameters {

    private String pubUserId;
    
    private String telNum;
    
    private String apptDate;

	/**
	 * Unlike most of the sibling defaults, this path begins with a slash.
	 */
	private String interfaceAddress = "/api/pispDetectAppt/queryPispDetectAppt.json";

	public String getPubUserId() {
		return pubUserId;
	}

	public void setPubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getApptDate() {
		return apptDate;
	}

	public void setApptDate(String apptDate) {
		this.apptDate = apptDate;
	}
	
	public String getTelNum() {
		return telNum;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}
   
}
