/*
 * Handles the media upload response. The progress indicator is hidden in every case, and a failed
 * request shows a network message. A successful request passes its result to collectUploadIds, or
 * shows the server's message when its success flag is false.
 */
package com.welvitor.tct.unlicensedReport;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.MultimediaUploadInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class UploadResultCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<MultimediaUploadInfoResult> {
	final UnlicensedReportActivity activity;

	UploadResultCallback(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
		String rawResponse, MultimediaUploadInfoResult result) {
		this.activity.hideProgress();
		DialogUtils.showMessage(activity, this.activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
		String rawResponse, MultimediaUploadInfoResult result) {
		activity.hideProgress();
		if (result.getsuccess()) {
			activity.collectUploadIds(result.getresult());
		} else {
			DialogUtils.showMessage(activity, result.getmessage());
		}
	}

	/**
	 * Used for both success and failure bodies, turning the raw JSON into
	 * MultimediaUploadInfoResult.
	 */
	@Override
	protected MultimediaUploadInfoResult parseResponse(String rawResponse, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResponse, MultimediaUploadInfoResult.class);
	}
}
