/*
 * Wraps the social SDK's authorisation callbacks for LoginFragment. Every outcome hides the
 * progress shown in onStart, and only a non-empty uid goes on to submitOauthLogin.
 */
package com.welvitor.tct.common;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.welvitor.tct.R;
import com.welvitor.tct.util.view.DialogUtils;

/**
 * Third-party account authorisation: on success logs in with the account's uid, otherwise tells the
 * user that this way of logging in failed.
 */
class OauthListener implements SocializeListeners.UMAuthListener {
	final LoginFragment owner;

	OauthListener(LoginFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onStart(SHARE_MEDIA media) {
		owner.progressListener.showProgress();
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA media) {
		owner.progressListener.hideProgress();
		// A null bundle, or a missing or empty uid, counts as a failed authorisation.
		String uid = value == null ? null : value.getString("uid");
		if (uid == null || uid.length() == 0) {
			showFailed();
			return;
		}
		owner.submitOauthLogin(uid, media);
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA media) {
		owner.progressListener.hideProgress();
		showFailed();
	}

	@Override
	public void onCancel(SHARE_MEDIA media) {
		// A cancel is silent: no message is shown.
		owner.progressListener.hideProgress();
	}

	private void showFailed() {
		// Skipped once the fragment is detached, because there is no activity left to show the
		// message.
		if (owner.getActivity() != null) {
			DialogUtils.showMessage(owner.getActivity(),
					owner.getString(R.string.umeng_socialize_text_login_fail));
		}
	}
}
