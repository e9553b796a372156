/*
 * Handles the route search reply for WaterTransportActivity. The body is parsed by JsonUtil into a
 * WaterTransportLineResult, and its ship list replaces the route list. The server's message goes
 * to the activity's hint when success is false; a failed request shows the no-network text
 * instead.
 */
package com.welvitor.tct.waterTransport;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.WaterTransportLineResult;

import org.apache.http.Header;

/**
 * 航线查询返回：显示航线列表，没有结果时显示服务器的提示
 */
class LineSearchCallback extends BaseJsonHttpResponseHandler<WaterTransportLineResult> {
	final WaterTransportActivity activity;

	LineSearchCallback(WaterTransportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawJson, WaterTransportLineResult result) {
		// The list is replaced even when success is false, so routes from an earlier search are
		// always replaced by this reply's list.
		activity.lineAdapter.setLines(result.getwaterShipList());
		if (!result.getsuccess()) {
			activity.showHint(result.getmessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJson,
			WaterTransportLineResult result) {
		activity.showHint(activity.getString(R.string.no_network_message2));
	}

	@Override
	protected WaterTransportLineResult parseResponse(String rawJson, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawJson, WaterTransportLineResult.class);
	}
}
