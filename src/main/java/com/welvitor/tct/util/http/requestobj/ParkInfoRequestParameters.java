/*
 * Identifies one parking facility by a system code and a park id, both null until set, alongside a
 * default lookup path. Accessor names keep the lower-case spelling, for example
 * getinterfaceAddress rather than getInterfaceAddress.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Parking Information request parameter object
 */
public class ParkInfoRequestParameters {

	private String parkSysCode;
	private String parkId;
	private String interfaceAddress="api/parkInfo/findParkInfoById.json";

	public String getparkSysCode() {
		return this.parkSysCode;
	}

	public void setparkSysCode(String parkSysCode) {
		this.parkSysCode = parkSysCode;
	}
  
	public String getparkId() {
		return this.parkId;
	}

	public void setparkId(String parkId) {
		this.parkId = parkId;
	}
  
	public String getinterfaceAddress() {
		return this.interfaceAddress;
	}

	public void setinterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
}
