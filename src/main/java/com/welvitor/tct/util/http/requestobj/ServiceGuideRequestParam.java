/*
 * Query holder for an approval-item lookup with a page index, an item ID and an item name, all
 * strings. The one-argument constructor sets only the name, and the no-argument one sets nothing.
 * Every field except the endpoint path therefore starts null until its setter runs.
 */
package com.welvitor.tct.util.http.requestobj;

public class ServiceGuideRequestParam {
	private String interfaceAddress="api/ApprItem/findPispApprItem.json";
	/**
	 * The page number is kept as text, not as an int, so nothing here checks that it is numeric.
	 */
	private String pageIndex;//页码
	private String apprItemId;
	private String apprItemName;
	
	public ServiceGuideRequestParam(){
		
	}
	
	public ServiceGuideRequestParam(String apprItemName){
		super();
		this.apprItemName = apprItemName;
	}

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getApprItemId() {
		return apprItemId;
	}

	public void setApprItemId(String apprItemId) {
		this.apprItemId = apprItemId;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public String getApprItemName() {
		return apprItemName;
	}

	public void setApprItemName(String apprItemName) {
		this.apprItemName = apprItemName;
	}
}
