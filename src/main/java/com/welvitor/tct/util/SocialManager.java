/*
 * Holds one app-wide social controller for third-party login, under its own descriptor, created on
 * the first getInstance.
 */
package com.welvitor.tct.util;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 第三方账号登录（友盟社会化组件）的服务
 */
public class SocialManager {
	private static final String DESCRIPTOR = "com.umeng.login";

	private static SocialManager instance;

	private final UMSocialService controller;

	private SocialManager() {
		controller = UMServiceFactory.getUMSocialService(DESCRIPTOR);
	}

	/**
	 * Synchronized so two threads cannot create two instances.
	 */
	public static synchronized SocialManager getInstance() {
		if (instance == null) {
			instance = new SocialManager();
		}
		return instance;
	}

	public UMSocialService getController() {
		return controller;
	}
}
