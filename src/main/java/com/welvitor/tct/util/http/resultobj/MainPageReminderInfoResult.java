/*
 * Wraps a main page reminder response: one MainPageReminderInfo, a success flag and a server
 * message.
 */
package com.welvitor.tct.util.http.resultobj;

public class MainPageReminderInfoResult {
	private MainPageReminderInfo result;
	private boolean success;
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

	
	/**
	 * Prints only result. MainPageReminderInfo has no toString of its own, so this shows an object
	 * identity string, or "null" when result is unset; success and message are left out.
	 */
	@Override
	public String toString() {
		return "MainPageReminderInfoResult [result=" + result + "]";
	}
	public MainPageReminderInfo getresult() {
		return result;
	}
	public void setresult(MainPageReminderInfo result) {
		this.result = result;
	}

}
