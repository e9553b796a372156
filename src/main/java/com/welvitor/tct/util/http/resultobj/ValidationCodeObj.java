/*
 * Carries a content string, a message, a success flag, a random code and a user id, each stored as
 * given by its setter and returned unchanged by its getter.
 */
package com.welvitor.tct.util.http.resultobj;

public class ValidationCodeObj{

	private String content;
	private String message;
	/**
	 * Starts false, so an object that was never filled in reads as unsuccessful.
	 */
	private boolean success;
	private String randomCode;
	private String pubUserId;

	public void setContent(String content){
	this.content=content;
	}

	public String getContent(){
	return content;
	}

	public void setmessage(String message){
	this.message=message;
	}

	public String getmessage(){
	return message;
	}

	public void setsuccess(boolean success){
	this.success=success;
	}

	public boolean getsuccess(){
	return success;
	}

	public void setrandomCode(String randomCode){
	this.randomCode=randomCode;
	}

	public String getrandomCode(){
	return randomCode;
	}

	public void setpubUserId(String pubUserId){
	this.pubUserId=pubUserId;
	}

	public String getpubUserId(){
	return pubUserId;
	}

}
