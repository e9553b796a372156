/*
 * Receives the reply to the nearby-park search, parses the body into ParkResultInfo and hands it
 * to the activity.
 */
package com.welvitor.tct.park;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ParkResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * 周边停车场检索的结果；结束后才允许下一次检索
 */
class ParkSearchCallback extends BaseJsonHttpResponseHandler<ParkResultInfo> {
	final ParkMainActivity activity;

	ParkSearchCallback(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, ParkResultInfo result) {
		// Both flags are cleared before the result is handled, so the activity can start another
		// search.
		activity.searching = false;
		activity.loading = false;
		// A null parse result is replaced by an empty ParkResultInfo, so handleParkResult never
		// receives null.
		activity.handleParkResult(result != null ? result : new ParkResultInfo());
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String content, ParkResultInfo result) {
		activity.searching = false;
		activity.loading = false;
		// On failure, the progress indicator is hidden here and a no-network message is shown.
		activity.hideProgress();
		DialogUtils.showMessage(activity.context, activity.getString(R.string.no_network_message2));
	}

	@Override
	protected ParkResultInfo parseResponse(String content, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(content, ParkResultInfo.class);
	}
}
