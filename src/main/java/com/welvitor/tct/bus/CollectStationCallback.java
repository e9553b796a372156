/*
 * Handles the server's reply to saving a station on the live-bus screen, choosing one of three
 * outcomes. A returned collect id marks the indexed station as collected, stores that id and
 * refreshes the adapter. An unsuccessful reply flagged as timed out asks the user to log in. Any
 * other reply toasts the server's top-level message.
 */
package com.welvitor.tct.bus;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeStationCollectResult;

import org.apache.http.Header;

class CollectStationCallback extends BaseJsonHttpResponseHandler {
		
	final BusQuery_LiveBus liveBus;
	private final int stationIndex;
	
	CollectStationCallback(BusQuery_LiveBus bus, int index) {
		liveBus = bus;
		stationIndex = index;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseCollectResult(responseBody, encrypt);
	}

	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		liveBus.hideProgress();
	}

	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody, Object result) {
		liveBus.hideProgress();
		RealTimeStationCollectResult collectResult = (RealTimeStationCollectResult) result;
		// A non-null id alone decides success here; the success flag is only read in the next
		// branch.
		if (collectResult.getcoltBusId() != null) {
			RealTimeBusStationsInfo station = liveBus.stations.get(stationIndex);
			
			station.setCollect(true);
			station.setcoltStaId(collectResult.getcoltBusId());
			
			liveBus.stationAdapter.setData(liveBus.stations);
			
			// The success message comes from the nested jsonVo object, not from the top-level
			// message used in the last branch.
			Toast.makeText(liveBus, collectResult.getjsonVo().getmessage(), Toast.LENGTH_LONG).show();
		}
		else if(!collectResult.getsuccess() && collectResult.gettimeout()) {
			liveBus.showLoginPrompt();
		}
		else {
			Toast.makeText(liveBus, collectResult.getmessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	protected RealTimeStationCollectResult parseCollectResult(
			String responseBody, boolean encrypt) throws Throwable {
		RealTimeStationCollectResult collectResult = JsonUtil.fromJson(
				responseBody, RealTimeStationCollectResult.class);
		return collectResult;
	}
}
