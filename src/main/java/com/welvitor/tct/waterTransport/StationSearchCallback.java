/*
 * Handles the station search reply for WaterTransportActivity. JsonUtil parses the body into a
 * WaterTransportStationResult, whose station list replaces the station list. The server's message
 * becomes a hint line when success is false; a request that fails outright adds the no-network
 * text.
 */
package com.welvitor.tct.waterTransport;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.WaterTransportStationResult;

import org.apache.http.Header;

/**
 * 站点查询返回：显示站点列表，没有结果时显示服务器的提示
 */
class StationSearchCallback extends BaseJsonHttpResponseHandler<WaterTransportStationResult> {
	final WaterTransportActivity activity;

	StationSearchCallback(WaterTransportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJson, WaterTransportStationResult result) {
		// The stations are set before success is checked, so the reply's list is shown in both
		// cases.
		activity.stationAdapter.setStations(result.getpispTransportStaList());
		if (!result.getsuccess()) {
			activity.showHint(result.getmessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJson,
			WaterTransportStationResult result) {
		activity.showHint(activity.getString(R.string.no_network_message2));
	}

	@Override
	protected WaterTransportStationResult parseResponse(String rawJson, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawJson, WaterTransportStationResult.class);
	}
}
