/*
 * Envelope around a RoadsInfo page and a nested Result.
 */
package com.welvitor.tct.util.http.resultobj;

public class RoadsResultInfo {
	/**
	 * timeout and success are strings here, unlike the boolean flags in ServPosResultInfo, so
	 * callers compare text and must allow for null.
	 */
	private String timeout;
	private String success;
	private Result json;
	private RoadsInfo dataGridData;

	public void setdataGridData(RoadsInfo dataGridData) {
		this.dataGridData = dataGridData;
	}

	public RoadsInfo getdataGridData() {
		return dataGridData;
	}

	public void setjson(Result json) {
		this.json = json;
	}

	public Result getjson() {
		return json;
	}

	public void settimeout(String timeout) {
		this.timeout = timeout;
	}

	public String gettimeout() {
		return timeout;
	}

	public void setsuccess(String success) {
		this.success = success;
	}

	public String getsuccess() {
		return success;
	}
}
