/*
 * Handles the reply to the request that lists bicycle sites. The JSON body is parsed into a
 * BicycleResultInfo, which is stored on the activity as bicycleResult for later handlers to
 * update. When there is at least one site, the site ids are joined with commas and passed to
 * activity.loadBikeInfo for a follow-up request. On failure, or when no site is found, the
 * activity's request flag is cleared and the progress view is hidden.
 */
package com.welvitor.tct.bicycle;

import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.BicycleResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class BicycleListHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final BicycleActivity activity;

	BicycleListHandler(BicycleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			String content, Object response) {
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
		// The in-flight flag is cleared on both the failure and success paths.
		activity.requesting = false;
        activity.hideProgress();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content,
			Object response) {
		activity.requesting = false;
		activity.bicycleResult = (BicycleResultInfo) response;
		// For sites with ids 12, 15 and 20, the loop below builds "12,15,20": only the first id is
		// appended without a leading comma.
		if (activity.bicycleResult.gettotal() > 0) {
			StringBuilder sb = new StringBuilder();
			int index = 0;
			for (BicycleObj item : activity.bicycleResult.getcontents()) {
				if (index == 0) {
					sb.append(item.getbike_site_id());
				} else {
					sb.append("," + item.getbike_site_id());
				}
				// "-1" marks a site whose pile data is not yet known; PilePositionHandler
				// overwrites it for matched sites and sets it again for unmatched ones.
				item.settotalPiles("-1");
				index++;
			}

			// The progress view is left showing on this path; hideProgress is only called in the
			// failure and empty-result branches.
			activity.loadBikeInfo(sb.toString(),null);
		} else {
			Toast.makeText(activity, R.string.bicycle_prompt1,
					Toast.LENGTH_LONG).show();
			activity.bicycleOverlay.clear();
			activity.hideProgress();
		}

	}

	/**
	 * The same parse is used for failure bodies, so response in onFailure is also a
	 * BicycleResultInfo.
	 */
	protected BicycleResultInfo parseResponse(String rawData, boolean isFailure)
			throws Throwable {
		BicycleResultInfo result = JsonUtil.fromJson(rawData,
				BicycleResultInfo.class);
		return result;
	}

}
