/*
 * Holds the platform type and current version number for an update-version list query, with a
 * default endpoint path.
 */
package com.welvitor.tct.util.http.requestobj;

public class UpdateContentParameters {
	private String interfaceAddress="api/ver/queryUpdateVersionList.json";
	/**
	 * The only constructor overwrites this default with its argument, so "A" is kept only if the
	 * caller passes it, and passing null leaves the field null.
	 */
	private String platType = "A"; // 平台类型，默认A
	private String versionNbr; // 当前版本号

	private String appSysId;

	public UpdateContentParameters(String platType, String versionNbr) {
		super();
		this.platType = platType;
		this.versionNbr = versionNbr;
	}

	public void setVersionNbr(String versionNbr) {
		this.versionNbr = versionNbr;
	}

	public String getVersionNbr() {
		return versionNbr;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	/**
	 * Prints only the endpoint path, not the platform type or the version number.
	 */
	@Override
	public String toString() {
		return "UpdateContentParameters [interfaceAddress=" + interfaceAddress
				+ "]";
	}

	public String getPlatType() {
		return platType;
	}

	public void setPlatType(String platType) {
		this.platType = platType;
	}

}
