/*
 * Holds a query for the bus lines at a named station. The station name comes from the constructor
 * and the request path is preset. Setters can replace either value, and toString renders the two
 * values on one bracketed line.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 按站点名查询公交线路的请求类
 * BusStationDetailParameters.java
 *
 */
public class BusStationDetailParameters {
    private String interfaceAddress = "api/BusInfoService/queryBusLinesByStationName.json";
    private String STATION_NAME;

    public BusStationDetailParameters(String stationName) {
        super();
        STATION_NAME = stationName;
    }

    public String getSTATION_NAME() {
        return STATION_NAME;
    }

    public void setSTATION_NAME(String stationName) {
        STATION_NAME = stationName;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    @Override
    public String toString() {
        return "BusStationDetailParameters [interfaceAddress=" + interfaceAddress + ", STATION_NAME=" + STATION_NAME
                + "]";
    }



}
