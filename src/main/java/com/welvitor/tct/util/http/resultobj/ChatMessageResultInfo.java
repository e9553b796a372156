/*
 * Holds one article found by the question robot: a title, the content and a second text kept in
 * articleNP.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One article found by the question robot.
 */
public class ChatMessageResultInfo {
	private String title;
	private String articleNP;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getArticleNP() {
		return articleNP;
	}

	public void setArticleNP(String articleNP) {
		this.articleNP = articleNP;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
