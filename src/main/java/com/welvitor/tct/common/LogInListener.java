package com.welvitor.tct.common;

/**
 * The host of the login, register and recover-password pages (SignInActivity): the pages call it
 * to switch pages and to set the title bar.
 */
public interface LogInListener {

	/**
	 * 登录成功
	 */
	void onLoginAttempt();

	/**
	 * 打开注册页面
	 */
	void onRegisterRequested();

	/**
	 * 密码重置完成，回到登录页面
	 */
	void onRecoverDone();

	/**
	 * 设置标题，是否显示右边的“忘记密码”
	 */
	void updateTitle(int titleRId, boolean showRightTextView);

	/**
	 * 注册成功，回到登录页面并填入用户名和密码
	 */
	void onRegisterSuccess(String username, String password);
}
