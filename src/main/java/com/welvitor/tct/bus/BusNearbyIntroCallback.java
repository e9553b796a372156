/*
 * Second stage of the nearby-station lookup, started by BusNearbyLbsCallback once it has a
 * de-duplicated station list. The JSON reply pairs station names with the bus lines serving them.
 * Each matching entry in the fragment's nearbyStations gets those line names as its description.
 * Every station then gets a map marker, and the list is sorted by distance and shown in the nearby
 * panel unless the fragment is paused.
 */
package com.welvitor.tct.bus;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyInfo;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyInfoResult;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyIntroResult;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;

import java.util.Collections;

import org.apache.http.Header;

class BusNearbyIntroCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {

    final BusNearbyLbsCallback parent;

    BusNearbyIntroCallback(BusNearbyLbsCallback parent) {
        this.parent = parent;
    }

    @Override
    protected Object parseResponse(String introData, boolean objectNull) throws Throwable {
        return parseIntroResult(introData, objectNull);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response, Object result) {
        handleSuccess(statusCode, headers, response, (BusStationNearbyIntroResult) result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String response, Object result) {
        handleFailure(statusCode, headers, error, response, (BusStationNearbyIntroResult) result);
    }
    
    public void handleSuccess(int statusCode, Header[] headers, String response, BusStationNearbyIntroResult introResult)
    {
    	// Progress is hidden first, so it clears even when the reply has no stations; markers and
    	// sorting still run over whatever the LBS stage stored.
    	parent.fragment.activityCallback.hideProgress();
        if (introResult.getstations() != null)
        {
        	for (BusStationNearbyInfoResult stationNearbyInfoResult:introResult.getstations())
            {  
                if (stationNearbyInfoResult.getbuslines() != null)
	        	{
                	// Joins line names with a comma and a space, e.g. lines "1", "2" and "5" give
                	// "1, 2, 5"; the counter i marks the first entry, which gets no separator.
                	String busLineNames = "";
                	int i =0;
	        		for (BusStationNearbyInfo result:stationNearbyInfoResult.getbuslines())
	        		{
	        			if(i == 0)
	        			{
	        				busLineNames = result.getbusLineName();
	        			}
	        			else
	        			{
	        				busLineNames += ( ", " + result.getbusLineName());
	        			}
	        			i++;
	        		}
		        	// Matches by exact title. Only the first station with that name is updated,
		        	// and a reply name missing from the list changes nothing.
		        	for(BusStationNearbyLBSInfo stationNearbyLBSInfo : parent.fragment.nearbyStations)
		        	{
		        		if(stationNearbyLBSInfo.getTitle().equals(stationNearbyInfoResult.getstationName()))	        		
		        		{
		        			stationNearbyLBSInfo.setDescription(busLineNames);;
		        			break;
		        		}
		        	}  
	        	}
            }
        }
    	for(BusStationNearbyLBSInfo stationNearbyLBSInfo : parent.fragment.nearbyStations)
    	{
    		// getLocation holds longitude at index 0 and latitude at index 1 as strings, so they
    		// are swapped into LatLng order; a non-numeric value throws NumberFormatException.
    		parent.fragment.locationOverlay.addStationMarker(new LatLng(Double.parseDouble((String)stationNearbyLBSInfo.getLocation().get(1)),Double.parseDouble((String)stationNearbyLBSInfo.getLocation().get(0))),stationNearbyLBSInfo);        		
    	}
    	// Sorting happens after the markers are added, so markers follow the LBS reply order while
    	// the panel lists the nearest station first.
    	Collections.sort(parent.fragment.nearbyStations,new DistanceComparator(this));
		if (!parent.fragment.paused) { // 没暂停
        	parent.fragment.nearbyPanel.update(parent.fragment.nearbyStations);  
		}
        
    }

    public void handleFailure(int arg0, Header[] arg1, Throwable arg2, String arg3, BusStationNearbyIntroResult arg4) {
        parent.fragment.activityCallback.hideProgress();
    }

    protected BusStationNearbyIntroResult parseIntroResult(String introData, boolean objectNull)
            throws Throwable {
        BusStationNearbyIntroResult result = JsonUtil.fromJson(introData, BusStationNearbyIntroResult.class);
        return result;
    }

}
