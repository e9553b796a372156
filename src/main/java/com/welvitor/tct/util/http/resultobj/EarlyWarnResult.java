package com.welvitor.tct.util.http.resultobj;

/**
 * Traffic warnings reply.
 */
public class EarlyWarnResult {
	private boolean success;
	private String message;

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
}
