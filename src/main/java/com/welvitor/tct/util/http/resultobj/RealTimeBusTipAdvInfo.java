/*
 * Holds one advertisement tip record as twelve string fields, each with a getter and setter that
 * keep the field's upper-case spelling. No value is validated or converted. Dates, priority, state
 * and flags all stay as raw text, so any ordering or date comparison has to parse them first.
 */
package com.welvitor.tct.util.http.resultobj;

 public class RealTimeBusTipAdvInfo {
	 /**
	  * Every field starts as null and stays null until its setter runs.
	  */
	 private String POPU_URL;
	 private String STATE;
	 private String EXP_DATE;
	 private String ADVER_NAME;
	 private String PRIORITY;
	 private String RECEIVER_TYPE;
	 private String ADVERT_ID;
	 private String STATE_DATE;
	 private String ADVER_TEXT;
	 private String ORI_FLAG;
	 private String EFF_DATE;
	 /**
	  * IS_DEFAULT is text rather than a boolean, so callers compare its string value themselves.
	  */
	 private String IS_DEFAULT;
	 
	public String getPOPU_URL() {
		return POPU_URL;
	}
	public void setPOPU_URL(String pOPU_URL) {
		POPU_URL = pOPU_URL;
	}
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public String getEXP_DATE() {
		return EXP_DATE;
	}
	public void setEXP_DATE(String eXP_DATE) {
		EXP_DATE = eXP_DATE;
	}
	public String getADVER_NAME() {
		return ADVER_NAME;
	}
	public void setADVER_NAME(String aDVER_NAME) {
		ADVER_NAME = aDVER_NAME;
	}
	public String getPRIORITY() {
		return PRIORITY;
	}
	public void setPRIORITY(String pRIORITY) {
		PRIORITY = pRIORITY;
	}
	public String getRECEIVER_TYPE() {
		return RECEIVER_TYPE;
	}
	public void setRECEIVER_TYPE(String rECEIVER_TYPE) {
		RECEIVER_TYPE = rECEIVER_TYPE;
	}
	public String getADVERT_ID() {
		return ADVERT_ID;
	}
	public void setADVERT_ID(String aDVERT_ID) {
		ADVERT_ID = aDVERT_ID;
	}
	public String getSTATE_DATE() {
		return STATE_DATE;
	}
	public void setSTATE_DATE(String sTATE_DATE) {
		STATE_DATE = sTATE_DATE;
	}
	public String getADVER_TEXT() {
		return ADVER_TEXT;
	}
	public void setADVER_TEXT(String aDVER_TEXT) {
		ADVER_TEXT = aDVER_TEXT;
	}
	public String getORI_FLAG() {
		return ORI_FLAG;
	}
	public void setORI_FLAG(String oRI_FLAG) {
		ORI_FLAG = oRI_FLAG;
	}
	public String getEFF_DATE() {
		return EFF_DATE;
	}
	public void setEFF_DATE(String eFF_DATE) {
		EFF_DATE = eFF_DATE;
	}
	public String getIS_DEFAULT() {
		return IS_DEFAULT;
	}
	public void setIS_DEFAULT(String iS_DEFAULT) {
		IS_DEFAULT = iS_DEFAULT;
	}
	/**
	 * Builds a one-line dump of all twelve fields in declaration order; a null field prints as the
	 * word null instead of failing.
	 */
	@Override
	public String toString() {
		return "RealTimeBusTipAdvInfo [POPU_URL=" + POPU_URL + ", STATE=" + STATE + ", EXP_DATE=" + EXP_DATE
				+ ", ADVER_NAME=" + ADVER_NAME + ", PRIORITY=" + PRIORITY + ", RECEIVER_TYPE=" + RECEIVER_TYPE
				+ ", ADVERT_ID=" + ADVERT_ID + ", STATE_DATE=" + STATE_DATE + ", ADVER_TEXT=" + ADVER_TEXT
				+ ", ORI_FLAG=" + ORI_FLAG + ", EFF_DATE=" + EFF_DATE + ", IS_DEFAULT=" + IS_DEFAULT + "]";
	}
	 
}
