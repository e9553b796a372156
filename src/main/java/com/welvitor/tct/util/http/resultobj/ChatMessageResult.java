/*
 * Holds the question robot's reply: a success flag, a message and the matching articles, each a
 * ChatMessageResultInfo.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * Reply of the question robot; answer holds the matching articles.
 */
public class ChatMessageResult {
	private boolean success;
	private String message;
	/**
	 * Null until it is set, so a reply without a list leaves nothing to loop over.
	 */
	private ArrayList<ChatMessageResultInfo> answer;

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

	public ArrayList<ChatMessageResultInfo> getAnswer() {
		return answer;
	}

	public void setAnswer(ArrayList<ChatMessageResultInfo> answer) {
		this.answer = answer;
	}
}
