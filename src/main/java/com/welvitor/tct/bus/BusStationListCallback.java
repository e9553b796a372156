/*
 * Handles the reply to a by-name station search started from the fragment's search box. A
 * non-empty station list replaces the contents of fragment.stationList and refreshes the list
 * panel. An empty or missing list clears the panel and shows a no-result message. A failure shows
 * a network message, but only while the fragment is still attached.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusStationListInfo;
import com.welvitor.tct.util.http.resultobj.BusStationListResult;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

import org.apache.http.Header;

class BusStationListCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {

    final BusStationNearbyFragment fragment;

    BusStationListCallback(BusStationNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object parseResponse(String stationListData, boolean objectNull) throws Throwable {
        return parseStationListResult(stationListData, objectNull);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response, Object result) {
        handleSuccess(statusCode, headers, response, (BusStationListResult) result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String errResponse, Object result) {
        handleFailure(statusCode, headers, error, errResponse, (BusStationListResult) result);
    }

    protected BusStationListResult parseStationListResult(String stationListData, boolean objectNull)
            throws Throwable {
        BusStationListResult result = JsonUtil.fromJson(stationListData,
                BusStationListResult.class);
        return result;
    }

    public void handleSuccess(int statusCode, Header[] headers, String response, BusStationListResult result)
    {
        fragment.activityCallback.hideProgress();
        // While paused, only the progress indicator is hidden; the list and panel keep their old
        // contents.
        if (!fragment.paused) {
            ArrayList<BusStationListInfo> stations = result.getStations();
            // Covers both a null stations field and an empty array.
            if (stations != null && stations.size() > 0) {
                // stationList is the same instance the panel was set up with in initView, so it is
                // changed in place rather than replaced.
                fragment.stationList.clear();
                fragment.stationListPanel.update(fragment.stationList);
                fragment.stationList.addAll(stations);
                fragment.stationListPanel.update(fragment.stationList);              
            } else {
                fragment.stationList.clear();
                fragment.stationListPanel.update(fragment.stationList);
                DialogUtils.showMessage(fragment.getActivity(),fragment.getString(R.string.taxi_cost_prompt6));
            }
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable error, String errResponse, BusStationListResult result) {
    	// A detached fragment has no activity for the dialog and its getString would throw, so the
    	// failure is dropped without hiding progress.
    	if (!fragment.isAdded()) {
    		return;
    	}
    	fragment.activityCallback.hideProgress();
    	DialogUtils.showMessage(fragment.getActivity(),fragment.getString(R.string.no_network_message2));
    }
}
