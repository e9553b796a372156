package com.welvitor.tct;

import com.loopj.android.http.BaseJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * The usage statistic sent when an app is opened from the list; the reply is ignored.
 */
class AppStatisticCallback extends BaseJsonHttpResponseHandler {
	final AllAppListActivity.AppItemListener holder;

	AppStatisticCallback(AllAppListActivity.AppItemListener holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return null;
	}
}
