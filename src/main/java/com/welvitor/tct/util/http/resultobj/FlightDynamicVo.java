package com.welvitor.tct.util.http.resultobj;

/**
 * One flight: name, airports and times.
 */
public class FlightDynamicVo {
	private String flightName;
	private String departAirportName;
	private String arriveAirportName;
	private String takeOffTime;
	private String arriveTime;

	public String getFlightName() {
		return flightName;
	}

	public void setFlightName(String flightName) {
		this.flightName = flightName;
	}

	public String getDepartAirportName() {
		return departAirportName;
	}

	public void setDepartAirportName(String departAirportName) {
		this.departAirportName = departAirportName;
	}

	public String getArriveAirportName() {
		return arriveAirportName;
	}

	public void setArriveAirportName(String arriveAirportName) {
		this.arriveAirportName = arriveAirportName;
	}

	public String getTakeOffTime() {
		return takeOffTime;
	}

	public void setTakeOffTime(String takeOffTime) {
		this.takeOffTime = takeOffTime;
	}

	public String getArriveTime() {
		return arriveTime;
	}

	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}
}
