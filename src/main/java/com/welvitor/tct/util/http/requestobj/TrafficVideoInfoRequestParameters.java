/*
 * Holds only the endpoint path for the video monitor list, with a default that the setter can
 * replace; it has no other values.
 */
package com.welvitor.tct.util.http.requestobj;

public class TrafficVideoInfoRequestParameters {
	private String interfaceAddress="api/videoMon/getVideoMonListAPP.json";


	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
