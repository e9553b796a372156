/*
 * Holds a station type and a station name for the start-station list request, plus a default path
 * string. Both come from the only constructor and can be replaced later through the lower-case
 * setters. Neither value is checked.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Passenger Transportation start stations request parameter object
 */
public class PassengerStartStationsRequestParameters {
	
	/**
	 * Interface address
	 */
	private String interfaceAddress = "api/findLongDistanceBus4Tc/allStartStations.json";
	private String staType;
	private String staName;
	/**
	 * The order is type first, then name; both are strings, so swapping them compiles without
	 * error.
	 */
	public PassengerStartStationsRequestParameters(String staType,String staName) {
		this.staType = staType;
		this.staName = staName;
	}
	
	public void setstaName(String staName) {
		this.staName = staName;
	}
	
	public String getstaName() {
		return this.staName;
	}	
	
	public void setstaType(String staType) {
		this.staType = staType;
	}
	
	public String getstaType() {
		return this.staType;
	}	
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
	
}
