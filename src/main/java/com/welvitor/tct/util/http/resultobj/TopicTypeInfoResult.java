/*
 * Holds the feedback topic list with a success flag and a message; the list stays null until it is
 * set, so an unsuccessful reply may leave nothing to show.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * The feedback topics.
 */
public class TopicTypeInfoResult {
	private boolean success;
	private String message;
	private ArrayList<TopicTypeInfo> topicTypes;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<TopicTypeInfo> getTopicTypes() {
		return topicTypes;
	}

	public void setTopicTypes(ArrayList<TopicTypeInfo> topicTypes) {
		this.topicTypes = topicTypes;
	}
}
