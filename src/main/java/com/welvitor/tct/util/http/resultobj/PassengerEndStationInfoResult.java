/*
 * Wraps the passenger transport station response: a success flag, a message, the full station list
 * and a DesStaVer name/value pair. The list elements use the PassengerStartStationsInfo type. Each
 * setter keeps the reference it is given.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/* 
 * 客运下发的所有站点信息
 */
public class PassengerEndStationInfoResult {
	
	/**
	 * Typed as a list of PassengerStartStationsInfo, so each destination station here has the same
	 * fields as a starting station.
	 */
	private ArrayList<PassengerStartStationsInfo> allEndStationlist;	
	private DesStaVer longDistanceDestStaVer;	
	private String message;
	private boolean success;

	public void setlongDistanceDestStaVer(DesStaVer longDistanceDestStaVer) {
		this.longDistanceDestStaVer = longDistanceDestStaVer;
	}

	public DesStaVer getlongDistanceDestStaVer() {
		return longDistanceDestStaVer;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}
	
	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}

	public void setallEndStationlist(ArrayList<PassengerStartStationsInfo> allEndStationlist) {
		this.allEndStationlist = allEndStationlist;
	}

	public ArrayList<PassengerStartStationsInfo> getallEndStationlist() {
		return allEndStationlist;
	}

	/**
	 * A non-static inner class holding one paramName with its currentValue; creating one needs an
	 * enclosing PassengerEndStationInfoResult instance.
	 */
	public class DesStaVer{
		private String paramName;
		private String currentValue;
		
		public void  setparamName(String paramName) {
			this.paramName = paramName;
		}

		public String  getparamName() {
			return paramName;
		}

		public void setcurrentValue(String currentValue) {
			this.currentValue = currentValue;
		}

		public String getcurrentValue() {
			return currentValue;
		}
	}
}
