/*
 * Holds a list of RealTimeBusInfo records and a nextPlanTime string, both stored by reference
 * through plain accessors. toString prints the list, and each element is printed through
 * RealTimeBusInfo.toString.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RealTimeBusInfoResult {
	private String nextPlanTime;
	private ArrayList<RealTimeBusInfo> vehiclePos;
	
	
	public void setNextPlanTime(String nextPlanTime) {
		this.nextPlanTime = nextPlanTime;
	}

	public String getNextPlanTime() {
		return nextPlanTime;
	}
	

	public ArrayList<RealTimeBusInfo> getVehiclePos() {
		return vehiclePos;
	}

	public void setVehiclePos(ArrayList<RealTimeBusInfo> vehiclePos) {
		this.vehiclePos = vehiclePos;
	}

	@Override
	public String toString() {
		return "RealTimeBusInfoResult [vehiclePos=" + vehiclePos + "]";
	}

}
