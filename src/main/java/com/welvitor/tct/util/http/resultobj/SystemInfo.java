/*
 * Holds one named parameter with its current value and a mask string, all set and returned as
 * given with no checking or conversion.
 */
package com.welvitor.tct.util.http.resultobj;

public class SystemInfo {
	private String paramName;
	private String currentValue;
	private String mask;

	public void setparamName(String paramName) {
		this.paramName = paramName;
	}

	public String getparamName() {
		return paramName;
	}

	public void setcurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getcurrentValue() {
		return currentValue;
	}

	public void setmask(String mask) {
		this.mask = mask;
	}

	public String getmask() {
		return mask;
	}
}
