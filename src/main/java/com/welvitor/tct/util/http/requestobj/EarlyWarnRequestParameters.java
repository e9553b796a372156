/*
 * Carries a paged warning query made of a page index and a page size, both strings set by the
 * constructor, with the request path preset.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 */
public class EarlyWarnRequestParameters {


	private String interfaceAddress = "api/findTraffic/warning.json"; 
	private String pageIndex;
	private String pageSize;
	
	/**
	 * Arguments go index first, then size; neither is parsed or range-checked.
	 */
	public EarlyWarnRequestParameters(String pageIndex, String pageSize){
		
		this.pageIndex=pageIndex;
		this.pageSize = pageSize;
	}
	
	public void setpageSize(String pageSize){
		this.pageSize=pageSize;
	}
	
	public String getpageSize(){
		return this.pageSize;
	}
	
	public void setpageIndex(String pageIndex){
		this.pageIndex=pageIndex;
	}
	
	public String getpageIndex(){
		return this.pageIndex;
	}
	
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
