/*
 * Gathers every field of a login request in one constructor call: login name, password, device id,
 * client user id, channel id, platform type, version and oauthId, plus a default path string. No
 * value is derived or checked here, and nulls pass through as given. Getters and setters append
 * the field name unchanged to get or set, so names such as getdeviceId and getoauthId are lower
 * case.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Mine login
 */
public class PersonLoginRequestParameters {

    private String interfaceAddress = "api/login.json";

    private String loginName;
    private String password;
    private String deviceId;
    private String clientUserId;
    private String channelId;
    private String platType;
    private String version;
    private String oauthId;

    /**
     * Takes eight string parameters in a fixed order; since all share one type, a transposed pair
     * such as deviceId and clientUserId compiles and silently lands in the wrong fields.
     */
    public PersonLoginRequestParameters(String loginName, String password, String deviceId,
                                        String clientUserId, String channelId, String platType, String version,
                                        String oauthId) {
        this.loginName = loginName;
        this.password = password;
        this.deviceId = deviceId;
        this.clientUserId = clientUserId;
        this.channelId = channelId;
        this.platType = platType;
        this.version = version;
        this.oauthId = oauthId;
    }

    public String getoauthId() {
        return this.oauthId;
    }

    public void setoauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public String getversion() {
        return this.version;
    }

    public void setversion(String version) {
        this.version = version;
    }

    public String getplatType() {
        return this.platType;
    }

    public void setplatType(String platType) {
        this.platType = platType;
    }

    public String getchannelId() {
        return this.channelId;
    }

    public void setchannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getclientUserId() {
        return this.clientUserId;
    }

    public void setclientUserId(String clientUserId) {
        this.clientUserId = clientUserId;
    }

    public String getdeviceId() {
        return this.deviceId;
    }

    public void setdeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the password exactly as stored, with no masking or encoding.
     */
    public String getpassword() {
        return this.password;
    }

    public void setpassword(String id) {
        this.password = id;
    }

    public String getloginName() {
        return this.loginName;
    }

    public void setloginName(String loginName) {
        this.loginName = loginName;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

}
