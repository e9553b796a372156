/*
 * Pairs a success flag, false by default, with a single SystemInfo that stays null until set.
 */
package com.welvitor.tct.util.http.resultobj;

public class SystemInfoResult {
	private boolean success;
	private SystemInfo result;

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}

	public void setresult(SystemInfo result) {
		this.result = result;
	}

	public SystemInfo getresult() {
		return result;
	}
}
