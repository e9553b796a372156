/*
 * Carries a points string and an hour for a taxi scoring service call. The service and method
 * names are preset as defaults that setters may change.
 */
package com.welvitor.tct.util.http.requestobj;

public class TaxiScoreRequestParameters {

  private String SERVICE_NAME="TakeTaxiService";
  private String method="getPointScoreWithBaidu";
  /**
   * Both this and HOUR are plain strings that nothing here parses or range-checks, so the getters
   * return them exactly as given.
   */
  private String POINTS_STR;
  private String HOUR;

	public TaxiScoreRequestParameters(String pOINTS_STR, String hOUR) {
	super();
	POINTS_STR = pOINTS_STR;
	HOUR = hOUR;
}

	public String getSERVICE_NAME() {
		return SERVICE_NAME;
	}

	public void setSERVICE_NAME(String sERVICE_NAME) {
		SERVICE_NAME = sERVICE_NAME;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getPOINTS_STR() {
		return POINTS_STR;
	}

	public void setPOINTS_STR(String pOINTS_STR) {
		POINTS_STR = pOINTS_STR;
	}

	public String getHOUR() {
		return HOUR;
	}

	public void setHOUR(String hOUR) {
		HOUR = hOUR;
	}

}
