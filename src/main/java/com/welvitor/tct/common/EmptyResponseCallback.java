package com.welvitor.tct.common;

import com.a.a.a.k;

import org.apache.http.Header;

/**
 * A callback that ignores the response: no parsing, and success and failure do nothing.
 */
class EmptyResponseCallback extends k {
	final MasterFragment.GridEventListener holder;

	EmptyResponseCallback(MasterFragment.GridEventListener holder) {
		this.holder = holder;
	}

	@Override
	public void a(int statusCode, Header[] headers, String rawResult, Object parsedResult) {}

	@Override
	public void a(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {}

	@Override
	protected Object a(String rawResult, boolean isFailure) throws Throwable {
		return null;
	}
}
