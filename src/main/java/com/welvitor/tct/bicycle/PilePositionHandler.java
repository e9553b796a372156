/*
 * Handles the reply that carries pile and occupancy details for bicycle sites, and merges it into
 * the list already stored in activity.bicycleResult. That list must have been set first, as
 * BicycleListHandler does. Both success and failure hide the progress view. Success always ends by
 * passing the list to showBicycles, whether or not any data was merged.
 */
package com.welvitor.tct.bicycle;

import android.util.Log;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.BicyclePilePositionInfo;
import com.welvitor.tct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class PilePositionHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

	final BicycleActivity activity;

	PilePositionHandler(BicycleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content,
			Object response) {
		handleResult(statusCode, headers, content,
				(BicyclePilePositionResult) response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			String content, Object response) {
		handleError(statusCode, headers, e, content,
				(BicyclePilePositionResult) response);
	}

	public void handleError(int statusCode, Header[] headers,
			Throwable error, String content,
			BicyclePilePositionResult response) {
		activity.hideProgress();
		DialogUtils.showMessage(activity.context,
				activity.getString(R.string.no_network_message2));
	}

	public void handleResult(int statusCode, Header[] headers, String content,
			BicyclePilePositionResult result) {
		activity.hideProgress();
		// When the server reports no success, a prompt is shown and the list is redrawn unchanged.
		if (result.getsuccess()) {
			if (result.getbikeInfoList() != null
					&& !result.getbikeInfoList().isEmpty()) {

				// Each listed site is matched against every reply entry by string equality of site
				// ids, and the first match wins. For example, sites "12" and "15" with a reply
				// holding only "12": site 12 takes the counts, status and position id, while site
				// 15 gets totalPiles "-1".
				if (activity.bicycleResult.getcontents() != null) {
					for (BicycleObj item : activity.bicycleResult
							.getcontents()) {
						boolean flag = false;
						for (BicyclePilePositionInfo item2 : result
								.getbikeInfoList()) {
							if (item2.getbikeSiteId().equals(
									item.getbike_site_id())) {

								item.setisExist(item2.getisExist());
								item.setrealCount(item2.getrealCount());
								item.settotalPiles(item2.gettotalPiles());
								item.setvacancyCount(item2.getvacancyCount());
								item.setstatusNo(item2.getstatusNo());
								item.setcoltServPosId(item2.getcoltServPosId());
								flag = true;
								break;
							}
						}

						// Sites missing from the reply are reset to the unknown marker rather than
						// keeping stale counts.
						if (!flag) {
							item.settotalPiles("-1");
						}
					}
				}
			}
		} else {
			Toast.makeText(activity.context, R.string.bicycle_prompt2,
					Toast.LENGTH_LONG).show();

		}

		// Reached after an empty reply list or a failed result too, so the map is redrawn in every
		// success callback.
		activity.showBicycles(activity.bicycleResult);
	}

	protected BicyclePilePositionResult parseResponse(String rawData,
			boolean isFailure) throws Throwable {
		// Logs the raw body under the tag "Test" before parsing.
		Log.d("Test", "pile arg0=" + rawData);
		BicyclePilePositionResult result = JsonUtil
				.fromJson(rawData, BicyclePilePositionResult.class);
		return result;
	}
}
