/*
 * Handles the server reply to a request that adds a bike site to the user's collection, and
 * updates the shared BicycleObj in place. parseResponse turns the reply body into a
 * ServPosCollectionResult, which the HTTP library then hands to onSuccess as data. onSuccess and
 * onFailure both hide the activity's progress view first.
 */
package com.welvitor.tct.bicycle;

import android.util.Log;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.ServPosCollectionResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class AddCollectCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
	final BicycleActivity activity;
	private final BicycleObj bicycle;
	
	AddCollectCallback(BicycleActivity activity, BicycleObj bicycle) {
		this.activity = activity;
		this.bicycle = bicycle;
	}
	
	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
		return parseResult(response, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String response, Object data) {
		activity.hideProgress();
		DialogUtils.showMessage(activity.context, activity.getString(R.string.no_network_message2));
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object data) {
		activity.hideProgress();
		ServPosCollectionResult result = (ServPosCollectionResult) data;
		// A null parsed result is reported the same way as a network failure.
		if (result == null) {
			DialogUtils.showMessage(activity.context, activity.getString(R.string.no_network_message2));
			return;
		}
		// A failed result flagged as timed out is treated as an expired login, so the user is
		// asked to log in and no toast is shown.
		if (result.getsuccess() == false && result.gettimeout() == true) {
			activity.showLoginPrompt();
		} else {
			// On success the site is marked as collected and the returned id is stored, because
			// toggleCollect reads isExist to choose removal and sends this id to the delete
			// request.
			if (result.getsuccess()) {
				bicycle.setisExist(true);
				bicycle.setcoltServPosId(result.getresult());
			} 
			// The server message is shown after a success and after a plain failure.
			Toast.makeText(activity.context, result.getmessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * The boolean is ignored, so failure bodies are parsed exactly like success bodies.
	 */
	protected ServPosCollectionResult parseResult(String obj, boolean isJsonList) throws Throwable {
		Log.d("Test", "bicycle collection =" + obj);
	    ServPosCollectionResult ret = JsonUtil.fromJson(obj, ServPosCollectionResult.class);
	    return ret;
	}
}
