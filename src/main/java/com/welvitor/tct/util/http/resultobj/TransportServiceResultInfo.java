/*
 * Holds one truck: its plate, the driver's name and phone, and its load.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One truck: plate, driver, driver's phone and load in tons.
 */
public class TransportServiceResultInfo {
	private String vehNum;
	private String driverName;
	private String driverTel;
	/**
	 * Text, such as "12.5"; parse it with Double.parseDouble before comparing loads, since as text
	 * "9" sorts after "12".
	 */
	private String loadCapacity;

	public String getVehNum() {
		return vehNum;
	}

	public void setVehNum(String vehNum) {
		this.vehNum = vehNum;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverTel() {
		return driverTel;
	}

	public void setDriverTel(String driverTel) {
		this.driverTel = driverTel;
	}

	public String getLoadCapacity() {
		return loadCapacity;
	}

	public void setLoadCapacity(String loadCapacity) {
		this.loadCapacity = loadCapacity;
	}
}
