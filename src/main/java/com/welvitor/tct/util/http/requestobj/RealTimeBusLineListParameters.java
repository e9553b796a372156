/*
 * Builds a bus-line query from a user id, a line name, a line id and an int FLAG. It fills
 * DEVICE_ID itself at construction by passing YCTApplication.getContext to StringUtil.getDeviceId,
 * so that context must be obtainable before the constructor runs. The id is read once and kept; a
 * later setDEVICE_ID call replaces it.
 */
package com.welvitor.tct.util.http.requestobj;

import com.welvitor.tct.YCTApplication;
import com.welvitor.tct.util.StringUtil;

/**
 * Real-time query bus line list request parameter object
 */
public class RealTimeBusLineListParameters {

	/**
	 * Interface address
	 */
	private String interfaceAddress = "api/BusInfoService/queryBusLineInfo.json";
	/**
	 * Public user ID
	 */
	private String PUB_USER_ID;
	/**
	 * Device ID of this phone
	 */
	private String DEVICE_ID;
	/**
	 * Bus line name
	 */
	private String BUS_LINE_NAME;
	/**
	 * Route identification
	 */
	private String BUS_LINE_ID;
	/**
	 * Query flag
	 */
	private int FLAG;

	public RealTimeBusLineListParameters(String PUB_USER_ID,
			String BUS_LINE_NAME, String BUS_LINE_ID, int FLAG) {
		this.PUB_USER_ID = PUB_USER_ID;
		this.BUS_LINE_NAME = BUS_LINE_NAME;
		this.BUS_LINE_ID = BUS_LINE_ID;
		this.FLAG = FLAG;
		// This is the only field not supplied by the caller: it stores whatever getDeviceId
		// returns, so it must come after nothing else and does not depend on the other fields.
		this.DEVICE_ID = StringUtil.getDeviceId(YCTApplication.getContext());
	}

	public String getPUB_USER_ID() {
		return PUB_USER_ID;
	}

	public void setPUB_USER_ID(String pUB_USER_ID) {
		PUB_USER_ID = pUB_USER_ID;
	}

	public String getDEVICE_ID() {
		return DEVICE_ID;
	}

	public void setDEVICE_ID(String dEVICE_ID) {
		DEVICE_ID = dEVICE_ID;
	}

	public String getBUS_LINE_NAME() {
		return BUS_LINE_NAME;
	}

	public void setBUS_LINE_NAME(String bUS_LINE_NAME) {
		BUS_LINE_NAME = bUS_LINE_NAME;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public void setBUS_LINE_ID(String bUS_LINE_ID) {
		BUS_LINE_ID = bUS_LINE_ID;
	}

	public int getFLAG() {
		return FLAG;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public void setFLAG(int fLAG) {
		FLAG = fLAG;
	}

	@Override
	public String toString() {
		// Prints all six fields, device id and user id included.
		return "RealTimeBusLineListParameters [interfaceAddress="
				+ interfaceAddress + ", PUB_USER_ID=" + PUB_USER_ID
				+ ", DEVICE_ID=" + DEVICE_ID + ", BUS_LINE_NAME="
				+ BUS_LINE_NAME + ", BUS_LINE_ID=" + BUS_LINE_ID + ", FLAG="
				+ FLAG + "]";
	}

}
