package com.welvitor.tct.util.http.requestobj;

/**
 * Passenger Transportation terminal information query request parameter object
 */
public class PassengerEndRegionRequestParameters {

	/**
	 * Address for service requests
	 */
	private String interfaceAddress = "api/findLongDistanceBus/allCities.json";

	/**
	 * The interface address is the only field, so this request sends no query values of its own.
	 */
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
   
}
