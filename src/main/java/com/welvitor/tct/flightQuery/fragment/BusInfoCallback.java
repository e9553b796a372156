/*
 * Handles the airport bus HTTP response for BusFragment. The body is parsed from JSON into a
 * FlightBusInfoResult, and the progress indicator is hidden on both success and failure. The
 * result then either fills the fragment's adapter or shows a message.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.FlightBusInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class BusInfoCallback extends BaseJsonHttpResponseHandler<FlightBusInfoResult> {

	final BusFragment fragment;
	BusInfoCallback(BusFragment fragmentRef){
		super();
		fragment = fragmentRef;
	}
	@Override
	public void onSuccess(int statuCode, Header[] headers, String content, FlightBusInfoResult result) {
		if(fragment.progressListener!=null)
			fragment.progressListener.hideProgress();
		// A successful result with a null bus list leaves the adapter as it was; an unsuccessful
		// one shows the server's message in a dialog.
		if(result.getsuccess()){
			if(result.getairportBusList()!=null)
				fragment.adapter.setData(result.getairportBusList());
		}else{
			DialogUtils.showMessage(fragment.getActivity(), result.getmessage());
		}
		
	}
	@Override
	protected FlightBusInfoResult parseResponse(String content, boolean isGzipCompressed)throws Throwable {
		return JsonUtil.fromJson(content, FlightBusInfoResult.class);
	}
	@Override
	public void onFailure(int statuCode, Header[] headers, Throwable e, String content, FlightBusInfoResult result) {
		if(fragment.progressListener!=null)
			fragment.progressListener.hideProgress();
		Toast.makeText(fragment.getActivity(), R.string.no_network_message2, Toast.LENGTH_LONG).show();
	}
	
	

}
