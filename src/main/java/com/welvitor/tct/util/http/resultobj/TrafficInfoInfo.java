/*
 * Holds one article; the accessors keep the lower-case field spelling, as in getatcTitle.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One article: title, HTML content, plain-text outline and an optional picture URL.
 */
public class TrafficInfoInfo {
	private String atcTitle;
	/**
	 * HTML text, so its tags show literally unless it is rendered as HTML.
	 */
	private String atcContent;
	private String atcContentNP;
	/**
	 * Optional, so check it for null before loading the picture.
	 */
	private String picUrl;

	public String getatcTitle() {
		return atcTitle;
	}

	public void setatcTitle(String atcTitle) {
		this.atcTitle = atcTitle;
	}

	public String getatcContent() {
		return atcContent;
	}

	public void setatcContent(String atcContent) {
		this.atcContent = atcContent;
	}

	public String getatcContentNP() {
		return atcContentNP;
	}

	public void setatcContentNP(String atcContentNP) {
		this.atcContentNP = atcContentNP;
	}

	public String getpicUrl() {
		return picUrl;
	}

	public void setpicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
