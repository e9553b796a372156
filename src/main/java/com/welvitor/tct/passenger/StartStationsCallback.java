/*
 * Response handler for the start station request. It parses the JSON into
 * PassengerStartStationsInfoResult, and on success the station list replaces the rows in the
 * activity's adapter.
 */
package com.welvitor.tct.passenger;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.PassengerStartStationsInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class StartStationsCallback extends
		com.loopj.android.http.BaseJsonHttpResponseHandler<PassengerStartStationsInfoResult> {
	final PassengerEndCityActivity activity;

	StartStationsCallback(PassengerEndCityActivity activity) {
		this.activity = activity;
	}

	@Override
	protected PassengerStartStationsInfoResult parseResponse(
			String responseText, boolean fromCache) throws Throwable {
		PassengerStartStationsInfoResult response = JsonUtil.fromJson(
				responseText, PassengerStartStationsInfoResult.class);

		return response;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString, PassengerStartStationsInfoResult response) {
		activity.hideProgress();
		if (response.getsuccess()) {
			
			// Only the adapter is updated and allStations is left unchanged, so typing does not
			// filter this list.
			activity.stationAdapter.setStations(response.getlist());
		} else {

			// With a false flag the rows stay as they were and the server's message is shown.
			DialogUtils.showMessage(activity, (response.getmessage()));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorResponse,
			PassengerStartStationsInfoResult response) {
		// Failures hide progress and show the fixed no-network message.
		activity.hideProgress();
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
	}

}
