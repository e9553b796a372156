/*
 * Holds a registration request (login name, password, email, phone number and authCode), all set
 * by the single constructor, with a default path string. Values are stored as given, and nothing
 * here checks that the email or phone is well formed.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Personal registration
 */
public class PersonRegisterRequestParameters {

    private String interfaceAddress = "api/addUser.json";

    private String loginName;
    private String password;
    private String email;
    private String TEL;
    private String authCode;

    /**
     * All five parameters are strings taken in the order loginName, password, email, TEL,
     * authCode, so the compiler will not catch a swapped pair.
     */
    public PersonRegisterRequestParameters(String loginName, String password, String email,
                                           String TEL, String authCode) {
        this.loginName = loginName;
        this.password = password;
        this.email = email;
        this.TEL = TEL;
        this.authCode = authCode;
    }

    public void setAuthCode(String id) {
        this.authCode = id;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getTEL() {
        return this.TEL;
    }

    public void setemail(String email) {
        this.email = email;
    }

    public String getemail() {
        return this.email;
    }

    public void setpassword(String id) {
        this.password = id;
    }

    public String getpassword() {
        return this.password;
    }

    public void setloginName(String pid) {
        this.loginName = pid;
    }

    public String getloginName() {
        return this.loginName;
    }

}
