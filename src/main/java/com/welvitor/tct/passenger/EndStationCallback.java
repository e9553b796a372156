/*
 * Response handler for the end station request. It parses the JSON into
 * PassengerEndStationInfoResult and, on success, hands the station list to the activity as both
 * the full search source and the adapter's current rows.
 */
package com.welvitor.tct.passenger;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.PassengerEndStationInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class EndStationCallback extends
		com.loopj.android.http.BaseJsonHttpResponseHandler<PassengerEndStationInfoResult> {
	final PassengerEndCityActivity activity;

	EndStationCallback(PassengerEndCityActivity activity) {
		this.activity = activity;
	}

	@Override
	protected PassengerEndStationInfoResult parseResponse(String responseText,
			boolean fromCache) throws Throwable {
		PassengerEndStationInfoResult response = JsonUtil.fromJson(
				responseText, PassengerEndStationInfoResult.class);

		return response;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString, PassengerEndStationInfoResult response) {
		activity.hideProgress();
		if (response.getsuccess()) {
			// allStations is set here because onSearchTextChanged filters from it and does nothing
			// while it is null or empty.
			activity.allStations = response.getallEndStationlist();
			activity.stationAdapter
					.setStations(response.getallEndStationlist());
		} else {

			// With a false flag the list is left as it was and the server's message is shown
			// instead.
			DialogUtils.showMessage(activity, (response.getmessage()));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorResponse,
			PassengerEndStationInfoResult response) {
		// Failures hide progress and show the fixed no-network message.
		activity.hideProgress();
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
	}

}
