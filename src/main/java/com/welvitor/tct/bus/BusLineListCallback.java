/*
 * Handles the search response that fills the line-query fragment's bus line list. The body is
 * parsed into a BusLineListResult, and the untyped callbacks cast it and forward to typed
 * overloads. On success, unless the fragment is paused, the fragment's shared lineList is replaced
 * with the returned lines. When no lines come back, the list is emptied, the empty view is shown
 * and a retry button is wired to rerun the search through BusLineClickListener. Failure hides
 * progress and shows a network message.
 */
package com.welvitor.tct.bus;

import android.widget.Button;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusLineListInfo;
import com.welvitor.tct.util.http.resultobj.BusLineListResult;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

import org.apache.http.Header;

class BusLineListCallback extends BaseJsonHttpResponseHandler {
	
	final LineQueryFragment fragment;
	
	BusLineListCallback(LineQueryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean encrypt) throws Throwable {
		return parseBusLineList(responseBody, encrypt);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			Object result) {
		BusLineListResult busLineList = (BusLineListResult) result;
		onSuccess(statusCode, header, responseBody, busLineList);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, Object failure) {
		onFailure(statusCode, header, error, responseBody, (BusLineListResult)failure);
	}
	
	
	public void onFailure(int statusCode, Header[] header, Throwable error,
			String responseBody, BusLineListResult busLineList) {
		fragment.callback.hideProgress();
		DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_message2));
	};
	
	public void onSuccess(int statusCode, Header[] header, String responseBody,
			BusLineListResult busLineList) {
		
		fragment.callback.hideProgress();
		if(!fragment.paused){
			ArrayList<BusLineListInfo> busLinesList=busLineList.getBusLines();
			if(busLinesList != null && busLinesList.size() > 0){
				// lineList is cleared and set on the view first, then refilled in place and set
				// again, so the view is handed the same list object both times.
				fragment.lineList.clear();
				fragment.resultView.setItems(fragment.lineList);
				
				fragment.resultView.showEmptyView(false);
				
				fragment.lineList.addAll(busLinesList);
				fragment.resultView.setItems(fragment.lineList);
			} else {
				fragment.lineList.clear();
				fragment.resultView.setItems(fragment.lineList);
				fragment.resultView.showEmptyView(true);
				Button error = fragment.resultView.getRetryButton();
				// The retry button may be absent, so the listener is attached only when the view
				// returns one; the listener receives this callback so it can reach the fragment.
				if(error!=null)
					error.setOnClickListener(new BusLineClickListener(this));
			}
		}
	}
	
	protected BusLineListResult parseBusLineList(String responseBody, boolean encrypt) throws Throwable {
		BusLineListResult busLineList;
		busLineList = JsonUtil.fromJson(responseBody, BusLineListResult.class);
		return busLineList;
	}

}
