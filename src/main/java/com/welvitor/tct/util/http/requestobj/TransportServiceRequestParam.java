/*
 * Query holder for truck audit listings: minimum load, maximum load, page index and page size, all
 * strings. Neither constructor sets any field. The load limits and page index therefore start null
 * while the page size starts at "10", and callers fill them in through setters.
 */
package com.welvitor.tct.util.http.requestobj;

public class TransportServiceRequestParam {
	private String interfaceAddress="api/truckAudit/queryTruckAudit.json";
	/**
	 * Both load bounds are strings, so nothing here checks that they are numeric or that the
	 * minimum is below the maximum.
	 */
	private String loadCapacity;//最低载量
	private String maxLoadCapacity;//最高载量
	private String pageIndex;//页码
	private String pageSize="10";//每页条数，默认为10条
	
	
	public String getLoadCapacity() {
		return loadCapacity;
	}
	public void setLoadCapacity(String loadCapacity) {
		this.loadCapacity = loadCapacity;
	}
	public String getMaxLoadCapacity() {
		return maxLoadCapacity;
	}
	public void setMaxLoadCapacity(String maxLoadCapacity) {
		this.maxLoadCapacity = maxLoadCapacity;
	}
	public String getInterfaceAddress() {
		return interfaceAddress;
	}
	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
	public TransportServiceRequestParam(){
		
	}
	public TransportServiceRequestParam(String param){
		
	}
	public String getPageIndex() {
		return pageIndex;
	}
	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
