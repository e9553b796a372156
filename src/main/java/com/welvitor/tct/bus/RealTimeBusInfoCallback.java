/*
 * Applies a real-time vehicle position response to the live-bus screen. The body is parsed into a
 * RealTimeBusInfoResult, and the untyped callbacks cast it and forward to typed overloads. On
 * success, unless the screen is paused or the result is null, station states are reset and then
 * the vehicle positions are applied. Failure only hides progress and shows no message.
 */
package com.welvitor.tct.bus;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeBusInfoResult;

import org.apache.http.Header;

class RealTimeBusInfoCallback extends BaseJsonHttpResponseHandler {
	
	final BusQuery_LiveBus liveBus;
	
	RealTimeBusInfoCallback(BusQuery_LiveBus bus) {
		liveBus = bus;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseRealTimeBusInfo(responseBody, encrypt);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			Object result) {
		RealTimeBusInfoResult infoResult = (RealTimeBusInfoResult) result;
		onSuccess(statusCode, header, responseBody, infoResult);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		onFailure(statusCode, header, error, responseBody, (RealTimeBusInfoResult)failure);
	};

	
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, RealTimeBusInfoResult result) {
		liveBus.hideProgress();
	};
	
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			RealTimeBusInfoResult result) {
		liveBus.hideProgress();
		
		if (!liveBus.isPaused) {
			if (result != null) {
				// The reset runs before the update, so each result is applied to freshly reset
				// station states rather than on top of the previous ones.
				liveBus.resetStationStates();
				liveBus.updateVehiclePositions(result);
			}
		}
	}
	
	
	
	protected RealTimeBusInfoResult parseRealTimeBusInfo(String responseBody,
			boolean encrypt) throws Throwable {
		RealTimeBusInfoResult infoResult = JsonUtil.fromJson(responseBody,
				RealTimeBusInfoResult.class);
		return infoResult;
	}
	
}
