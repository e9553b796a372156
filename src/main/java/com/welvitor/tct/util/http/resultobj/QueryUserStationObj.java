/*
 * Holds nine string values for a station on a bus line. Paired setters and getters store and
 * return each value unchanged, with no checks and no derived values. Every field is a String,
 * including the ones named as ids, so numbers arrive and leave as text, and a field that is never
 * set stays null.
 */
package com.welvitor.tct.util.http.resultobj;

public class QueryUserStationObj {
	private String teminalStaName;
	private String originStaName;
	private String busStaName;
	private String busLineName;
	/**
	 * strank and flag are held as text here, unlike the int fields with the same names in
	 * RealTimeBusInfo.
	 */
	private String strank;
	private String flag;
	private String stationId;
	private String busLineId;
	private String coltStaId;

	public void setteminalStaName(String teminalStaName){this.teminalStaName=teminalStaName;}
	public String getteminalStaName(){return this.teminalStaName;}
	public void setoriginStaName(String originStaName){this.originStaName=originStaName;}
	public String getoriginStaName(){return this.originStaName;}
	public void setbusStaName(String busStaName){this.busStaName=busStaName;}
	public String getbusStaName(){return this.busStaName;}
	public void setbusLineName(String busLineName){this.busLineName=busLineName;}
	public String getbusLineName(){return this.busLineName;}
	public void setstrank(String strank){this.strank=strank;}
	public String getstrank(){return this.strank;}
	public void setflag(String flag){this.flag=flag;}
	public String getflag(){return this.flag;}
	public void setstationId(String stationId){this.stationId=stationId;}
	public String getstationId(){return this.stationId;}
	public void setbusLineId(String busLineId){this.busLineId=busLineId;}
	public String getbusLineId(){return this.busLineId;}
	public void setcoltStaId(String coltStaId){this.coltStaId=coltStaId;}
	public String getcoltStaId(){return this.coltStaId;}
}
