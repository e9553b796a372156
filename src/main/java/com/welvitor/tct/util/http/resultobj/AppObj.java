package com.welvitor.tct.util.http.resultobj;

/**
 * Plain holder for one app entry; every field is a String, so flags such as isLoad and folderState
 * keep whatever text was set and are not parsed here.
 */
public class AppObj {
	/**
	 * 是否下载
	 */
	private String isLoad;
	private String id;
	private String text;
	/**
	 * 是否文件夹
	 */
	private String folderState;
	/**
	 * @param isLoad
	 *            the isLoad to set
	 */
	public void setisLoad(String isLoad) {
		this.isLoad = isLoad;
	}
	/**
	 * @return the isLoad
	 */
	public String getisLoad() {
		return isLoad;
	}
	/**
	 * @param id
	 *            the id to set
	 */
	public void setid(String id) {
		this.id = id;
	}
	/**
	 * @return the id
	 */
	public String getid() {
		return id;
	}
	/**
	 * @param text
	 *            the text to set
	 */
	public void settext(String text) {
		this.text = text;
	}
	/**
	 * @return the text
	 */
	public String gettext() {
		return text;
	}
	/**
	 * @param folderState
	 *            the folderState to set
	 */
	public void setfolderState(String folderState) {
		this.folderState = folderState;
	}
	/**
	 * @return the folderState
	 */
	public String getfolderState() {
		return folderState;
	}
}
