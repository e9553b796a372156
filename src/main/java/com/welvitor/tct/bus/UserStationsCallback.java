/*
 * Marks which stations of the live-bus line the user has saved, using a user-stations response.
 * The body is parsed into a QueryUserStationsResult, and the untyped callbacks cast it and forward
 * to typed overloads. On success every station is first cleared to not collected. If the nested
 * jsonVo reports success, each returned entry sets collect and its collect id on the first station
 * that matches its rank and the line's flag. Failure shows a network message and hides progress.
 */
package com.welvitor.tct.bus;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.QueryUserStationObj;
import com.welvitor.tct.util.http.resultobj.QueryUserStationsResult;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class UserStationsCallback extends BaseJsonHttpResponseHandler {
	
	final BusQuery_LiveBus liveBus;
	
	UserStationsCallback(BusQuery_LiveBus bus) {
		liveBus = bus;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseUserStations(responseBody, encrypt);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			Object result) {
		QueryUserStationsResult stationsResult = (QueryUserStationsResult) result;
		onSuccess(statusCode, header, responseBody, stationsResult);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		onFailure(statusCode, header, error, responseBody, (QueryUserStationsResult)failure);
	}
	
	
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, QueryUserStationsResult stationsResult) {
		DialogUtils.showMessage(liveBus, liveBus.getString(R.string.no_network_message2));
		liveBus.hideProgress();
	};
	
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			QueryUserStationsResult result) {
		liveBus.hideProgress();
		
		// A missing or failed jsonVo still refreshes the adapter, so every station then shows as
		// not collected.
		if (result.getjsonVo() == null || !result.getjsonVo().getsuccess()) {
			for(RealTimeBusStationsInfo busStationInfos : liveBus.stations){
				busStationInfos.setCollect(false);
			}
			
			liveBus.stationAdapter.setData(liveBus.stations);
			
			return;
		}
		
		for(RealTimeBusStationsInfo busStationInfos : liveBus.stations){
			busStationInfos.setCollect(false);
		}
		
		for (QueryUserStationObj stationInfo : result.getbusLines()) {
			for(RealTimeBusStationsInfo busStationInfos : liveBus.stations){
				
				// String.valueOf turns the station rank and the line flag into text for comparison
				// with the response fields; for example, rank 5 matches "5" but not "05".
				if (String.valueOf(busStationInfos.getStrank()).equals(stationInfo.getstrank()) &&
						String.valueOf(liveBus.lineInfo.getFlag()).equals(stationInfo.getflag())) {
					
					busStationInfos.setCollect(true);
					busStationInfos.setcoltStaId(stationInfo.getcoltStaId());
					// Stopping at the first match means one entry marks at most one station.
					break;
				}
			
			}
		}
		
		liveBus.stationAdapter.setData(liveBus.stations);
	}
	
	protected QueryUserStationsResult parseUserStations(String responseBody,
			boolean encrypt) throws Throwable {
		QueryUserStationsResult stations = JsonUtil.fromJson(responseBody,
				QueryUserStationsResult.class);
		return stations;
	}

}
