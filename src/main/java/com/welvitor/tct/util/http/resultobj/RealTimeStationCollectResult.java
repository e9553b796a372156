/*
 * Carries a call outcome as success and timeout flags, a message, a nested Result and a coltBusId
 * string. Both flags default to false, so an untouched instance reads as neither successful nor
 * timed out. The nested Result keeps its own success and message, separate from the ones here.
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeStationCollectResult {
	private boolean success;
	private boolean timeout;
	private String message;
	private Result jsonVo;
	private String coltBusId;

	public void settimeout(boolean timeout) {
		this.timeout = timeout;
	}

	public boolean gettimeout() {
		return timeout;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}

	public void setjsonVo(Result jsonVo) {
		this.jsonVo = jsonVo;
	}

	public Result getjsonVo() {
		return jsonVo;
	}

	public void setcoltBusId(String coltBusId) {
		this.coltBusId = coltBusId;
	}

	public String getcoltBusId() {
		return coltBusId;
	}
}
