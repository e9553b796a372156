/*
 * Holds a flight schedule query by departure city, arrival city and date, all strings, with the
 * request path preset.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 */
public class FlightQueryScheduleRequestParameters {

	private String interfaceAddress = "api/appDynamicFlight4Tc/findDynamicFlight4Tc.json"; 
	private String date;
	private String endCity;
	private String startCity ;
	
	/**
	 * Arguments come as start city, end city, date, which is the reverse of the order in which the
	 * fields are declared. The date is kept in whatever format the caller gives.
	 */
	public FlightQueryScheduleRequestParameters(String startCity, String endCity, String date){
		
		this.startCity=startCity;
		this.endCity = endCity;
		this.date = date;
	}
	
	public void setdate(String date){
		this.date=date;
	}
	
	public String getdate(){
		return this.date;
	}
	
	public void setendCity(String endCity){
		this.endCity=endCity;
	}
	
	public String getendCity(){
		return this.endCity;
	}
	
	public void setstartCity(String startCity){
		this.startCity=startCity;
	}
	
	public String getstartCity(){
		return this.startCity;
	}
	
	
	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
