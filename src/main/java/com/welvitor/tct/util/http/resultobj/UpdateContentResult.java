/*
 * Holds the version-list reply: a success flag, a message, the newest version in result and the
 * reminder interval.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * The version-list reply: the newest version above the one asked about (upgrade false when there
 * is none), and how long to wait before reminding again of an update put off (milliseconds, 0 for
 * no reminder).
 */
public class UpdateContentResult {
	private boolean success;
	private String message;
	private UpdateContent result;
	/**
	 * An int of milliseconds, so it tops out near 24.8 days (2147483647 ms); one day is 86400000.
	 */
	private int remindInterval;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public UpdateContent getResult() {
		return result;
	}

	public void setResult(UpdateContent result) {
		this.result = result;
	}

	public int getRemindInterval() {
		return remindInterval;
	}

	public void setRemindInterval(int remindInterval) {
		this.remindInterval = remindInterval;
	}
}
