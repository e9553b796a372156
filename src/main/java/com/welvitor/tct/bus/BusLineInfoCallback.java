/*
 * Loads one bus line's details for the live-bus screen from an HTTP response. The JSON body is
 * parsed into a RealTimeBusLineListResult, and the untyped library callbacks cast it and forward
 * to typed overloads. Success hands the line to the screen, or shows a toast and closes the screen
 * when no line came back. Failure hides progress and shows a network message.
 */
package com.welvitor.tct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeBusLineListResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class BusLineInfoCallback extends BaseJsonHttpResponseHandler {
	
	final BusQuery_LiveBus liveBus;
	
	BusLineInfoCallback(BusQuery_LiveBus bus) {
		liveBus = bus;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseBusLineListResult(responseBody, encrypt);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			Object result) {
		RealTimeBusLineListResult infoResult = (RealTimeBusLineListResult) result;
		// The cast gives the argument a more specific static type, so this call resolves to the
		// typed overload below instead of back to this method.
		onSuccess(statusCode, header, responseBody, infoResult);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		onFailure(statusCode, header, error, responseBody, (RealTimeBusLineListResult)failure);
	}

	
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, RealTimeBusLineListResult result) {
		liveBus.hideProgress();
		DialogUtils.showMessage(liveBus, liveBus.getString(R.string.no_network_message2));
	};
	
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			RealTimeBusLineListResult result) {
		liveBus.hideProgress();
		
		// While the screen is paused nothing is applied or finished, though progress was already
		// hidden above.
		if (!liveBus.isPaused) {
			if (result.getBusLine() != null)
				liveBus.applyLineInfo(result.getBusLine());
			else {
				Toast.makeText(liveBus, R.string.busquery_livebus_line_info_failed, Toast.LENGTH_LONG).show();
				liveBus.finish();
			}
		}
	}
	
	protected RealTimeBusLineListResult parseBusLineListResult(
			String responseBody, boolean encrypt) throws Throwable {
		RealTimeBusLineListResult infoResult = JsonUtil.fromJson(responseBody,
				RealTimeBusLineListResult.class);
		return infoResult;
	}
	
}
