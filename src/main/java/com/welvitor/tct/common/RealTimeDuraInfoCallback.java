/*
 * Handles the real-time arrival duration reply by parsing the body into a RealTimeDuraInfoResult.
 * The owner's loading bar is hidden on either outcome. On success, the parsed result is passed to
 * the owner's bus timing update.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfoResult;

import org.apache.http.Header;

class RealTimeDuraInfoCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	RealTimeDuraInfoCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {
		owner.loadingBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {
		// The bar is hidden before the update, so it is cleared even if updateBusTimings throws.
		owner.loadingBar.setVisibility(View.INVISIBLE);
		RealTimeDuraInfoResult result = (RealTimeDuraInfoResult) parsedResult;
		owner.updateBusTimings(result);
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseRealTimeDuraInfo(rawResult, isFailure);
	}

	protected RealTimeDuraInfoResult parseRealTimeDuraInfo(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, RealTimeDuraInfoResult.class);
	}
}
