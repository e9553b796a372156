/*
 * Holds a login reply: the user record, a server message and a success flag kept as a String, so
 * callers compare text instead of testing a boolean.
 */
package com.welvitor.tct.util.http.resultobj;

public class LoginResultInfo {
	private UserInfoObj result; //登录用户信息
	private String message; //服务器返回的错误信息
	private String success; //true 或者 false
	
	public void setresult(UserInfoObj result) {
		this.result = result;
	}

	public UserInfoObj getresult() {
		return result;
	}
	
	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}
	
	public void setsuccess(String success) {
		this.success = success;
	}

	public String getsuccess() {
		return success;
	}

}
