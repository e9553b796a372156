package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * ChatMessageRequestParameters.java
 * 
 */
public class ChatMessageRequestParameters {

	private String Keyword;// 关键字
	/**
	 * The paging values are kept as Strings. Both increment methods parse them, so they must stay
	 * numeric.
	 */
	private String pageIndex = "1";// 页号
	private String interfaceAddress = "api/chat/getService.json";
	private String pageSize = "3";// one page 3 msgs

	/**
	 * @return the interfaceAddress
	 */
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	/**
	 * @param interfaceAddress
	 *            the interfaceAddress to set
	 */
	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return Keyword;
	}

	/**
	 * @param keyword
	 *            the keyword to set
	 */
	public void setKeyword(String keyword) {
		Keyword = keyword;
	}

	/**
	 * @return the pageIndex
	 */
	public String getPageIndex() {
		return pageIndex;
	}

	/**
	 * @param pageIndex
	 *            the pageIndex to set
	 */
	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * pageIndex+1
	 */
	public void addPageIndex() {
		// This throws NumberFormatException if pageIndex was set to a non-integer or null. For
		// example, "1" becomes "2".
		int index = Integer.parseInt(this.pageIndex);
		index++;
		this.pageIndex = String.valueOf(index);
	}

	/**
	 * @return the pageSize
	 */
	public String getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * pageSize+x
	 * 
	 * @param i
	 */
	public void addPageSize(int i) {
		// A negative i shrinks the page size, and nothing stops the result from reaching zero or
		// below. For example, "3" with i = 3 becomes "6". A non-numeric pageSize throws
		// NumberFormatException.
		int size = Integer.parseInt(this.pageSize);
		size += i;
		this.pageSize = String.valueOf(size);
	}

}
