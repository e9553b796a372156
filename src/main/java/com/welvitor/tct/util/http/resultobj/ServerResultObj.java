/*
 * Bare outcome with success, timeout and message all held as strings, so a success test compares
 * text and must handle null, as in "true".equals(getsuccess()).
 */
package com.welvitor.tct.util.http.resultobj;

public class ServerResultObj {
	private String success;
	private String timeout;
	private String message;

	public String gettimeout() {
		return timeout;
	}

	public void settimeout(String timeout) {
		this.timeout = timeout;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}

	public void setsuccess(String success) {
		this.success = success;
	}

	public String getsuccess() {
		return success;
	}
}
