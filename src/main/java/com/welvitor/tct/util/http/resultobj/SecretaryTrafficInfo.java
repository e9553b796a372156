/*
 * Stores one traffic entry as six string fields: description, number, city, province, road name
 * and county. Each has upper-case accessors that match its field.
 */
package com.welvitor.tct.util.http.resultobj;

public class SecretaryTrafficInfo {
	private String DESCRIBE;
	/**
	 * NUM is text, so numeric use needs parsing; compared as strings, "10" sorts before "9".
	 */
	private String NUM;
	private String CITY;
	private String PROVINCE;
	private String ROADNAME;
	private String COUNTY;
	
	public String getDESCRIBE() {
		return DESCRIBE;
	}
	public void setDESCRIBE(String dESCRIBE) {
		DESCRIBE = dESCRIBE;
	}
	public String getNUM() {
		return NUM;
	}
	public void setNUM(String nUM) {
		NUM = nUM;
	}
	public String getCITY() {
		return CITY;
	}
	public void setCITY(String cITY) {
		CITY = cITY;
	}
	public String getPROVINCE() {
		return PROVINCE;
	}
	public void setPROVINCE(String pROVINCE) {
		PROVINCE = pROVINCE;
	}
	public String getROADNAME() {
		return ROADNAME;
	}
	public void setROADNAME(String rOADNAME) {
		ROADNAME = rOADNAME;
	}
	public String getCOUNTY() {
		return COUNTY;
	}
	public void setCOUNTY(String cOUNTY) {
		COUNTY = cOUNTY;
	}
	/**
	 * Prints all six fields in declaration order, showing null as null.
	 */
	@Override
	public String toString() {
		return "SecretaryTrafficInfo [DESCRIBE=" + DESCRIBE + ", NUM=" + NUM + ", CITY=" + CITY + ", PROVINCE="
				+ PROVINCE + ", ROADNAME=" + ROADNAME + ", COUNTY=" + COUNTY + "]";
	}
	
}
