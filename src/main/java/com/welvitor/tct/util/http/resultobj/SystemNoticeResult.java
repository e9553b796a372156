/*
 * Holds the welcome notice reply: a success flag that reads false when absent, and the notice
 * text, which stays null until set.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * The welcome notice; result is its text.
 */
public class SystemNoticeResult {
	private boolean success;
	private String result;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
