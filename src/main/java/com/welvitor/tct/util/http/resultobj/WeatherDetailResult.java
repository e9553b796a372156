/*
 * Holds a success flag, a message and a result string, each stored by its setter and returned
 * unchanged; success starts false.
 */
package com.welvitor.tct.util.http.resultobj;

public class WeatherDetailResult{

	private boolean success;
	private String message;
	private String result;

	public void setsuccess(boolean success){
	this.success=success;
	}

	public boolean getsuccess(){
	return success;
	}

	public void setmessage(String message){
	this.message=message;
	}

	public String getmessage(){
	return message;
	}

	public void setresult(String result){
	this.result=result;
	}

	public String getresult(){
	return result;
	}

}
