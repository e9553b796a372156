package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Wraps a list of AppObj with a success flag; result stays null until setresult is called.
 */
public class AppResultInfo {
	private boolean success;
	private ArrayList<AppObj> result;

	/**
	 * @param success
	 *            the success to set
	 */
	public void setsuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @return the success
	 */
	public boolean getsuccess() {
		return success;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setresult(ArrayList<AppObj> result) {
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public ArrayList<AppObj> getresult() {
		return result;
	}
}
