/*
 * Requests one system parameter by name. The only constructor also takes the endpoint path, so the
 * field's default is replaced on every construction, even by null. paramName is public and can be
 * written directly as well as through its setter.
 */
package com.welvitor.tct.util.http.requestobj;

public class SystemRequestParameters {

	private String interfaceAddress="api/systemParam.json";
	
	
	
	

	public SystemRequestParameters(String interfaceAddress, String paramName) {
		super();
		this.interfaceAddress = interfaceAddress;
		this.paramName = paramName;
	}

	public void setparamName(String paramName) {
		this.paramName = paramName;
	}

	public String getparamName() {
		return paramName;
	}

	public String paramName;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

}
