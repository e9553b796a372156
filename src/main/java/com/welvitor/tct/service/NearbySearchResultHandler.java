/*
 * Handles the JSON reply of a service search around a point and draws it on ServiceActivity's map
 * and result list. Every success first clears old overlays and results and marks the point given
 * to the constructor. A non-empty contents list is then shown and activity.searchType is saved to
 * history, while an empty one falls back to the activity's POI nearby search. On failure the
 * results are cleared and a network alert is shown.
 */
package com.welvitor.tct.service;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServiceResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class NearbySearchResultHandler extends BaseJsonHttpResponseHandler {
	final ServiceActivity activity;
	private final LatLng searchLocation;

	NearbySearchResultHandler(final ServiceActivity activity,
			final LatLng searchLocation) {
		this.activity = activity;
		this.searchLocation = searchLocation;
	}

	protected final Object parseResponse(final String responseBody,
			final boolean isFailure) throws Throwable {
		return parseResult(responseBody, isFailure);
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
			final Throwable error, final String responseBody,
			final Object result) {
		activity.hideProgress();
		activity.clearResults();
		DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
				activity.getString(R.string.no_network_message2), activity.getString(R.string.sure));
	}

	@Override
	public final void onSuccess(final int statusCode,
			final Header[] headers, final String responseBody,
			final Object result) {
		
		activity.hideProgress();
		final ServiceResultInfo resultInfo = (ServiceResultInfo) result;
		// Clearing overlays before showMarker leaves only the current search point marked, and
		// this happens even when the reply turns out empty.
		activity.overlayManager.clear();
		activity.clearResults();
		activity.overlayManager.showMarker(searchLocation);
		
		//cloud/local 搜索结果的展示
		//如果返回为空则转发nearbySearch
		if ((resultInfo.getcontents() == null)||(resultInfo.getcontents().size() < 1)) {
			//無網絡狀況下，查詢失敗，提示用戶
			if (!activity.isNetworkAvailable()) {
				DialogUtils.showMessage(activity,
						activity.getString(R.string.no_network_message2));
				return;
			}
			
			//如果接口返回為空，則轉發nearbySearch
			activity.showProgress();
			// The fallback centers on the activity's own searchLocation field rather than the
			// point held by this handler, and asks for up to 50 results within radius 5000
			// matching searchType; with a null searchLocation no fallback search is sent.
			if (activity.searchLocation != null) {
				activity.nearbySearchOption.pageCapacity(50);
				activity.poiSearch.searchNearby(activity.nearbySearchOption.keyword(activity.searchType).location(activity.searchLocation).radius(5000));
			}
			
			return;
		}
		
		activity.showResults(resultInfo);
		activity.saveSearchHistory(activity.searchType,activity.searchType);
		
	}

	protected final ServiceResultInfo parseResult(final String responseBody,
			final boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(responseBody,
				ServiceResultInfo.class);
	}
}
