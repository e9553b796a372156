/*
 * Identifies a line and a station for an arrival-time query: line name and id, station id and
 * name, an int STRANK and an int FLAG. The only constructor sets all of these, alongside a default
 * path string. No field is derived; values are stored as passed, and toString prints every one of
 * them.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Real-time query bus time information request parameter object
 */
public class RealTimeDuraInfoParameters {

	/**
	 * Interface address
	 */
	private String interfaceAddress = "api/BusInfoService/getEstimatedTime.json";
	/**
	 * Bus line names
	 */
	private String BUS_LINE_NAME;
	/**
	 * Bus line identification
	 */
	private String BUS_LINE_ID;
	/**
	 * Site identification
	 */
	private String STATION_ID;
	/**
	 * Station Name
	 */
	private String STATION_NAME;
	/**
	 * Site ranking
	 */
	private int STRANK;

	/**
	 * Query flag
	 */
	private int FLAG;

	/**
	 * Takes four strings and then two ints; STRANK comes before FLAG, and since both are int, a
	 * swapped pair compiles.
	 */
	public RealTimeDuraInfoParameters(String BUS_LINE_NAME,
			String BUS_LINE_ID, String STATION_ID, String STATION_NAME,
			int STRANK, int FLAG) {
		this.BUS_LINE_NAME = BUS_LINE_NAME;
		this.BUS_LINE_ID = BUS_LINE_ID;
		this.STATION_ID = STATION_ID;
		this.STATION_NAME = STATION_NAME;
		// STRANK is stored as given with no range check, so zero or negative values pass through.
		this.STRANK = STRANK;
		this.FLAG = FLAG;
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

	public void setBUS_LINE_NAME(String bUS_LINE_NAME) {
		BUS_LINE_NAME = bUS_LINE_NAME;
	}

	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	public void setBUS_LINE_ID(String bUS_LINE_ID) {
		BUS_LINE_ID = bUS_LINE_ID;
	}

	public String getSTATION_ID() {
		return STATION_ID;
	}

	public void setSTATION_ID(String sTATION_ID) {
		STATION_ID = sTATION_ID;
	}

	public String getSTATION_NAME() {
		return STATION_NAME;
	}

	public void setSTATION_NAME(String sTATION_NAME) {
		STATION_NAME = sTATION_NAME;
	}

	public int getFLAG() {
		return FLAG;
	}

	public void setFLAG(int fLAG) {
		FLAG = fLAG;
	}

	public int getSTRANK() {
		return STRANK;
	}

	public void setSTRANK(int sTRANK) {
		STRANK = sTRANK;
	}

	@Override
	public String toString() {
		// Output follows the declaration order: address, line name, line id, station id, station
		// name, STRANK, FLAG.
		return "RealTimeDuraInfoParameters [interfaceAddress="
				+ interfaceAddress + ", BUS_LINE_NAME=" + BUS_LINE_NAME
				+ ", BUS_LINE_ID=" + BUS_LINE_ID + ", STATION_ID="
				+ STATION_ID + ", STATION_NAME=" + STATION_NAME + ", STRANK="
				+ STRANK + ", FLAG=" + FLAG + "]";
	}

}
