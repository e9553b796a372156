/*
 * Wraps a parking space response: a success flag and the list of ParkSpaceObj lots.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class ParkSpaceResultInfo {
	private boolean success;
	private ArrayList<ParkSpaceObj> parkInfoList;
	
	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}
	
	public void setparkInfoList(ArrayList<ParkSpaceObj> parkInfoList) {
		this.parkInfoList = parkInfoList;
	}

	public ArrayList<ParkSpaceObj> getparkInfoList() {
		return parkInfoList;
	}
	
}
