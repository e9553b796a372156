/*
 * Holds a vehicle licence and the test expiry date, both as text; the date has to be parsed before
 * it can be compared with today.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * A vehicle and the date its test expires.
 */
public class TestaAppointQueryResultInfo {
	private String vehLicense;
	private String expireDate;

	public String getVehLicense() {
		return vehLicense;
	}

	public void setVehLicense(String vehLicense) {
		this.vehLicense = vehLicense;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
}
