/*
 * Handles the reply to a feedback submission. It hides the progress indicator first, then reports
 * either success or the reason it failed.
 */
package com.welvitor.tct;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * The feedback reply: on success an alert whose OK closes the page; otherwise the server's reason,
 * and the form stays.
 */
class FeedbackCallback extends BaseJsonHttpResponseHandler<ServerResultObj> {
	final FeedbackActivity activity;

	FeedbackCallback(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			ServerResultObj result) {
		activity.hideProgress();
		// success is compared with the string "true", so null or any other text counts as failure.
		if (result != null && "true".equals(result.getsuccess())) {
			activity.showAlert(activity, result.getmessage());
		} else {
			DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
					result == null ? activity.getString(R.string.no_network_message2) : result.getmessage(),
					activity.getString(R.string.sure));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResponse, ServerResultObj result) {
		activity.hideProgress();
		// Transport errors and statuses of 300 or more end up here, and the server body is not
		// shown.
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}

	@Override
	protected ServerResultObj parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		// Used for both success and failure bodies; the isFailure flag is not consulted.
		return JsonUtil.fromJson(rawResponse, ServerResultObj.class);
	}
}
