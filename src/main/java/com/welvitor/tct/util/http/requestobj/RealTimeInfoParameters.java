/*
 * Holds the values for a bus-line vehicle position query. These are the line's ID, its name and an
 * integer flag, all set together by the constructor. A relative endpoint path starts at a fixed
 * default and can be replaced through its setter.
 */
package com.welvitor.tct.util.http.requestobj;

public class RealTimeInfoParameters {

	private String interfaceAddress="api/BusInfoService/getBusLineVehiclePos.json";

	private String BUS_LINE_ID; // 公交ID
	private String BUS_LINE_NAME; //公交名称
	/**
	 * Unlike the two strings this can never be null, and the constructor always requires a value
	 * for it.
	 */
	private int    FLAG;

	public RealTimeInfoParameters(String bUS_LINE_ID, String bUS_LINE_NAME,
			int fLAG) {
		super();
		BUS_LINE_ID = bUS_LINE_ID;
		BUS_LINE_NAME = bUS_LINE_NAME;
		FLAG = fLAG;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public void setBUS_LINE_ID(String bUS_LINE_ID) {
		BUS_LINE_ID = bUS_LINE_ID;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}

	public void setBUS_LINE_NAME(String bUS_LINE_NAME) {
		BUS_LINE_NAME = bUS_LINE_NAME;
	}

	public int getFLAG() {
		return FLAG;
	}

	public void setFLAG(int fLAG) {
		FLAG = fLAG;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
