/*
 * Receives the bicycle pile position reply for MasterFragment and parses it into a
 * BicyclePilePositionResult. The overridden library callbacks only cast the parsed object and
 * forward it to the typed onPilePosition methods, which subclasses can override. Success passes
 * the result to the owner's bike count update. Both outcomes end by hiding the owner's loading
 * bar.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicyclePilePositionResult;

import org.apache.http.Header;

class BicyclePilePositionCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	BicyclePilePositionCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parsePilePositionResult(rawResult, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {
		// The cast holds because parseResponse below only produces a BicyclePilePositionResult.
		onPilePositionSuccess(statusCode, headers, rawResult, (BicyclePilePositionResult) parsedResult);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {
		onPilePositionFailure(statusCode, headers, throwable, rawResult, (BicyclePilePositionResult) parsedResult);
	}

	public void onPilePositionFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, BicyclePilePositionResult parsedResult) {
		// Failure only hides the bar, so the bike counts already on screen are left unchanged.
		owner.loadingBar.setVisibility(View.INVISIBLE);
	}

	public void onPilePositionSuccess(int statusCode, Header[] headers, String rawResult, BicyclePilePositionResult parsedResult) {
		// Counts are updated before the bar is hidden, so an exception thrown by updateBikeCounts
		// would leave the bar visible.
		owner.updateBikeCounts(parsedResult);
		owner.loadingBar.setVisibility(View.INVISIBLE);
	}

	protected BicyclePilePositionResult parsePilePositionResult(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, BicyclePilePositionResult.class);
	}
}
