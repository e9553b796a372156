/*
 * Handles a ticket reload for PassengerTicketActivity. The JSON reply is parsed into a
 * PassengerTicketInfoResult, progress is hidden, and the activity's ticket adapter is refilled
 * with the returned tickets.
 */
package com.welvitor.tct.passenger;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.PassengerTicketInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class PassengerTicketResponseHandler extends BaseJsonHttpResponseHandler<PassengerTicketInfoResult> {
	
	final PassengerTicketActivity activity;
	
	PassengerTicketResponseHandler(PassengerTicketActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected PassengerTicketInfoResult parseResponse(String responseBody, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(responseBody, PassengerTicketInfoResult.class);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			PassengerTicketInfoResult result) {
		activity.hideProgress();
		
		if(result.getsuccess()) {
			activity.ticketAdapter.setTickets(result.getdataList());
		} else {
			// A reply flagged unsuccessful shows its message and empties the list by passing null,
			// which the adapter counts as zero rows.
			DialogUtils.showMessage(activity, result.getmessage());
			activity.ticketAdapter.setTickets(null);
		}
	}

	/**
	 * A transport failure shows the no-network message but leaves the adapter's current tickets in
	 * place.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String responseBody, PassengerTicketInfoResult result) {
		activity.hideProgress();
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}
}
