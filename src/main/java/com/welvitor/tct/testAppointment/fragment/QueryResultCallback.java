/*
 * Handles the reply to QueryFragment's query. JsonUtil decodes the body into
 * TestAppointQueryResult, and both outcomes hide the fragment's progress first.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TestAppointQueryResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 *
 * @Description 用于处理查询结果
 *
 */
class QueryResultCallback extends BaseJsonHttpResponseHandler<TestAppointQueryResult>{
	QueryResultCallback(QueryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	protected TestAppointQueryResult parseResponse(String responseBody, boolean markers)
			throws Throwable {
		return JsonUtil.fromJson(responseBody,
				TestAppointQueryResult.class);
	}

	/**
	 * On a failed request the result area keeps whatever it showed before, and only the network
	 * message appears.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorBody,
			TestAppointQueryResult result) {
		fragment.progressListener.hideProgress();
		DialogUtils.showMessage(fragment.getActivity(), fragment
			.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String resultBody, TestAppointQueryResult result) {
		fragment.progressListener.hideProgress();
		// Data appears only when the result reports success and holds a vehicleRepair entry.
		// Otherwise the layout becomes INVISIBLE, which still keeps its space, and the no-data
		// message is shown.
		if(result.isSuccess() && result.getVehicleRepair() != null){
			fragment.expireDateView.setText(result.getVehicleRepair().getExpireDate());
			fragment.vehLicenseView.setText(result.getVehicleRepair().getVehLicense());
			fragment.resultLayout.setVisibility(View.VISIBLE);
		}else{
			fragment.resultLayout.setVisibility(View.INVISIBLE);
			DialogUtils.showMessage(fragment.getActivity(), fragment
				.getString(R.string.testAppointment_noDataNow));
		}
	}

	QueryFragment fragment;

}
