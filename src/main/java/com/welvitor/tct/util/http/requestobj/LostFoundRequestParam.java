/*
 * Holds the values for one lost-and-found query as plain strings: a default path in
 * interfaceAddress, a start and end time, a car type and, optionally, a lost item name. Nothing is
 * parsed or checked. Callers fill it through a constructor or the setters and read it back through
 * the getters.
 */
package com.welvitor.tct.util.http.requestobj;

public class LostFoundRequestParam {

    private String interfaceAddress = "api/findPispLostAdvt.json";

    private String startTime;

    private String endTiem;

    private String carType;

    private String lostName;

    public LostFoundRequestParam() {
    }

    /**
     * Leaves lostName null.
     */
    public LostFoundRequestParam(String startTime, String endTiem, String carType) {
        this.startTime = startTime;
        this.endTiem = endTiem;
        this.carType = carType;
    }

    /**
     * Parameter order differs from the field order: lostName comes third and carType last, so
     * positional calls must follow this order.
     */
    public LostFoundRequestParam(String startTime, String endTiem, String lostName,
                                 String carType) {
        this.startTime = startTime;
        this.endTiem = endTiem;
        this.lostName = lostName;
        this.carType = carType;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTiem() {
        return endTiem;
    }

    public void setEndTiem(String endTiem) {
        this.endTiem = endTiem;
    }

    public String getLostName() {
        return lostName;
    }

    public void setLostName(String lostName) {
        this.lostName = lostName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

}
