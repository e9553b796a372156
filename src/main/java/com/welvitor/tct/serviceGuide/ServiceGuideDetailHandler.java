/*
 * Completes the detail request sent when a service guide is tapped. The JSON reply is parsed into
 * a ServiceGuideDetailsInfoResult, and the generic callbacks cast it and forward it to
 * handleSuccess or handleFailure. Both paths first hide the progress dialog, and a successful
 * result's content is stored on the activity and shown in WebViewActivity.
 */
package com.welvitor.tct.serviceGuide;

import android.content.Intent;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServiceGuideDetailsInfoResult;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.webview.WebViewActivity;

import org.apache.http.Header;

/**
 * 作用：服务指南详细信息
 */
class ServiceGuideDetailHandler extends BaseJsonHttpResponseHandler {
	final ServiceGuideActivity activity;

	ServiceGuideDetailHandler(ServiceGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		return parseResult(responseBody, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			Object result) {
		handleSuccess(statusCode, headers, responseBody,
				(ServiceGuideDetailsInfoResult) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable error, String responseBody, Object result) {
		handleFailure(statusCode, headers, error, responseBody,
				(ServiceGuideDetailsInfoResult) result);
	}

	protected final ServiceGuideDetailsInfoResult parseResult(
			String responseBody, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(responseBody,
				ServiceGuideDetailsInfoResult.class);
	}

	public void handleSuccess(int statusCode, Header[] headers,
			String responseBody, ServiceGuideDetailsInfoResult result) {
		activity.hideProgress(); // 隐藏请求数据进度
		// A reply whose success flag is false stops here with no message, leaving the user on the
		// list.
		if (false == result.isSuccess()) {
			return;
		}
		activity.detailContent = (result.getPispApprItem());
		 
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// WebViewActivity receives the detail text under the "content" extra key.
		intent.putExtra("content", activity.detailContent);
		activity.startActivity(intent);

	}

	public void handleFailure(int statusCode, Header[] headers,
			Throwable error, String responseBody,
			ServiceGuideDetailsInfoResult result) {
		activity.hideProgress(); // 隐藏请求数据进度
		// Unlike the success path, failures show no message once the screen has been stopped.
		if (activity.stopped) // 如果发送的请求已经停止
			return;
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
	}

}
