/*
 * Holds a bus station search by name, with the name set through the constructor and the request
 * path preset to the station query. Setters replace either value, and toString prints both in
 * bracketed form, with a null name appearing as the text null.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * BusStationListParameters.java
 * 
 */
public class BusStationListParameters {

	private String interfaceAddress = "api/BusInfoService/queryBusStations.json";
	private String STATION_NAME;

    public BusStationListParameters(String stationname) {
        super();
        STATION_NAME = stationname;
    }
    
    public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getSTATION_NAME() {
		return STATION_NAME;
	}

	public void setSTATION_NAME(String stationname) {
		STATION_NAME = stationname;
	}

	@Override
    public String toString() {
        return "BusStationListParameters [interfaceAddress=" + interfaceAddress + ", STATION_NAME=" + STATION_NAME
                + "]";
    }

}
