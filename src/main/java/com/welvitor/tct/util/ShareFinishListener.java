/*
 * Share listener that finishes the given activity, if one was supplied, as soon as sharing starts;
 * completion is ignored, so the activity closes whatever the result.
 */
package com.welvitor.tct.util;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareFinishListener implements SocializeListeners.SnsPostListener {
	private final Activity activity;
	final ShareHelper owner;

	ShareFinishListener(ShareHelper owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int statusCode,
			SocializeEntity entity) {
	}

	@Override
	public void onStart() {
		if (this.activity != null)
			this.activity.finish();
	}
}
