/*
 * Holds the user's id, login and nick names, e-mail, phone and session token, all as text.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * The signed-in user as the login reply gives it.
 */
public class UserInfoObj {
	/**
	 * The id is text; compare ids with equals.
	 */
	private String pubUserId;
	private String loginName;
	private String nickName;
	private String email;
	/**
	 * The upper-case name is kept as is by getTEL and setTEL.
	 */
	private String TEL;
	/** The session token of this login. */
	private String token;

	public String getPubUserId() {
		return pubUserId;
	}

	public void setPubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
