/*
 * Unchecked exception carrying an optional message and cause; the no-argument form leaves both
 * null.
 */
package com.welvitor.tct.robot.model;

public class RobotException extends RuntimeException {

    public RobotException() {

    }

    public RobotException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public RobotException(String detailMessage) {
        super(detailMessage);
    }

    public RobotException(Throwable throwable) {
        super(throwable);
    }
}
