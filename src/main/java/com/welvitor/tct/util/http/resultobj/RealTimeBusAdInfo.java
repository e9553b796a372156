/*
 * Holds thirteen string values for one advertisement entry, each with a plain getter and setter
 * that store and return it unchanged. The field names are upper case with underscores, and the
 * accessors keep that spelling, as in getBUS_LINE_ID. Instances appear in lists on
 * RealTimeBusLineInfo and RealTimeBusStationsInfo, and singly as the ADV field of the latter.
 * toString lists every field in declaration order.
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeBusAdInfo {

	/**
	 * Every field is a String, the date and priority fields included, so no format or range is
	 * checked and a field that is never set stays null.
	 */
	private String BUS_LINE_ID;
	private String POPU_URL;
	private String STATE;
	/**
	 * EXP_DATE, EFF_DATE and STATE_DATE are plain strings; nothing in this class parses or
	 * compares them.
	 */
	private String EXP_DATE;
	private String ADVER_NAME;
	private String STATION_ID;
	/**
	 * PRIORITY is kept as text, so if two values are compared as Strings the comparison goes by
	 * characters: "10" sorts before "9" unless both are first converted to numbers.
	 */
	private String PRIORITY;
	private String RECEIVER_TYPE;
	private String ADVERT_ID;
	private String STATE_DATE;
	private String ADVER_TEXT;
	private String ORI_FLAG;
	private String EFF_DATE;

	/**
	 * 获取属性 BUS_LINE_ID
	 */
	public String getBUS_LINE_ID() {
		return BUS_LINE_ID;
	}

	/**
	 * 设置属性 BUS_LINE_ID
	 */
	public void setBUS_LINE_ID(String value) {
		this.BUS_LINE_ID = value;
	}

	/**
	 * 获取属性 POPU_URL
	 */
	public String getPOPU_URL() {
		return POPU_URL;
	}

	/**
	 * 设置属性 POPU_URL
	 */
	public void setPOPU_URL(String value) {
		this.POPU_URL = value;
	}

	/**
	 * 获取属性 STATE
	 */
	public String getSTATE() {
		return STATE;
	}

	/**
	 * 设置属性 STATE
	 */
	public void setSTATE(String value) {
		this.STATE = value;
	}

	/**
	 * 获取属性 EXP_DATE
	 */
	public String getEXP_DATE() {
		return EXP_DATE;
	}

	/**
	 * 设置属性 EXP_DATE
	 */
	public void setEXP_DATE(String value) {
		this.EXP_DATE = value;
	}

	/**
	 * 获取属性 ADVER_NAME
	 */
	public String getADVER_NAME() {
		return ADVER_NAME;
	}

	/**
	 * 设置属性 ADVER_NAME
	 */
	public void setADVER_NAME(String value) {
		this.ADVER_NAME = value;
	}

	/**
	 * 获取属性 STATION_ID
	 */
	public String getSTATION_ID() {
		return STATION_ID;
	}

	/**
	 * 设置属性 STATION_ID
	 */
	public void setSTATION_ID(String value) {
		this.STATION_ID = value;
	}

	/**
	 * 获取属性 PRIORITY
	 */
	public String getPRIORITY() {
		return PRIORITY;
	}

	/**
	 * 设置属性 PRIORITY
	 */
	public void setPRIORITY(String value) {
		this.PRIORITY = value;
	}

	/**
	 * 获取属性 RECEIVER_TYPE
	 */
	public String getRECEIVER_TYPE() {
		return RECEIVER_TYPE;
	}

	/**
	 * 设置属性 RECEIVER_TYPE
	 */
	public void setRECEIVER_TYPE(String value) {
		this.RECEIVER_TYPE = value;
	}

	/**
	 * 获取属性 ADVERT_ID
	 */
	public String getADVERT_ID() {
		return ADVERT_ID;
	}

	/**
	 * 设置属性 ADVERT_ID
	 */
	public void setADVERT_ID(String value) {
		this.ADVERT_ID = value;
	}

	/**
	 * 获取属性 STATE_DATE
	 */
	public String getSTATE_DATE() {
		return STATE_DATE;
	}

	/**
	 * 设置属性 STATE_DATE
	 */
	public void setSTATE_DATE(String value) {
		this.STATE_DATE = value;
	}

	/**
	 * 获取属性 ADVER_TEXT
	 */
	public String getADVER_TEXT() {
		return ADVER_TEXT;
	}

	/**
	 * 设置属性 ADVER_TEXT
	 */
	public void setADVER_TEXT(String value) {
		this.ADVER_TEXT = value;
	}

	/**
	 * 获取属性 ORI_FLAG
	 */
	public String getORI_FLAG() {
		return ORI_FLAG;
	}

	/**
	 * 设置属性 ORI_FLAG
	 */
	public void setORI_FLAG(String value) {
		this.ORI_FLAG = value;
	}

	/**
	 * 获取属性 EFF_DATE
	 */
	public String getEFF_DATE() {
		return EFF_DATE;
	}

	/**
	 * 设置属性 EFF_DATE
	 */
	public void setEFF_DATE(String value) {
		this.EFF_DATE = value;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null instead of throwing, so the
		// method works on a partly filled object.
		return "RealTimeBusAdInfo [BUS_LINE_ID=" + BUS_LINE_ID + ", POPU_URL="
				+ POPU_URL + ", STATE=" + STATE + ", EXP_DATE=" + EXP_DATE
				+ ", ADVER_NAME=" + ADVER_NAME + ", STATION_ID=" + STATION_ID
				+ ", PRIORITY=" + PRIORITY + ", RECEIVER_TYPE=" + RECEIVER_TYPE
				+ ", ADVERT_ID=" + ADVERT_ID + ", STATE_DATE=" + STATE_DATE
				+ ", ADVER_TEXT=" + ADVER_TEXT + ", ORI_FLAG=" + ORI_FLAG
				+ ", EFF_DATE=" + EFF_DATE + "]";
	}

}
