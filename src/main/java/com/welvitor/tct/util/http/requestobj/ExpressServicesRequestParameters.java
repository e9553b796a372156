/*
 * Holds a paged search for service points by name, with page and rows kept as strings and the
 * request path preset. The constructor takes page, rows and then the name, and the
 * lowercase-prefixed accessors read or replace each one.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * 
 * ExpressServicesRequestParameters.java
 * 
 */
public class ExpressServicesRequestParameters {
	private String interfaceAddress = "api/serviceNetWork/findServPosDataGrid.json"; 
	private String servPosName;
	private String rows;
	private String page;
	
	/**
	 * Page and rows are stored as given, with no check that they are numbers.
	 */
	public ExpressServicesRequestParameters(String page, String rows, String servPosName){
		this.page=page;
		this.rows=rows;
		this.servPosName=servPosName;
	}
	
	public String getservPosName(){
		return this.servPosName;
	}
	
	public void setservPosName(String servPosName){
		this.servPosName=servPosName;
	}
	
	
	public String getrows(){
		return this.rows;
	}
	
	public void setrows(String rows){
		this.rows=rows;
	}
	
	public String getpage(){
		return this.page;
	}
	
	public void setpage(String page){
		this.page=page;
	}
	
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
	
}
