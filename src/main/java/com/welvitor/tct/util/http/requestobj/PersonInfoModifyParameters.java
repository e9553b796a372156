/*
 * Carries a user-profile edit: user id, email, phone and password, optionally with an old
 * password, a new password and an input code, plus a default path string. The four-argument
 * constructor leaves passwordOld, passwordNew and inputCode null, while the seven-argument one
 * sets all of them. Values are held exactly as given, with no hashing or checks, and each getter
 * returns the stored string.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Mine Edit User Information
 */
public class PersonInfoModifyParameters {

    private String interfaceAddress = "api/editUser4TC.json";

    private String pubUserId;
    private String email;
    /**
     * The upper-case name gives the accessors getTEL and setTEL.
     */
    private String TEL;
    private String password;
    private String passwordOld;
    private String passwordNew;
    private String inputCode;

    public PersonInfoModifyParameters(String pubUserId, String email, String TEL,
                                      String password) {
        this.pubUserId = pubUserId;
        this.email = email;
        this.TEL = TEL;
        this.password = password;
    }

    /**
     * The parameters list passwordNew before passwordOld, and each is assigned to its field by
     * name, so a caller passing old-then-new would store the two swapped.
     */
    public PersonInfoModifyParameters(String pubUserId, String email, String TEL,
                                      String password, String passwordNew, String passwordOld, String inputCode) {
        this.pubUserId = pubUserId;
        this.email = email;
        this.TEL = TEL;
        this.password = password;
        this.passwordOld = passwordOld;
        this.passwordNew = passwordNew;
        this.inputCode = inputCode;
    }

    /**
     * Setter names mix styles: setInputCode and setPasswordOld use camel case, while setpassword
     * and setemail are all lower case after set.
     */
    public void setInputCode(String id) {
        this.inputCode = id;
    }

    public String getInputCode() {
        return this.inputCode;
    }

    public void setpassword(String id) {
        this.password = id;
    }

    public String getpassword() {
        return this.password;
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

    public void setpubUserId(String pubUserId) {
        this.pubUserId = pubUserId;
    }

    public String getpubUserId() {
        return this.pubUserId;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public String getPasswordOld() {
        return passwordOld;
    }

    public void setPasswordOld(String passwordOld) {
        this.passwordOld = passwordOld;
    }

    public String getPasswordNew() {
        return passwordNew;
    }

    public void setPasswordNew(String passwordNew) {
        this.passwordNew = passwordNew;
    }
}
