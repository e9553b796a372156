/*
 * Receives the station-list reply requested by loadStations. The body is parsed into
 * TravelStationResultInfo, the list is stored in the fragment field that matches the reply's type
 * code, and the first bus station becomes the destination. The dropdown then opens if the caller
 * asked for it. Progress is hidden on every outcome, and a failed request or unsuccessful reply
 * shows a message instead.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TravelStationResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class StationResponseHandler extends BaseJsonHttpResponseHandler {
	private final boolean showAfterLoad;
	private final String travelType;
	final PublicTrafficFragment fragment;
	StationResponseHandler(PublicTrafficFragment publicTrafficFragment, boolean showAfterLoad, String travelType) {
		this.fragment = publicTrafficFragment;
		this.showAfterLoad = showAfterLoad;
		this.travelType = travelType;
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure) throws Throwable {
		return parseResult(responseBody, isFailure);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseBody,
			Object errorResponse) {
		fragment.progressHost.hideProgress();
		DialogUtils.showMessage(fragment.getActivity(),
				fragment.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, Object response) {
		fragment.progressHost.hideProgress();
		TravelStationResultInfo info = (TravelStationResultInfo) response;
		if (info.getsuccess()) {
			// The type code in the reply, not the one requested, picks the field; an unknown code
			// stores nothing.
			if (info.getstaType().equals("A")) {
				fragment.trainStations = info.getpois();
			} else if (info.getstaType().equals("B")) {
				fragment.busStations = info.getpois();
			} else if (info.getstaType().equals("C")) {
				fragment.airplaneStations = info.getpois();
			}
			// Any successful load resets the destination to the first bus station once bus
			// stations are cached; an empty bus list leaves the destination as it is.
			if (fragment.busStations != null && !fragment.busStations.isEmpty()) {
				fragment.destination
						.setText(fragment.busStations.get(0).getstaName());
				fragment.destination.setTag(new LatLng(fragment.busStations
						.get(0).getlocation()[1], fragment.busStations.get(0)
						.getlocation()[0]));
			}
			// showStationList returns early if the requested type's list is still null, for
			// example when the reply carried another type.
			if (showAfterLoad) {
				fragment.showStationList(travelType);
			}
		} else {
			DialogUtils.showMessage(fragment.getActivity(),
					fragment.getString(R.string.travel_prompt16));
		}
	}

	/**
	 * The whole body is mapped through JsonUtil into TravelStationResultInfo.
	 */
	protected TravelStationResultInfo parseResult(String responseBody, boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(responseBody,
				TravelStationResultInfo.class);
	}
}
