/*
 * Response handler that discards the server's reply. parseResponse returns null without reading
 * the body, and both the success and failure callbacks are empty, so a request sent with it
 * changes nothing on screen.
 */
package com.welvitor.tct.common;

import com.loopj.android.http.BaseJsonHttpResponseHandler;

import org.apache.http.Header;

public class EmptyResponseCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment.GridEventListener holder;

	public EmptyResponseCallback(MasterFragment.GridEventListener holder) {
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
