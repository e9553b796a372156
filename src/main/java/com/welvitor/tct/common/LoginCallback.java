/*
 * Shared by password login and third-party login in LoginFragment. Every reply first hides the
 * progress view, and the rest runs only while the fragment still has an activity. A reply counts
 * as success only when success is "true" and a user object is present; that user then fills
 * AppSession and the activity is closed.
 */
package com.welvitor.tct.common;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.LoginResultInfo;
import com.welvitor.tct.util.http.resultobj.UserInfoObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * Login reply (name and password, or a third-party account): keeps the user in the session and
 * closes the sign-in screen, or shows the server's message.
 */
class LoginCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<LoginResultInfo> {
	final LoginFragment owner;

	LoginCallback(LoginFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResponse, LoginResultInfo result) {
		owner.progressListener.hideProgress();
		if (owner.getActivity() != null) {
			DialogUtils.showMessage(owner.getActivity(), owner.getString(R.string.login_failed));
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			LoginResultInfo result) {
		owner.progressListener.hideProgress();
		if (owner.getActivity() == null) {
			return;
		}
		// A missing body, a success value other than "true", or a missing user all end here. The
		// server's message is shown when there is one, otherwise the generic failure text.
		if (result == null || !"true".equals(result.getsuccess()) || result.getresult() == null) {
			String message = result == null ? null : result.getmessage();
			DialogUtils.showAlertDialog(owner.getActivity(), owner.getString(R.string.title2),
					message != null ? message : owner.getString(R.string.login_failed),
					owner.getString(R.string.sure));
			return;
		}
		UserInfoObj user = result.getresult();
		AppSession.getInstance().login(user.getPubUserId(), user.getLoginName(),
				user.getNickName(), user.getTEL(), user.getEmail(), user.getToken());
		// The session is written before finish(), so it is already set by the time the sign-in
		// activity closes.
		DialogUtils.showMessage(owner.getActivity(), result.getmessage());
		owner.getActivity().finish();
	}

	@Override
	protected LoginResultInfo parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		// Also called for error bodies (isFailure true), so the result passed to onFailure may
		// hold the parsed reply.
		return JsonUtil.fromJson(rawResponse, LoginResultInfo.class);
	}
}
