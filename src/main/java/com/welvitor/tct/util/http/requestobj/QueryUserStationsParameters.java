/*
 * Names a bus line, and optionally a direction flag, for a station query, along with a default
 * path string; toString prints all three values.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * User inquires lines ( collection ) site information request parameter object
 */
public class QueryUserStationsParameters {

	/**
	 * Interface address
	 */
	private String interfaceAddress = "/api/collect/findBusLine.json";
	/**
	 * Bus line identification
	 */
	private String busLineId;
	/**
	 * Direction flag
	 */
	private int oriFlag;

	/**
	 * oriFlag is an int, so this form leaves it at 0 rather than null, and a later reader cannot
	 * tell an explicit 0 from an unset flag.
	 */
	public QueryUserStationsParameters(String busLineId) {
		super();
		this.busLineId = busLineId;
	}

	public QueryUserStationsParameters(String busLineId, int oriFlag) {
		super();
		this.busLineId = busLineId;
		this.oriFlag = oriFlag;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getBusLineId() {
		return busLineId;
	}

	public void setBusLineId(String busLineId) {
		this.busLineId = busLineId;
	}

	public int getOriFlag() {
		return oriFlag;
	}

	public void setOriFlag(int oriFlag) {
		this.oriFlag = oriFlag;
	}

	@Override
	public String toString() {
		// Lists the values in bracketed form, for example QueryUserStationsParameters
		// [interfaceAddress=..., busLineId=12, oriFlag=1].
		return "QueryUserStationsParameters [interfaceAddress="
				+ interfaceAddress + ", busLineId=" + busLineId + ", oriFlag="
				+ oriFlag + "]";
	}

}
