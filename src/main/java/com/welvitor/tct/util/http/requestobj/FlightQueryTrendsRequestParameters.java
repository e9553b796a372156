/*
 * Holds a flight query by type and city name, with the request path supplied by the caller.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 */
public class FlightQueryTrendsRequestParameters {

	private String interfaceAddress = "api/appDynamicFlight/findInOutPortByType.json"; 
	private String type;
	private String cityName;
	
	
	/**
	 * The field initializer runs before this body, so the passed address always replaces the
	 * preset one. Passing null leaves the address null rather than falling back to the default.
	 */
	public FlightQueryTrendsRequestParameters(String interfaceAddress, String type, String cityName){
		
		this.interfaceAddress=interfaceAddress;
		this.type = type;
		this.cityName = cityName; 
	}
	
	public void setcityName(String cityName){
		this.cityName=cityName;
	}
	
	public String getcityName(){
		return this.cityName;
	}
	
	public void settype(String type){
		this.type=type;
	}
	
	public String gettype(){
		return this.type;
	}
	
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
