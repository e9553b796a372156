/*
 * Response handler for the end region request. It parses the JSON body into
 * PassengerEndRegionInfoResult, and both outcomes first hide the activity's progress view.
 */
package com.welvitor.tct.passenger;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.PassengerEndRegionInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class EndRegionCallback extends
		com.loopj.android.http.BaseJsonHttpResponseHandler<PassengerEndRegionInfoResult> {
	final PassengerEndCityActivity activity;

	EndRegionCallback(PassengerEndCityActivity activity) {
		this.activity = activity;
	}

	@Override
	protected PassengerEndRegionInfoResult parseResponse(String responseText,
			boolean fromCache) throws Throwable {
		PassengerEndRegionInfoResult response = JsonUtil.fromJson(responseText,
				PassengerEndRegionInfoResult.class);

		return response;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString, PassengerEndRegionInfoResult response) {
		activity.hideProgress();
		// On success only the flag is checked. A false flag shows the server's message in a
		// dialog, and a true flag leaves the screen as it is.
		if (!response.getsuccess()) {
			DialogUtils.showMessage(activity, (response.getmessage()));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorResponse,
			PassengerEndRegionInfoResult response) {
		// Any request failure shows the fixed no-network message rather than text from the server.
		activity.hideProgress();
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
	}

}
