/*
 * Handles the registration response. parseResponse turns the body into a ServerResultObj, and
 * onSuccess either shows the server's message in an alert or hands the credentials to the login
 * listener. Progress is hidden in both outcomes, and a failed request shows nothing else.
 */
package com.welvitor.tct.common;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class RegisterCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
	final RegisterFragment owner;

	private final String username;

	private final String password;

	/**
	 * password is the value RegisterFragment already passed through PasswordEncoder.encode.
	 */
	RegisterCallback(RegisterFragment registerfragment, String username,
			String password) {
		owner = registerfragment;
		this.username = username;
		this.password = password;
	}

	@Override
	public void onFailure(int i, Header aheader[], Throwable throwable, String s,
			Object obj) {
		owner.progressListener.hideProgress();
	}

	@Override
	public void onSuccess(int i, Header aheader[], String s, Object obj) {
		owner.progressListener.hideProgress();
		ServerResultObj serverresultobj = (ServerResultObj) obj;
		// Only the literal "false" counts as a rejection; any other success string is treated as
		// registered.
		if (serverresultobj.getsuccess().equals("false")) {
			DialogUtils.showAlertDialog(owner.getActivity(),
					owner.getString(R.string.title2),
					serverresultobj.getmessage(), owner.getString(R.string.sure));
		} else {

			owner.loginListener.onRegisterSuccess(username, password);
		}
	}

	protected ServerResultObj parseResponse(String s, boolean flag)
			throws Throwable {
		return JsonUtil.fromJson(s, ServerResultObj.class);
	}
}
