/*
 * Handles the reply to the system parameter request that CallNumberView sends: it parses the body
 * into SystemInfoResult and passes the number on to the view.
 */
package com.welvitor.tct.util.view;

import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.SystemInfoResult;

import org.apache.http.Header;

/**
 * Puts the phone number from a system parameter reply into its CallNumberView.
 */
class CallNumberCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<SystemInfoResult> {

	final CallNumberView view;

	CallNumberCallback(CallNumberView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, SystemInfoResult result) {
		// A null reply, a false flag or a missing result leaves the view's number untouched, so
		// taps keep doing nothing if no number was ever set.
		if (result != null && result.getsuccess() && result.getresult() != null) {
			view.setNumber(result.getresult().getcurrentValue());
		}
	}

	/**
	 * Failures are ignored, and the view keeps whatever number it had.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
			SystemInfoResult result) {
	}

	/**
	 * Used for success and failure bodies alike; isFailure is not checked.
	 */
	@Override
	protected SystemInfoResult parseResponse(String rawResponse, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResponse, SystemInfoResult.class);
	}
}
