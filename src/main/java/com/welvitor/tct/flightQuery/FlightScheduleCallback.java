/*
 * Handles the timetable reply for a FlightQueryContent. The body is parsed into a result object,
 * and either outcome hides the progress view and rebuilds the activity's flight list and count.
 */
package com.welvitor.tct.flightQuery;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.FlightQueryScheduleInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * Fills the timetable list and "共N趟"; a failed reply or one without flights shows none.
 */
class FlightScheduleCallback extends BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> {

	final FlightQueryContent activity;

	FlightScheduleCallback(FlightQueryContent activity) {
		this.activity = activity;
	}

	@Override
	protected FlightQueryScheduleInfoResult parseResponse(String content, boolean isFailure) throws Throwable {
		// Used for both success and failure bodies; the parsed object is handed to the matching
		// method below.
		return JsonUtil.fromJson(content, FlightQueryScheduleInfoResult.class);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, FlightQueryScheduleInfoResult result) {
		activity.hideProgress();
		activity.flights.clear();
		// Flights are added only when the reply parsed, reports success and carries a list;
		// otherwise the cleared list stays empty and the count shows 0.
		if (result != null && result.getsuccess() && result.getflightDynamicVoList() != null) {
			activity.flights.addAll(result.getflightDynamicVoList());
		}
		activity.flightAdapter.notifyDataSetChanged();
		// The count is the list size, so three flights format flightquery_total with 3.
		activity.countView.setText(activity.getString(R.string.flightquery_total, activity.flights.size()));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, String content,
			FlightQueryScheduleInfoResult result) {
		activity.hideProgress();
		activity.flights.clear();
		activity.flightAdapter.notifyDataSetChanged();
		activity.countView.setText(activity.getString(R.string.flightquery_total, 0));
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}
}
