/*
 * Wraps a media upload response: a success flag, a message and a list of id holders.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class MultimediaUploadInfoResult {
	private ArrayList<MultimediaIdInfo> result;
	private boolean success;
	private String message;
	public void setresult(ArrayList<MultimediaIdInfo> result) {
		this.result = result;
	}
	public ArrayList<MultimediaIdInfo> getresult() {
		return result;
	}
	public void setmessage(String message) {
		this.message = message;
	}
	public String getmessage() {
		return message;
	}
	public boolean getsuccess() {
		return success;
	}
	public void setsuccess(boolean success) {
		this.success = success;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing MultimediaUploadInfoResult to
	 * be created and keeps a reference to it.
	 */
	public class MultimediaIdInfo {
		private String id;

		public String getid() {
			return id;
		}

		public void setid(String id) {
			this.id = id;
		}
	}
}
