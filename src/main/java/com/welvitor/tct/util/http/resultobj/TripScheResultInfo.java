/*
 * Holds a trip schedule reply; since success is text, test it with "true".equals(success), which
 * also gives false when it is null.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * Trip schedule reply; success is the text "true" or "false".
 */
public class TripScheResultInfo {
	private String success;
	private TripScheObj result;

	public String getsuccess() {
		return success;
	}

	public void setsuccess(String success) {
		this.success = success;
	}

	public TripScheObj getresult() {
		return result;
	}

	public void setresult(TripScheObj result) {
		this.result = result;
	}
}
