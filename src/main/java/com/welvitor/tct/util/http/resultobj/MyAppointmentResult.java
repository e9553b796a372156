/*
 * Holds an appointment query response: phone number, date, success flag and the list of
 * appointment entries.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class MyAppointmentResult {
	private String telNum;
	private String apptDate;
	private boolean success;
	/**
	 * Starts as an empty list, so getPdaList returns a non-null list unless setPdaList is later
	 * given null.
	 */
	private ArrayList<MyAppointmentResultInfo> pdaList = new ArrayList<MyAppointmentResultInfo>();
	
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public String getTelNum() {
		return telNum;
	}
	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}
	public String getApptDate() {
		return apptDate;
	}
	public void setApptDate(String apptDate) {
		this.apptDate = apptDate;
	}
	public ArrayList<MyAppointmentResultInfo> getPdaList() {
		return pdaList;
	}
	public void setPdaList(ArrayList<MyAppointmentResultInfo> pdaList) {
		this.pdaList = pdaList;
	}
	
}
