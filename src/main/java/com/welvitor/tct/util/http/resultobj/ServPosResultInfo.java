/*
 * Envelope that pairs a ServPosInfo page with a nested Result, plus boolean success and timeout
 * flags that default to false; unlike in RoadsResultInfo, both flags here are booleans.
 */
package com.welvitor.tct.util.http.resultobj;

public class ServPosResultInfo {
	private boolean success;
	private boolean timeout;
	private ServPosInfo dataGridData;
	private Result json;
	public boolean gettimeout() {
		return timeout;
	}

	public void settimeout(boolean timeout) {
		this.timeout = timeout;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}

	public ServPosInfo getdataGridData() {
		return dataGridData;
	}

	public void setdataGridData(ServPosInfo dataGridData) {
		this.dataGridData = dataGridData;
	}

	public void setjson(Result json) {
		this.json = json;
	}

	public Result getjson() {
		return json;
	}
}
