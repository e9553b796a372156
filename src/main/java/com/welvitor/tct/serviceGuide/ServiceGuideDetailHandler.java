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
	/**
	 * Loads the detail content of one guide and opens it in WebViewActivity.
	 */
	final ServiceGuideActivity activity;

	ServiceGuideDetailHandler(ServiceGuideActivity paramServiceGuideActivity) {
		this.activity = paramServiceGuideActivity;
	}

	@Override
	protected Object parseResponse(String paramString, boolean paramBoolean)
			throws Throwable {
		return parseResult(paramString, paramBoolean);
	}

	@Override
	public void onSuccess(int i, Header[] paramArrayOfHeader, String paramString,
			Object paramObject) {
		handleSuccess(i, paramArrayOfHeader, paramString,
				(ServiceGuideDetailsInfoResult) paramObject);
	}

	@Override
	public void onFailure(int i, Header[] paramArrayOfHeader,
			Throwable paramThrowable, String paramString, Object paramObject) {
		handleFailure(i, paramArrayOfHeader, paramThrowable, paramString,
				(ServiceGuideDetailsInfoResult) paramObject);
	}

	protected final ServiceGuideDetailsInfoResult parseResult(
			String paramString, boolean paramBoolean) throws Throwable {
		return (ServiceGuideDetailsInfoResult) JsonUtil.fromJson(paramString,
				ServiceGuideDetailsInfoResult.class);
	}

	public void handleSuccess(int i, Header[] paramArrayOfHeader,
			String paramString, ServiceGuideDetailsInfoResult paramResultObj) {
		activity.hideProgress(); // 隐藏请求数据进度
		// An unsuccessful reply just hides the progress; no message is shown and no page opens.
		if (false == paramResultObj.isSuccess()) {
			return;
		}
		activity.detailContent = (paramResultObj.getPispApprItem());
		 
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// The content is passed whole as the "content" extra, so a very large value goes through
		// the Intent.
		intent.putExtra("content", activity.detailContent);
		activity.startActivity(intent);

	}

	public void handleFailure(int i, Header[] paramArrayOfHeader,
			Throwable paramThrowable, String paramString,
			ServiceGuideDetailsInfoResult paramResultObj) {
		activity.hideProgress(); // 隐藏请求数据进度
		// Unlike the success path, failures show no message once the screen has been stopped.
		if (activity.stopped) // 如果发送的请求已经停止
			return;
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
	}

}
