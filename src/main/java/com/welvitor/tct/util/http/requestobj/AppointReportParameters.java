/*
 * Holds the fields of an appointment request as plain strings behind getters and setters, with the
 * request path preset in interfaceAddress. Only the default constructor exists, so every field
 * except interfaceAddress starts as null until its setter is called. Nothing checks or converts
 * the values, so formats such as the time or the phone number are whatever the caller supplies.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * 此类用于接口请求中 作为接口Url的组成部分
 * AppointReportParameters.java
 *
 */
public class AppointReportParameters {

    private String appointType;
    private String pubUserId;
    /**
     * Preset path; setInterfaceAddress replaces it for this instance only.
     */
    private String interfaceAddress = "/api/pispDetectAppt/addPispDetectAppt.json";
    private String carNumber;
    private String certifNumber;
    private String appointTime;
    private String phoneNumber;


    public String getAppointType() {
        return appointType;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public String getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(String pubUserId) {
        this.pubUserId = pubUserId;
    }


    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCertifNumber() {
        return certifNumber;
    }

    public void setCertifNumber(String certifNumber) {
        this.certifNumber = certifNumber;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


}
