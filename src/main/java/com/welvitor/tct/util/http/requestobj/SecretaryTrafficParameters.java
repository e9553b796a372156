/*
 * Names a remote service and method through two string defaults and carries the user ID they apply
 * to. The constructor sets only the user ID, so the service and method names keep their defaults
 * unless their setters replace them.
 */
package com.welvitor.tct.util.http.requestobj;

public class SecretaryTrafficParameters {

  private String SERVICE_NAME="IndividualCenterService";
  private String method="queryTrafficResultInfoNew";
  private String USERID;

public SecretaryTrafficParameters(String uSERID) {
	super();
	USERID = uSERID;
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

public String getUSERID() {
	return USERID;
}

public void setUSERID(String uSERID) {
	USERID = uSERID;
}

@Override
public String toString() {
	return "MainPageReminderInfoRequestParameters [SERVICE_NAME="
			+ SERVICE_NAME + ", method=" + method + ", USERID=" + USERID + "]";
}

}
