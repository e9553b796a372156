/*
 * Holds one destination's station name and city name for passenger transport.
 */
package com.welvitor.tct.util.http.resultobj;

/* 
 * 客运下发的终点站城市信息
 */

public class PassengerEndCityInfo {
	private String dStaName;
	private String dCityName;
	
	public void setdCityName(String dCityName) {
		this.dCityName = dCityName;
	}

	public String getdCityName() {
		return dCityName;
	}
	
	public void setdStaName(String dStaName) {
		this.dStaName = dStaName;
	}
	
	public String getdStaName() {
		return dStaName;
	}

}
