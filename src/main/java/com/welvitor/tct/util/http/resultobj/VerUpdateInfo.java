/*
 * Pairs a current value string with a success flag; the flag reads false and the string null until
 * their setters run.
 */
package com.welvitor.tct.util.http.resultobj;

public class VerUpdateInfo{

	private String currentValue;
	private boolean success;

	public void setcurrentValue(String currentValue){
	this.currentValue=currentValue;
	}

	public String getcurrentValue(){
	return currentValue;
	}

	public void setsuccess(boolean success){
	this.success=success;
	}

	public boolean getsuccess(){
	return success;
	}

}
