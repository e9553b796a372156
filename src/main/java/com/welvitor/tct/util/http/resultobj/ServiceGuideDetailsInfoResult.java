/*
 * Holds the detail reply for one approval item: a success flag and the item's detail as HTML text,
 * whose tags show literally if it is displayed as plain text.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * Detail of one approval item as HTML text.
 */
public class ServiceGuideDetailsInfoResult {
	private boolean success;
	private String pispApprItem;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getPispApprItem() {
		return pispApprItem;
	}

	public void setPispApprItem(String pispApprItem) {
		this.pispApprItem = pispApprItem;
	}
}
