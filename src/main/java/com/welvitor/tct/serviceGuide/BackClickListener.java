/*
 * Closes the service guide screen when its back button is tapped by finishing the owning
 * ServiceGuideActivity.
 */
package com.welvitor.tct.serviceGuide;

import android.view.View;

/**
 * 作用：服务指南页面返回按钮
 */
class BackClickListener implements View.OnClickListener {
	final ServiceGuideActivity activity;

	BackClickListener(ServiceGuideActivity paramServiceGuideActivity) {
		this.activity = paramServiceGuideActivity;
	}

	public void onClick(View paramView) {
		activity.finish();
	}
}
