/*
 * Holds one station record for passenger transport as seven strings: name, code, city code, input
 * code, station type and two station ids. These are set and read through plain accessors with no
 * checks or conversion.
 */
package com.welvitor.tct.util.http.resultobj;

/*
 * 客运下发的始发站信息
 */
public class PassengerStartStationsInfo {
	private String staName;
	private String staCode;
	private String cityCode;
	private String transportStaId;
	/**
	 * Kept separately from transportStaId; both are opaque strings, and neither is derived from
	 * the other here.
	 */
	private String destStaId;
	private String inputCode;
	private String staType;//站点类型
	
	public String getstaType(){
		return staType;
	}
	public void setstaType(String staType) {
		this.staType = staType;
	}
	
	public String getinputCode(){
		return inputCode;
	}
	public void setinputCode(String inputCode) {
		this.inputCode = inputCode;
	}
	
	public String getdestStaId() {
		return destStaId;
	}
	public void setdestStaId(String destStaId) {
		this.destStaId = destStaId;
	}	
	
	public String getcityCode(){
		return cityCode;
	}
	public void setcityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public String gettransportStaId() {
		return transportStaId;
	}

	public void settransportStaId(String transportStaId) {
		this.transportStaId = transportStaId;
	}
	
	public String getstaCode(){
		return staCode;
	}
	public void setstaCode(String staCode) {
		this.staCode = staCode;
	}
	
	public String getstaName() {
		return staName;
	}

	public void setstaName(String staName) {
		this.staName = staName;
	}
}
