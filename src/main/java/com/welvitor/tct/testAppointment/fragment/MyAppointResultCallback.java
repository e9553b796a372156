/*
 * Handles the reply to DetectFragment's appointment query. JsonUtil decodes the body into
 * MyAppointmentResult, and each outcome hides the fragment's progress before updating the list or
 * showing a message.
 */
package com.welvitor.tct.testAppointment.fragment;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.MyAppointmentResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class MyAppointResultCallback  extends BaseJsonHttpResponseHandler<MyAppointmentResult> {
	MyAppointResultCallback(DetectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected MyAppointmentResult parseResponse(String responseBody,
			boolean markers) throws Throwable {
		return JsonUtil.fromJson(
				responseBody, MyAppointmentResult.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorBody, MyAppointmentResult result) {
		fragment.progressListener.hideProgress();;
		DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String resultBody, MyAppointmentResult result) {
		fragment.progressListener.hideProgress();
		// Only a successful result with a non-empty list replaces the data, and appointments then
		// points at the returned list. Anything else clears the held list, passes the returned
		// list to the adapter and shows the no-data message.
		if(result.isSuccess() && result.getPdaList() != null && !result.getPdaList().isEmpty()){
			fragment.appointments = result.getPdaList();
			fragment.adapter.setItems(result.getPdaList());
		}else{
			fragment.appointments.clear();
			fragment.adapter.setItems(result.getPdaList());
			DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.testAppointment_noAppointData));
		}
	}
	DetectFragment fragment;
}
