/*
 * Describes a bus line flag query by a preset service name and a preset method name, plus the line
 * name and its start and end stations. Unlike the sibling request classes it holds no
 * interfaceAddress. The constructor takes the three route values, and the setters can change any
 * of the five afterwards.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * BusLineFlagRequestParameters.java
 * 
 */
public class BusLineFlagRequestParameters {

	private String SERVICE_NAME = "ComprehensiveService";
	private String method = "queryBusLineFlag";
	private String BUS_LINE_NAME;
	private String START_STATION;
	private String END_STATION;
	
    /**
     * Parameter order is line name, start station, end station.
     */
    public BusLineFlagRequestParameters(String busLineName,
            String startStation, String endStation) {
        super();
        BUS_LINE_NAME = busLineName;
        START_STATION = startStation;
        END_STATION = endStation;
    }
    public String getEND_STATION() {
		return END_STATION;
	}
	public void setEND_STATION(String end_station) {
		END_STATION = end_station;
	}
	public String getSTART_STATION() {
		return START_STATION;
	}
	public void setSTART_STATION(String start_station) {
		START_STATION = start_station;
	}
	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}
	public void setBUS_LINE_NAME(String name) {
		BUS_LINE_NAME = name;
	}

	public String getSERVICE_NAME() {
		return SERVICE_NAME;
	}

	public void setSERVICE_NAME(String service_name) {
		SERVICE_NAME = service_name;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

}
