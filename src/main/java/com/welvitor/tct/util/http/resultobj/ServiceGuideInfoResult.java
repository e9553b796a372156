/*
 * Holds one page of approval items with a success flag; since ServiceGuideInfo items compare by
 * id, contains finds an item already loaded even when it comes from a new page.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * One page of approval items.
 */
public class ServiceGuideInfoResult {
	private boolean success;
	private ArrayList<ServiceGuideInfo> apprItemList;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public ArrayList<ServiceGuideInfo> getApprItemList() {
		return apprItemList;
	}

	public void setApprItemList(ArrayList<ServiceGuideInfo> apprItemList) {
		this.apprItemList = apprItemList;
	}
}
