/*
 * Gathers the values of a bus station request as strings, together with a preset request path.
 * These are the line id and name, the station id and name, the line's origin and terminal station
 * names, and two further values, flag and strank. The constructor sets all eight at once, and the
 * lowercase-prefixed accessors read or replace single values; nothing validates them.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 收藏公交站点的请求参数
 * 
 * CollectBusStationsParameters.java
 * 
 */
public class CollectBusStationsParameters {
	private String interfaceAddress = "api/collect/saveBusSta.json";
	private String teminalStaName;
	private String originStaName;
	private String busStaName;
	private String strank;
	private String flag;
	private String stationId;
	private String busLineName;
	private String busLineId;

	/**
	 * The parameter order differs from the field declaration order: line id, station id, flag,
	 * strank, station name, line name, origin, terminal. Because all eight are strings, a swapped
	 * argument compiles without any error.
	 */
	public CollectBusStationsParameters(String busLineId, String stationId,
			String flag, String strank, String busStaName,
			String busLineName, String originStaName, String teminalStaName) {
		super();
		this.busLineId = busLineId;
		this.stationId = stationId;
		this.flag = flag;
		this.strank = strank;
		this.busStaName = busStaName;
		this.busLineName = busLineName;
		this.originStaName = originStaName;
		this.teminalStaName = teminalStaName;
	}

	public String getteminalStaName() {
		return teminalStaName;
	}

	public void setteminalStaName(String teminalStaName) {
		this.teminalStaName = teminalStaName;
	}

	public String getoriginStaName() {
		return originStaName;
	}

	public void setoriginStaName(String originStaName) {
		this.originStaName = originStaName;
	}

	public String getbusStaName() {
		return busStaName;
	}

	public void setbusStaName(String busStaName) {
		this.busStaName = busStaName;
	}

	public String getbusLineName() {
		return busLineName;
	}

	public void setbusLineName(String busLineName) {
		this.busLineName = busLineName;
	}

	public String getstrank() {
		return strank;
	}

	public void setstrank(String strank) {
		this.strank = strank;
	}

	public String getflag() {
		return flag;
	}

	public void setflag(String flag) {
		this.flag = flag;
	}

	public String getstationId() {
		return stationId;
	}

	public void setstationId(String stationId) {
		this.stationId = stationId;
	}

	public String getbusLineId() {
		return busLineId;
	}

	public void setbusLineId(String busLineId) {
		this.busLineId = busLineId;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}
}
