/*
 * Handles the reset-password response for RecoverPasswordFragment. Progress is hidden either way,
 * and a failed request shows reset_password_failed. A parsed reply always shows the server message
 * as a toast.
 */
package com.welvitor.tct.common;

import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class ResetPasswordCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
	final RecoverPasswordFragment owner;

	ResetPasswordCallback(RecoverPasswordFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onFailure(int i, Header aheader[], Throwable throwable, String s,
			Object obj) {
		owner.progressListener.hideProgress();
		DialogUtils.showMessage(owner.getActivity(),
				owner.getString(R.string.reset_password_failed));
	}

	@Override
	public void onSuccess(int i, Header aheader[], String s, Object obj) {
		owner.progressListener.hideProgress();
		ServerResultObj serverresultobj = (ServerResultObj) obj;
		// Only the string "true" calls onRecoverDone; other values leave the form as it is but
		// still show the message.
		if (serverresultobj.getsuccess().equals("true")) {
			owner.loginListener.onRecoverDone();
		}
		Toast.makeText(owner.getActivity(), serverresultobj.getmessage(), Toast.LENGTH_LONG)
				.show();
	}

	/**
	 * Called by the handler to turn the body into the ServerResultObj passed to onSuccess.
	 */
	protected ServerResultObj parseResponse(String s, boolean flag)
			throws Throwable {
		return JsonUtil.fromJson(s, ServerResultObj.class);
	}
}
