/*
 * Fills in one station's next and next-next arrival texts from a timing response, then refreshes
 * the live-bus station adapter. The body is parsed into a RealTimeDuraInfoResult, and the untyped
 * callbacks cast it and forward to typed overloads. The number of returned timings chooses the
 * texts, which liveBus.buildDurationText formats. A next-bus text that ends up as the no-data text
 * is replaced by the result's planned departure time when one is given. Failure shows a network
 * message.
 */
package com.welvitor.tct.bus;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

import org.apache.http.Header;

class NextBusCallback extends BaseJsonHttpResponseHandler {
	
	final BusQuery_LiveBus liveBus;
	/**
	 * The station object whose texts this callback overwrites in place, rather than looking it up
	 * by index.
	 */
	private final RealTimeBusStationsInfo station;
	
	NextBusCallback(BusQuery_LiveBus bus, RealTimeBusStationsInfo station) {
		liveBus = bus;
		this.station = station;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseDuraResult(responseBody, encrypt);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			Object result) {
		RealTimeDuraInfoResult realTimeDuraInfoResult = (RealTimeDuraInfoResult) result;
		onSuccess(statusCode, header, responseBody, realTimeDuraInfoResult);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		onFailure(statusCode, header, error, responseBody, (RealTimeDuraInfoResult)failure);
	}
	
	
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, RealTimeDuraInfoResult realTimeDuraInfoResult) {
		DialogUtils.showMessage(liveBus, liveBus.getString(R.string.no_network_message2));
	};
	
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			RealTimeDuraInfoResult result) {
		liveBus.hideProgress();
		
		final ArrayList<RealTimeDuraInfo> duras = result == null ? null : result.getDuras();
		// A missing or failed result or no timings gives the no-data text for both lines.
		if (result == null || !result.getSuccess() || duras == null || duras.size() <= 0)
		{
			station.setNextStation(liveBus.getString(R.string.next_bus) + ": " + liveBus.getString(R.string.no_bus_timing_data));
			station.setNnextStation(liveBus.getString(R.string.next_next_bus) + ": " + liveBus.getString(R.string.no_bus_timing_data));
		}
		else if (duras.size() == 1)
		{
			// With a single timing, the second text is built by passing null to buildDurationText.
			station.setNextStation(liveBus.buildDurationText(duras.get(0), true));
			station.setNnextStation(liveBus.buildDurationText(null, false));
		}
		else
		{
			station.setNextStation(liveBus.buildDurationText(duras.get(0), true));
			station.setNnextStation(liveBus.buildDurationText(duras.get(1), false));
		}

		// without live timing, fall back to the next planned departure time
		if(station.getNextStation().contains(liveBus.getString(R.string.no_bus_timing_data))){
			// The result checks are repeated because this point is also reached when result is
			// null or failed, and a plan time of "-1" counts as missing. For example, a successful
			// result with no timings but with a plan time shows that time plus a fixed suffix.
			if(result != null && result.getSuccess() && result.getNextPlanTime() != null && !"-1".equals(result.getNextPlanTime()))
				station.setNextStation(liveBus.getString(R.string.next_bus) + ": " + result.getNextPlanTime()+"\u53d1\u8f66");
			else
				station.setNextStation(liveBus.getString(R.string.next_bus) + ": " + liveBus.getString(R.string.no_bus_timing_data));
		}
		
		liveBus.stationAdapter.setData(liveBus.stations);
	}
	
	protected RealTimeDuraInfoResult parseDuraResult(String responseBody,
			boolean encrypt) throws Throwable {
		RealTimeDuraInfoResult duraInfoResult;
		duraInfoResult = JsonUtil.fromJson(responseBody, RealTimeDuraInfoResult.class);
		return duraInfoResult;
	}

}
