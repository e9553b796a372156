/*
 * Holds a list screen's current page and page size. pageSize stays 0 until it is set, and
 * addPageIndex has no upper limit.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Paging state of a list screen. Pages are numbered from 1: a new instance and clearPageIndex()
 * both stand on page 1, addPageIndex() moves to the next page.
 */
public class PagingInfo {
	private int pageIndex = 1;
	private int pageSize;

	public int getPageIndex() {
		return pageIndex;
	}

	public void clearPageIndex() {
		pageIndex = 1;
	}

	public void addPageIndex() {
		pageIndex++;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
