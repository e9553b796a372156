/*
 * Holds a lot's live space figures with three separate identifiers: parkCode, parkSysCode and
 * parkId.
 */
package com.welvitor.tct.util.http.resultobj;

public class ParkSpaceObj {
	private String parkCode;
	private String parkSysCode;
	private String parkName;
	private String officePhone;
	private String parkId;
	/**
	 * An int, so it starts at 0 and a missing value cannot be told apart from a real zero; freePos
	 * behaves the same way.
	 */
	private int totalPos;
	private int freePos;
	public void setparkCode(String parkCode) {
		this.parkCode = parkCode;
	}

	public String getparkCode() {
		return parkCode;
	}
	
	public void setparkSysCode(String parkSysCode) {
		this.parkSysCode = parkSysCode;
	}

	public String getparkSysCode() {
		return parkSysCode;
	}	
	
	public void setparkName(String parkName) {
		this.parkName = parkName;
	}

	public String getparkName() {
		return parkName;
	}
	
	public void setofficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getofficePhone() {
		return officePhone;
	}
	
	public void setparkId(String parkId) {
		this.parkId = parkId;
	}

	public String getparkId() {
		return parkId;
	}
	
	public void settotalPos(int totalPos) {
		this.totalPos = totalPos;
	}

	public int gettotalPos() {
		return totalPos;
	}
	
	public void setfreePos(int freePos) {
		this.freePos = freePos;
	}

	public int getfreePos() {
		return freePos;
	}	
}
