/*
 * Minimal outcome holder with a success flag that defaults to false and a message that stays null
 * until set; three other result classes here nest it as json or jsonVo.
 */
package com.welvitor.tct.util.http.resultobj;

public class Result {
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
}
