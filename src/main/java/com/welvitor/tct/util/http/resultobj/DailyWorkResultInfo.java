/*
 * Holds the reply for the home and company roads: text failure fields, a nested status object, the
 * list of roads and a single saved road.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Reply for the home and company roads. success and timeout are text and are set only on
 * failure; a good reply carries json (success flag) and RETDATA, a saved road comes back as result.
 */
public class DailyWorkResultInfo {
	/**
	 * Text, not boolean, so compare its text with equals, and expect it to be null on a good
	 * reply.
	 */
	private String success;
	private String timeout;
	private String message;
	private Result json;
	/**
	 * The upper-case name is kept as is by getRETDATA and setRETDATA; the list stays null until it
	 * is set.
	 */
	private ArrayList<HomeCompanyObj> RETDATA;
	private HomeCompanyObj result;

	public String getsuccess() {
		return success;
	}

	public void setsuccess(String success) {
		this.success = success;
	}

	public String gettimeout() {
		return timeout;
	}

	public void settimeout(String timeout) {
		this.timeout = timeout;
	}

	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public Result getjson() {
		return json;
	}

	public void setjson(Result json) {
		this.json = json;
	}

	public ArrayList<HomeCompanyObj> getRETDATA() {
		return RETDATA;
	}

	public void setRETDATA(ArrayList<HomeCompanyObj> RETDATA) {
		this.RETDATA = RETDATA;
	}

	public HomeCompanyObj getresult() {
		return result;
	}

	public void setresult(HomeCompanyObj result) {
		this.result = result;
	}
}
