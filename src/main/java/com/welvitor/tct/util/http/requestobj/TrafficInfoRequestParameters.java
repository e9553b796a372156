/*
 * Holds a page index and a page size for a news list query, with a default endpoint path. Both are
 * strings, so callers with numbers must convert them first, and nothing here checks that they are
 * numeric.
 */
package com.welvitor.tct.util.http.requestobj;

public class TrafficInfoRequestParameters {
	private String interfaceAddress="api/news/findAllNews.json";
	
	private String pageIndex;
	private String pageSize;

	public TrafficInfoRequestParameters(String pageIndex,
			String pageSize) {
		super();
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	public void setpageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getpageSize() {
		return pageSize;
	}

	public void setpageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getpageIndex() {
		return pageIndex;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
