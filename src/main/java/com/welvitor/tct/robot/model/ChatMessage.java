/*
 * Holds one chat message: its text, a sender direction, an optional more-text label and a
 * timestamp whose display string is cached whenever the time is set.
 */
package com.welvitor.tct.robot.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatMessage {

    public enum Sender {INPUT, OUTPUT,}

    private String content;
    private String moreText;

    public String getFormattedTime() {
        return timeText;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
        // The string is formatted once here and kept, so getFormattedTime returns null until
        // setTime runs, as it does after the no-argument constructor.
        this.timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    private Date time;
    private String timeText;

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public Sender getDirection() {
        return sender;
    }

    public void setDirection(Sender sender) {
        this.sender = sender;
    }

    private Sender sender;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ChatMessage() {
    }

    public ChatMessage(Sender sender, String content) {
        this.sender = sender;
        this.content = content;
        // Going through setTime keeps time and timeText in step.
        this.setTime(new Date());
    }
}
