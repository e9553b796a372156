/*
 * Handles the reply to a passenger ticket search. The JSON body is parsed into a
 * PassengerTicketInfoResult and the progress indicator is hidden. A successful result is saved to
 * the passenger search history and handed to PassengerTicketActivity in an intent. A result
 * flagged unsuccessful shows the server's message, and a transport failure shows a fixed
 * no-network message.
 */
package com.welvitor.tct.passenger;

import android.content.Intent;
import android.os.Bundle;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.resultobj.PassengerTicketInfoResult;
import com.welvitor.tct.util.model.FiveFieldRecord;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class PassengerSearchResponseHandler extends BaseJsonHttpResponseHandler<PassengerTicketInfoResult> {

	final PassengerSearchActivity activity;
	
	/**
	 * These are the search inputs captured when the request is made. They are read only after a
	 * successful reply, to fill the history record and the intent extras.
	 */
	private final String startStation;
	private final String startCode;
	private final String endStation;
	private final String selectedDate;
	
	PassengerSearchResponseHandler(PassengerSearchActivity activity,
			String startStation,
			String startCode,
			String endStation,
			String selectedDate) {
		this.activity = activity;
		this.startStation = startStation;
		this.startCode = startCode;
		this.endStation = endStation;
		this.selectedDate = selectedDate;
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
			// The record's fields are reused: memo holds the start station, stopName the start
			// code and stopCode the end station. This is the layout the route click listeners read
			// back into the search form.
			FiveFieldRecord recordInfo = new FiveFieldRecord(null, null, null, null, null);
			recordInfo.setMemo(startStation);
			recordInfo.setStopName(startCode);
			recordInfo.setStopCode(endStation);
			recordInfo.setRouteName(null);
			recordInfo.setRouteId("3205005");// 固定的区域编码
			SearchHistoryManager.getInstance().getPassengerHistoryDao().add(recordInfo);
			Intent intent = new Intent(activity, PassengerTicketActivity.class); 
			// The extras carry the search inputs, the same fixed code stored as routeId, the
			// parsed ticket list, and today's date from the activity's date helper.
			Bundle bundle = new Bundle();
			bundle.putString("START_STATION", startStation);
			bundle.putString("END_STATION", endStation);
			bundle.putString("Area_Code", "3205005");
			bundle.putString("Start_Code", startCode);
			bundle.putParcelableArrayList("ticket_info", result.getdataList());
			bundle.putString("selected_date", selectedDate);
			bundle.putString("now_date", activity.dateHelper.getToday());
			intent.putExtras(bundle);  
			activity.startActivity(intent);
		} else {
			DialogUtils.showMessage(activity, result.getmessage());
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String responseBody, PassengerTicketInfoResult result) {
		activity.hideProgress();
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}
}
