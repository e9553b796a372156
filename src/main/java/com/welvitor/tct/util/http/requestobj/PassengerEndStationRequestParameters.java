/*
 * Wraps one DEST_STA_VER string together with a default path string for the end-station list
 * request. There is no no-arg constructor, so a value must be passed when the object is created,
 * though null is accepted.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Passenger Transportation terminal information query request parameter object
 */
public class PassengerEndStationRequestParameters {

	/**
	 * Address for service requests
	 */
	private String interfaceAddress = "api/findLongDistanceBus4Tc/allEndStations.json";
	private String DEST_STA_VER;

	/**
	 * Only DEST_STA_VER is set here; interfaceAddress keeps its default.
	 */
	public PassengerEndStationRequestParameters(String DEST_STA_VER) {
		this.DEST_STA_VER = DEST_STA_VER;
	}

	public void setDEST_STA_VER(String id) {
		this.DEST_STA_VER = id;
	}

	public String getDEST_STA_VER() {
		return this.DEST_STA_VER;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
   
}
