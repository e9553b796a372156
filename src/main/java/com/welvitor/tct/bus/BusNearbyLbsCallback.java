/*
 * First stage of the nearby-station lookup. It parses the LBS reply and refills the fragment's
 * nearbyStations with one entry per distinct title. It then sends the comma-joined titles to a
 * second request, whose reply BusNearbyIntroCallback handles. When the reply reports zero results,
 * progress is hidden and the history view is shown instead.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.BusStationListParameters;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSResult;

import org.apache.http.Header;

class BusNearbyLbsCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {

    final BusStationNearbyFragment fragment;

    BusNearbyLbsCallback(BusStationNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object parseResponse(String lbsData, boolean objectNull) throws Throwable {
        return parseLbsResult(lbsData, objectNull);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response, Object result) {
        handleSuccess(statusCode, headers, response, (BusStationNearbyLBSResult) result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String response, Object result) {
        handleFailure(statusCode, headers, error, response, (BusStationNearbyLBSResult) result);
    }
    
    public void handleSuccess(int statusCode, Header[] headers, String response, BusStationNearbyLBSResult result)
    {
        // Cleared before the total is checked, so a zero-result reply leaves an empty list for
        // showHistoryList to display.
        fragment.nearbyStations.clear();
        if (result.gettotal() != 0)
        {
        	 StringBuilder stationInfo = new StringBuilder();
        	for(int i = 0;i < result.getcontents().size(); i++)
        	{
        		if(i == 0)
        		{
            		stationInfo.append(result.getcontents().get(i).getTitle());
            		 fragment.nearbyStations.add(result.getcontents().get(i));
            	}
        		else if(("," + stationInfo + ",").indexOf("," + result.getcontents().get(i).getTitle() + ",") < 0)
        		{
        			stationInfo.append("," + result.getcontents().get(i).getTitle());
        			fragment.nearbyStations.add(result.getcontents().get(i));
        		}
        	}
        	// The same comma-joined titles become the station-name parameter of the intro query,
        	// in the order they were added to nearbyStations.
        	BusStationListParameters stationListParameters = new BusStationListParameters(stationInfo.toString());
        	stationListParameters.setInterfaceAddress("api/ComprehensiveController/queryBusLineNamesByStationNames.json");
        	BusNearbyIntroCallback handler = new BusNearbyIntroCallback(this);
			HttpUtil.getBusStationByName(fragment.getActivity(), stationListParameters, handler );
        }
        else
        {
        	// On the success branch, progress stays visible until the intro callback finishes;
        	// only this branch clears it here.
        	fragment.activityCallback.hideProgress();
        	fragment.showHistoryList();
        }
    }

    public void handleFailure(int arg0, Header[] arg1, Throwable arg2, String arg3, BusStationNearbyLBSResult arg4) {
        fragment.activityCallback.hideProgress();
    }

    protected BusStationNearbyLBSResult parseLbsResult(String lbsData, boolean objectNull)
            throws Throwable {
        BusStationNearbyLBSResult result = JsonUtil.fromJson(lbsData, BusStationNearbyLBSResult.class);
        return result;
    }

}
