/*
 * Receives the server's reply to a route-collection upload made from the driving plan list. The
 * raw response body is parsed from JSON into a ServerResultObj. On success the progress indicator
 * is hidden, and then either a login prompt is shown, when the reply reports failure together with
 * a timeout, or the server's message is shown in an alert. On a transport failure a fixed error
 * alert is shown.
 */
package com.welvitor.tct.travelPlanning;

import android.util.Log;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/** 路线收藏请求回调   */
class CollectResponseHandler extends BaseJsonHttpResponseHandler{

	final DrivingRoutePlanList planList;

	CollectResponseHandler(DrivingRoutePlanList drivingRoutePlanList) {
		planList = drivingRoutePlanList;
	}

	@Override
	protected Object parseResponse(String charsetName, boolean isFailSave) throws Throwable{
		return parseServerResult(charsetName, isFailSave);
	}


	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,
			Object errorObj) {
		ServerResultObj responseObj = (ServerResultObj) errorObj;
		planList.hideProgress();
		// Both flags are compared as exact strings, so only success "false" with timeout "true"
		// leads to the login prompt; any other reply, including a failure without a timeout, shows
		// the server's message.
		if (responseObj.getsuccess().equals("false")	&& responseObj.gettimeout().equals("true")) {
			planList.showLoginPrompt();
		} else {
			DialogUtils.showAlertDialog(planList.self,
					planList.getString(R.string.title2),
					responseObj.getmessage(),
					planList.getString(R.string.sure));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,	Throwable throwable, String responseString, Object errorObj) {
		planList.hideProgress();
		DialogUtils.showAlertDialog(planList.self,
				planList.getString(R.string.title2),
				planList.getString(R.string.collection_str1),
				planList.getString(R.string.sure));
	}

	/**
	 * The charsetName parameter actually carries the response body text here, which is logged and
	 * then handed to JsonUtil for parsing.
	 */
	protected ServerResultObj parseServerResult(String charsetName, boolean isFailSave) throws Throwable {
		Log.d("Test", "route collect arg0="+charsetName);
		ServerResultObj resultobj = JsonUtil.fromJson(charsetName, ServerResultObj.class);
		return resultobj;
	}
	
}
