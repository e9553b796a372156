/*
 * Keeps one share controller for the app. On share, it lists the platforms in a dialog and posts
 * the content to the one picked. setContext must be called first, because the dialog and the post
 * both use that context. Results from a platform's login screen come back through
 * handleActivityResult and must be passed there from the page's onActivityResult.
 */
package com.welvitor.tct.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.welvitor.tct.R;

/**
 * 分享（友盟社会化组件）：选择平台后分享，开始和结果以 Toast 提示
 */
public class ShareHelper {
	private static final String DESCRIPTOR = "com.umeng.share";

	private static ShareHelper instance;

	/**
	 * 发起分享的页面
	 */
	Context context;

	private final UMSocialService controller;

	private ShareHelper() {
		controller = UMServiceFactory.getUMSocialService(DESCRIPTOR);
	}

	/**
	 * Synchronized so two threads cannot create two instances.
	 */
	public static synchronized ShareHelper getInstance() {
		if (instance == null) {
			instance = new ShareHelper();
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 弹出平台列表，分享给定的文字
	 */
	public void share(String title) {
		controller.setShareContent(title);
		final SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
		// The tapped row index picks the platform by position in SHARE_MEDIA.values(), so the
		// names array must list the platforms in that same order.
		String[] names = context.getResources().getStringArray(R.array.share_platform_names);
		new AlertDialog.Builder(context).setTitle(R.string.share_to)
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						controller.postShare(context, platforms[which],
								new ShareToastListener(ShareHelper.this));
					}
				}).show();
	}

	/**
	 * 分享时平台授权页面返回的结果
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		UMSsoHandler ssoHandler = controller.getConfig().getSsoHandler(requestCode);
		// Request codes with no SSO handler are ignored.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
