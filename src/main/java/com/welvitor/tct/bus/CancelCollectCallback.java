/*
 * Handles the server's reply to removing a station from the user's saved stations on the live-bus
 * screen. The reply is parsed into a ServerResultObj. When its success text equals "true", the
 * station at the index captured at construction is marked not collected and the adapter is
 * refreshed. The server's message is toasted after every parsed reply, and failure only hides
 * progress.
 */
package com.welvitor.tct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class CancelCollectCallback extends BaseJsonHttpResponseHandler {
	
	final BusQuery_LiveBus liveBus;
	/**
	 * Index into liveBus.stations fixed when the request is made; the list must still have the
	 * same order when the reply arrives.
	 */
	private final int stationIndex;
	
	CancelCollectCallback(BusQuery_LiveBus bus, int index) {
		liveBus = bus;
		stationIndex = index;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseServerResult(responseBody, encrypt);
	}

	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		liveBus.hideProgress();
	}

	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody, Object result) {
		liveBus.hideProgress();
		ServerResultObj collectResult = (ServerResultObj) result;
		
		if (collectResult.getsuccess().equals("true")) {
			RealTimeBusStationsInfo station = liveBus.stations.get(stationIndex);
			station.setCollect(false);
			liveBus.stationAdapter.setData(liveBus.stations);
		}
		Toast.makeText(liveBus, collectResult.getmessage(), Toast.LENGTH_LONG).show();
	}
	
	protected ServerResultObj parseServerResult(
			String responseBody, boolean encrypt) throws Throwable {
		ServerResultObj collectResult = JsonUtil.fromJson(
				responseBody, ServerResultObj.class);
		return collectResult;
	}
}
