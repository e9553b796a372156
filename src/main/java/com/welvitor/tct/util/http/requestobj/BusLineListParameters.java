/*
 * Holds a bus line search made of a single line name, set through the constructor, and a preset
 * request path. toString renders both values as "BusLineListParameters [interfaceAddress=...,
 * BUS_LINE_NAME=...]".
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * BusLineListParameters.java
 * 
 */
public class BusLineListParameters {
	private String interfaceAddress = "api/BusInfoService/queryBusLines.json";
	private String BUS_LINE_NAME;
	/**
     * 查询公交线路的请求参数
     * @param busLineName
     */
    public BusLineListParameters(String busLineName) {
        super();
        // A null name is stored as given, and toString then prints it as null.
        BUS_LINE_NAME = busLineName;
    }
    public String getInterfaceAddress() {
		return interfaceAddress;
	}
	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}
	public void setBUS_LINE_NAME(String busLineName) {
		BUS_LINE_NAME = busLineName;
	}
	@Override
	public String toString() {
		return "BusLineListParameters [interfaceAddress=" + interfaceAddress
				+ ", BUS_LINE_NAME=" + BUS_LINE_NAME + "]";
	}

}
