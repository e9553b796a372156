/*
 * Carries paging values for a service-position list query: the page number and how many rows to
 * load at once. The endpoint path has a default but can be replaced.
 */
package com.welvitor.tct.util.http.requestobj;

public class ServPosRequestParameters {
	private String interfaceAddress = "api/collect/findServPosWithType.json";

	/**
	 * Neither int is range-checked, so zero or negative values are stored as given.
	 */
	private int page;
	private int rows; // 一次加载的条目数

	public ServPosRequestParameters(int page, int rows) {
		super();
		this.page = page;
		this.rows = rows;
	}

	public void setrows(int rows) {
		this.rows = rows;
	}

	public int getrows() {
		return rows;
	}

	public void setpage(int page) {
		this.page = page;
	}

	public int getpage() {
		return page;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
}
