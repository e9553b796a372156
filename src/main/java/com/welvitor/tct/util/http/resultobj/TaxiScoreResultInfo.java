/*
 * Carries a list of scored taxis under result, together with a success flag that defaults to false
 * and a message. Unlike TaxiResultInfo, it has no toString.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class TaxiScoreResultInfo {
	private boolean success;
	private ArrayList<TaxiObj> result;
	private String message;
	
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

	public ArrayList<TaxiObj> getresult() {
		return result;
	}

	public void setresult(ArrayList<TaxiObj> result) {
		this.result = result;
	}
}
