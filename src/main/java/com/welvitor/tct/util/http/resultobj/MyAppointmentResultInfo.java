/*
 * Holds one appointment entry: vehicle number, appointment date, state, comments and detect type,
 * all as unparsed strings set and read through plain accessors.
 */
package com.welvitor.tct.util.http.resultobj;

public class MyAppointmentResultInfo {
	private String vehNum;
	private String apptDate;
	private String state;
	private String comments;
	private String detectType; //检测类型
	private boolean showFlag = false;
	
	public void setDetectType(String detectType) {
		this.detectType = detectType;
	}

	public String getDetectType() {
		return detectType;
	}
	
	public String getVehNum() {
		return vehNum;
	}

	public void setVehNum(String vehNum) {
		this.vehNum = vehNum;
	}

	
	public String getApptDate() {
		return apptDate;
	}
	public void setApptDate(String apptDate) {
		this.apptDate = apptDate;
	}
	
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
