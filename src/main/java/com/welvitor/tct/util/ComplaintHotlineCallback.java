/*
 * Handles the COMPLAINT_HOTLINE request made by SystemParamHelper. On success the returned
 * currentValue is stored with AppConfig.setDeviceId. A failure, or a success flag of false, is
 * ignored, so the stored value stays as it was.
 */
package com.welvitor.tct.util;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.resultobj.SystemInfoResult;

import org.apache.http.Header;

class ComplaintHotlineCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<SystemInfoResult> {

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String rawResponse,
			SystemInfoResult result) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawResponse, SystemInfoResult result) {
		if (result.getsuccess()) {
			AppConfig.setDeviceId(result.getresult()
					.getcurrentValue());
		}
	}

	@Override
	protected SystemInfoResult parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(rawResponse,
				SystemInfoResult.class);
	}
}
