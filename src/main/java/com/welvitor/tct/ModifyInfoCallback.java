/*
 * Handles the reply to a user-info change. After hiding the progress indicator it saves the new
 * details, asks for a fresh log-in, or shows the failure.
 */
package com.welvitor.tct;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * The user-info change reply: on success the session takes the new phone and e-mail and the page
 * closes; otherwise the server's reason is shown (a timed-out session asks to log in again).
 */
class ModifyInfoCallback extends BaseJsonHttpResponseHandler<ServerResultObj> {
	final UserInfoSettingActivity activity;

	ModifyInfoCallback(UserInfoSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			ServerResultObj result) {
		activity.hideProgress();
		if (result != null && "true".equals(result.getsuccess())) {
			AppSession session = AppSession.getInstance();
			// The values saved are whatever the edit fields hold when the reply arrives, not
			// values sent back by the server.
			session.setPhone(activity.phoneEdit.getText().toString());
			session.setEmail(activity.emailEdit.getText().toString());
			DialogUtils.showMessage(activity, result.getmessage());
			activity.finish();
		} else if (result != null && "true".equals(result.gettimeout())) {
			activity.showLoginPrompt();
		} else {
			DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
					result == null ? activity.getString(R.string.data_save_failed) : result.getmessage(),
					activity.getString(R.string.sure));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResponse, ServerResultObj result) {
		activity.hideProgress();
		// Network failures and statuses of 300 or more show the generic network message.
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}

	@Override
	protected ServerResultObj parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(rawResponse, ServerResultObj.class);
	}
}
