/*
 * Parses the trends response into a FlightQueryScheduleInfoResult and updates TrendsFragment. The
 * progress indicator is hidden, the count text and adapter are set from the list, and a failure or
 * empty result resets both.
 */
package com.welvitor.tct.flightQuery.fragment;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.FlightQueryScheduleInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

 class TrendsScheduleCallback extends BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> {
	final TrendsFragment fragment;
	TrendsScheduleCallback(TrendsFragment fragmentRef){
		super();
		fragment = fragmentRef;
	}
	@Override
	public void onSuccess(int statuCode, Header[] headers, String content, FlightQueryScheduleInfoResult result) {
		fragment.progressListener.hideProgress();
		// validate
		if (!result.getsuccess() || result.getflightDynamicVoList()==null) {
			
			fragment.countView.setText("共0趟");
			fragment.adapter.setData(null,false);
		} else {
			
			// The count text wraps the list size, so five entries show 共5趟. isArrival is read when
			// the response arrives, not when the request was sent.
			fragment.countView.setText("共"+result.getflightDynamicVoList().size()+"趟");
			// result ready, update ui
			fragment.adapter.setData(result.getflightDynamicVoList(),fragment.isArrival);
		}
	}
	@Override
	protected FlightQueryScheduleInfoResult parseResponse(String content, boolean isGzipCompressed) throws Throwable {
		return JsonUtil.fromJson(content, FlightQueryScheduleInfoResult.class);
	}
	@Override
	public void onFailure(int statuCode, Header[] headers, Throwable e, String content, FlightQueryScheduleInfoResult result) {
		fragment.progressListener.hideProgress();
		fragment.countView.setText("共0趟");
		fragment.adapter.setData(null,false);
		// A failed request also shows the no-network message in a dialog, after the count and the
		// list are reset.
		DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_message2));
	}
	
}
