/*
 * Models one row of the chat list: a body text, a flag saying whether the robot sent it, and, for
 * robot answers, an optional list of results with paging and a footer label. ChatListAdapter picks
 * the row kind from fromRobot and from whether results is non-empty. It shows body in plain
 * bubbles and moreText under result lists.
 */
package com.welvitor.tct.robot.model;

import com.welvitor.tct.util.http.resultobj.ChatMessageResultInfo;

import java.util.ArrayList;

public class ChatResultCard {
    private String moreText;

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ArrayList<ChatMessageResultInfo> getResults() {
        // Returns the stored list itself; it is null until setResults is called.
        return results;
    }

    public void setResults(ArrayList<ChatMessageResultInfo> results) {
        this.results = results;
    }

    private ArrayList<ChatMessageResultInfo> results;
    private String title;
    private String outline;
    private int page;

    /**
     * Advances the page counter by one; starting from the constructor's 1, the first call gives 2.
     */
    public void nextPage(){
        page++;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    private String body;

    /**
     * Defaults to true, so a card built with the no-argument constructor is shown as a robot row.
     */
    private boolean fromRobot=true;

    public boolean isFromRobot() {
        return fromRobot;
    }

    public void setFromRobot(boolean fromRobot) {
        this.fromRobot = fromRobot;
    }

    public ChatResultCard(){
        // Both constructors set the same footer label and start at page 1.
        moreText="查看更多>>";
        page = 1;
    };

    public ChatResultCard(String title, String outline, String body, boolean fromRobot) {
        this.moreText ="查看更多>>";
        this.page = 1;
        this.title = title;
        this.outline = outline;
        this.body = body;
        this.fromRobot = fromRobot;
    }
}
