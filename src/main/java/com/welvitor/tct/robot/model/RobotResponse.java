/*
 * Plain pair of a numeric code and a message. The code-only constructor leaves message null, and
 * the no-argument one leaves code at 0.
 */
package com.welvitor.tct.robot.model;

public class RobotResponse {

    private int code;
    private String message;

    public RobotResponse() {

    }

    public RobotResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public RobotResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
