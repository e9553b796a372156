/*
 * Handles the bus collection reply. Successful, non-empty results are tagged with the owner's bus
 * type and appended to the owner's shared collection list. If bicycles are enabled, the chain then
 * continues with loadServicePositions; otherwise the bus timing list is redrawn. A failed request
 * redraws straight away and skips the bicycle step.
 */
package com.welvitor.tct.common;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfoResult;

import org.apache.http.Header;

class BusAndBikeCollectionCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	BusAndBikeCollectionCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseBusAndBikeCollection(rawResult, isFailure);
	}

	@Override
	public void onFailure(int statusCode,Header[] headers, Throwable throwable, String rawResult,Object parsedResult) {
		owner.updateBusTiming();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,String rawResult, Object parsedResult) {
		BusAndBikeCollectionInfoResult infoResult = (BusAndBikeCollectionInfoResult) parsedResult;
		// Unlike the bicycle reply, the success flag is read directly from the result and not from
		// a nested json block.
		if (infoResult.getsuccess() && infoResult.getresult() != null && !infoResult.getresult().isEmpty()) {
			for (BusAndBikeCollectionInfo info : infoResult.getresult()) {
				info.setTYPE(owner.busType);
			}
			owner.collectionInfos.addAll(infoResult.getresult());
		}
		// With bicycles enabled this callback does not redraw itself. Updating the list is left to
		// whatever loadServicePositions starts.
		if (owner.bicycleEnabled) {
			owner.loadServicePositions();
		} else {
			owner.updateBusTiming();
		}
	}

	protected BusAndBikeCollectionInfoResult parseBusAndBikeCollection(String rawResult,boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult,BusAndBikeCollectionInfoResult.class);
	}

}
