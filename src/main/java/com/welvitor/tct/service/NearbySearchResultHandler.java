package com.welvitor.tct.service;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServiceResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * Handles the cloud or local nearby-search response; an empty result falls back to the map POI
 * nearby search.
 */
class NearbySearchResultHandler extends BaseJsonHttpResponseHandler {
	final ServiceActivity activity;
	private final LatLng searchLocation;

	NearbySearchResultHandler(final ServiceActivity paramServiceActivity,
			final LatLng paramLatLng) {
		this.activity = paramServiceActivity;
		this.searchLocation = paramLatLng;
	}

	/**
	 * Parse hook: turns the raw response body into a ServiceResultInfo before the success callback
	 * runs.
	 */
	protected final Object parseResponse(final String paramString,
			final boolean paramBoolean) throws Throwable {
		return parseResult(paramString, paramBoolean);
	}

	/**
	 * Failure path: the previous results are cleared and a no-network dialog is shown.
	 */
	@Override
	public final void onFailure(final int paramInt, final Header[] paramArrayOfHeader,
			final Throwable paramThrowable, final String paramString,
			final Object paramObject) {
		final ServiceActivity localServiceActivity = activity;
		final String str = activity.getString(R.string.title2);
		final String errorMessage = localServiceActivity
				.getString(R.string.no_network_message2);
		activity.hideProgress();
		activity.clearResults();
		DialogUtils.showAlertDialog(localServiceActivity, str, errorMessage,
				activity.getString(R.string.sure));
	}

	@Override
	public final void onSuccess(final int paramInt,
			final Header[] paramArrayOfHeader, final String paramString,
			final Object paramObject) {
		
		// Old overlays and results are removed before the search point is marked, so only the new
		// search is drawn.
		activity.hideProgress();
		final ServiceResultInfo localServiceResultInfo = (ServiceResultInfo) paramObject;
		activity.overlayManager.clear();
		activity.clearResults();
		activity.overlayManager.showMarker(searchLocation);
		
		//cloud/local 搜索结果的展示
		//如果返回为空则转发nearbySearch
		if ((localServiceResultInfo.getcontents() == null)||(localServiceResultInfo.getcontents().size() < 1)) {
			//無網絡狀況下，查詢失敗，提示用戶
			if (!activity.isNetworkAvailable()) {
				// With no network the fallback search cannot run, so the user gets a message and
				// nothing else.
				DialogUtils.showMessage(activity,
						activity.getString(R.string.no_network_message2));
				return;
			}
			
			//如果接口返回為空，則轉發nearbySearch
			activity.showProgress();
			// The fallback only runs when the activity has a location: up to 50 results within a
			// 5000 m radius for the current keyword.
			if (activity.searchLocation != null) {
				activity.nearbySearchOption.pageCapacity(50);
				activity.poiSearch.searchNearby(activity.nearbySearchOption.keyword(activity.searchType).location(activity.searchLocation).radius(5000));
			}
			
			// History is saved only when this response had contents, not when the fallback was
			// used.
			return;
		}
		
		activity.showResults(localServiceResultInfo);
		activity.saveSearchHistory(activity.searchType,activity.searchType);
		
	}

	protected final ServiceResultInfo parseResult(final String paramString,
			final boolean paramBoolean) throws Throwable {
		return (ServiceResultInfo) JsonUtil.fromJson(paramString,
				ServiceResultInfo.class);
	}
}
