/*
 * Holds one flight and serves both timetables and an airport's arrival and departure lists. The
 * last five fields have getters but no setters, so code here can read them but not change them.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One flight: name, airports and times.
 */
public class FlightDynamicVo {
	private String flightName;
	private String departAirportName;
	private String arriveAirportName;
	/**
	 * Times are kept as text in the form the reply gives them; parse them before comparing or
	 * sorting.
	 */
	private String takeOffTime;
	private String arriveTime;
	/** The city at the other end, seen from the airport of the in/out lists. */
	private String cityName;
	/**
	 * The state is text, so compare it with equals; it is null when absent.
	 */
	private String flightState;
	/** Expected time at the airport of the in/out lists (take-off for departures, landing for arrivals). */
	private String expectTime;
	private String stopCity;
	private String delayReason;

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

	public String getCityName() {
		return cityName;
	}

	public String getFlightState() {
		return flightState;
	}

	public String getExpectTime() {
		return expectTime;
	}

	public String getStopCity() {
		return stopCity;
	}

	public String getDelayReason() {
		return delayReason;
	}
}
