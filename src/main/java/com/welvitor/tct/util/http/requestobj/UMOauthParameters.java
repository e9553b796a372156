/*
 * Carries what an OAuth login request holds: the authorization ID, device ID, client user ID,
 * channel ID, platform type, version and authorizing platform. All seven are strings set together
 * by the constructor and stored as given, null included. Each can be replaced later by its setter,
 * and the endpoint path starts at a default.
 */
package com.welvitor.tct.util.http.requestobj;

public class UMOauthParameters {

	private String interfaceAddress="api/oauthLogin.json";

	private String oauthId; // 认证ID
	private String deviceId; // 设备ID
	private String clientUserId; // 客户ID
	private String channelId;  //渠道ID
	private String platType; // 平台类型
	private String version; // 版本号
	private String oauthPlatType; // 授权平台


	/**
	 * Argument order matters because all seven parameters are strings. Swapping two, such as
	 * deviceId and clientUserId, still compiles and silently stores each value in the other's
	 * field.
	 */
	public UMOauthParameters(String oauthId, String deviceId,
			String clientUserId, String channelId, String platType,
			String version, String oauthPlatType) {
		super();
		this.oauthId = oauthId;
		this.deviceId = deviceId;
		this.clientUserId = clientUserId;
		this.channelId = channelId;
		this.platType = platType;
		this.version = version;
		this.oauthPlatType = oauthPlatType;
	}

	public void setoauthPlatType(String oauthPlatType) {
		this.oauthPlatType = oauthPlatType;
	}

	public String getoauthPlatType() {
		return oauthPlatType;
	}

	public void setversion(String version) {
		this.version = version;
	}

	public String getversion() {
		return version;
	}

	public void setplatType(String platType) {
		this.platType = platType;
	}

	public String getplatType() {
		return platType;
	}

	public void setchannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getchannelId() {
		return channelId;
	}

	public void setclientUserId(String clientUserId) {
		this.clientUserId = clientUserId;
	}

	public String getclientUserId() {
		return clientUserId;
	}

	public void setdeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getdeviceId() {
		return deviceId;
	}

	public void setoauthId(String oauthId) {
		this.oauthId = oauthId;
	}

	public String getoauthId() {
		return oauthId;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}


}
