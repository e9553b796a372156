/*
 * Holds a list of QueryUserStationObj entries together with message, success and timeout strings
 * and one Result object, all set and read through plain accessors. Unlike the other result classes
 * here, success is a String rather than a boolean, so it can be null and carries text instead of a
 * flag.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class QueryUserStationsResult {
	private String message;
	private String success;
	private Result jsonVo;
	private ArrayList<QueryUserStationObj> busLines;
	private String timeout;
	public void settimeout(String timeout){this.timeout=timeout;}
	public String gettimeout(){return this.timeout;}
	public void setmessage(String message){this.message=message;}
	public String getmessage(){return this.message;}
	public void setsuccess(String success){this.success=success;}
	public String getsuccess(){return this.success;}
	public void setbusLines(ArrayList<QueryUserStationObj> busLines){this.busLines=busLines;}
	public ArrayList<QueryUserStationObj> getbusLines(){return this.busLines;}
	public void setjsonVo(Result jsonVo){this.jsonVo=jsonVo;}
	public Result getjsonVo(){return this.jsonVo;}
}
