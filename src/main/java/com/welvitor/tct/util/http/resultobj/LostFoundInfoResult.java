/*
 * Wraps a lost item list response: the list of LostFoundInfo, a boolean success flag and a server
 * message.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class LostFoundInfoResult {
	
	private ArrayList<LostFoundInfo> result;

	private boolean success;
	private String message;
	
	/**
	 * Returns the field named result; the accessor pair uses the name LostFoundInfoList, but it
	 * reads and writes that same field.
	 */
	public ArrayList<LostFoundInfo> getLostFoundInfoList() {
		return result;
	}
	public void setLostFoundInfoList(ArrayList<LostFoundInfo> result) {
		this.result = result;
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
