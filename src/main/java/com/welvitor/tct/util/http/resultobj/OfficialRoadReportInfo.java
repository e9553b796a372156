/*
 * Holds one road report article: its title, two content strings, an update date and an image URL.
 * All are strings, so the date is unparsed text.
 */
package com.welvitor.tct.util.http.resultobj;

public class OfficialRoadReportInfo {
	
	private String atcTitle; 
	private String atcContent;
	/**
	 * A second content string stored next to atcContent; the two are set separately and neither is
	 * derived from the other here.
	 */
	private String atcContentNP;
	private String updateDate; 
	private String picUrl; //新闻图片url
	
	public void setatcContentNP(String atcContentNP) {
		this.atcContentNP = atcContentNP;
	}
	
	public String getatcContentNP() {
		return atcContentNP;
	}
	
	public void setpicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	
	public String getpicUrl() {
		return picUrl;
	}
	
	public void setatcTitle(String atcTitle) {
		this.atcTitle = atcTitle;
	}

	public String getatcTitle() {
		return atcTitle;
	}

	public void setatcContent(String atcContent) {
		this.atcContent = atcContent;
	}

	public String getatcContent() {
		return atcContent;
	}

	public void setupdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getupdateDate() {
		return updateDate;
	}

}
