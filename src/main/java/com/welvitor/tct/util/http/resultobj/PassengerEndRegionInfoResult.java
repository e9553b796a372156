/*
 * Wraps a destination region response: city names as a plain list of strings, a success flag and a
 * message.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class PassengerEndRegionInfoResult {

	private String message;
	private boolean success;
	private ArrayList<String> citylist;
	
	public void setcitylist(ArrayList<String> citylist) {
		this.citylist = citylist;
	}

	public ArrayList<String> getcitylist() {
		return citylist;
	}
	
	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}
	
	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}
}
