/*
 * Handles the reply to a bicycle collection request for MasterFragment. The body is parsed into a
 * BicycleCollectionInfoResult. Successful, non-empty results are tagged with the owner's bike type
 * and appended to the owner's shared collection list. Whatever the outcome, the bus timing list is
 * redrawn afterwards, so any bus items already collected are still shown.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicycleCollectionInfoResult;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;

import org.apache.http.Header;

class BicycleCollectionCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	BicycleCollectionCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseBicycleCollection(rawResult, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {
		// On failure the visibility is changed and the list is still redrawn, so the bus items already loaded show.
		owner.setBusTimingVisibility(View.VISIBLE, View.GONE);
		owner.updateBusTiming();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {
		BicycleCollectionInfoResult infoResult = (BicycleCollectionInfoResult) parsedResult;
		// All four checks must pass. A null json block, a false success flag, or a null or empty
		// result adds nothing, but the list is still redrawn below.
		if (infoResult.getjson() != null && infoResult.getjson().getsuccess() &&
				infoResult.getresult() != null && !infoResult.getresult().isEmpty()) {
			for (BusAndBikeCollectionInfo info : infoResult.getresult()) {
				// The bike type tag is what CollectionItemClickListener compares against to open
				// the bicycle screen for this item.
				info.setTYPE(owner.bikeType);
			}
			owner.collectionInfos.addAll(infoResult.getresult());
		}
		owner.updateBusTiming();
	}

	/**
	 * isFailure is ignored, so failure bodies are parsed exactly like success bodies.
	 */
	protected BicycleCollectionInfoResult parseBicycleCollection(String rawResult,boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, BicycleCollectionInfoResult.class);
	}
}
