/*
 * Handles the server reply to removing a site from the user's collection. parseResponse turns the
 * body into a ServerResultObj whose success and timeout fields are strings compared against "true"
 * and "false". onSuccess then either asks the user to log in, marks the shared BicycleObj as not
 * collected, or shows the server message.
 */
package com.welvitor.tct.bicycle;

import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class CancelCollectCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
	final BicycleActivity activity;
	private final BicycleObj bicycle;
	CancelCollectCallback(BicycleActivity activity, BicycleObj bicycle) {
		this.activity = activity;
		this.bicycle = bicycle;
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
		ServerResultObj result = (ServerResultObj) data;
		// Only a success of "false" combined with a timeout of "true" counts as an expired login;
		// a null timeout skips this branch.
		if (result.getsuccess().equals("false") && result.gettimeout() != null && result.gettimeout().equals("true")) {
			activity.showLoginPrompt();
		} else {
			// A success of "true" clears the collected flag without a toast. Any other value, for
			// example "false" with no timeout, shows the server message.
			if (result.getsuccess().equals("true")) {
				bicycle.setisExist(false);
			} else {
				Toast.makeText(activity.context, result.getmessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	protected Object parseResponse(String response, boolean isFailure) throws Throwable {
	    // Success bodies and failure bodies are parsed into the same type.
	    return JsonUtil.fromJson(response, ServerResultObj.class);
	}
}
