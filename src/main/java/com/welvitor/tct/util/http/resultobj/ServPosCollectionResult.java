/*
 * Outcome of a service position call: boolean success and timeout flags that default to false, a
 * message, and a result kept as a plain string rather than a parsed object.
 */
package com.welvitor.tct.util.http.resultobj;

public class ServPosCollectionResult {
	private boolean success;
	private boolean timeout;
	private String message;
	private String result;
	public void setresult(String result) {
		this.result = result;
	}

	public String getresult() {
		return result;
	}


	public boolean gettimeout() {
		return timeout;
	}

	public void settimeout(boolean timeout) {
		this.timeout = timeout;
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
