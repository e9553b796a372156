/*
 * Handles the report submission response. A failure shows a network message. A success whose flag
 * is the string "true" either warns how many items were not uploaded or clears the form.
 * parseResponse turns the body into ServerResultObj.
 */
package com.welvitor.tct.unlicensedReport;

import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class ReportResultCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<ServerResultObj> {
	final UnlicensedReportActivity activity;

	ReportResultCallback(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
		String rawResponse, ServerResultObj result) {
		this.activity.hideProgress();
		DialogUtils.showMessage(this.activity, this.activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
		String rawResponse, ServerResultObj result) {
		this.activity.hideProgress();
		if (result.getsuccess().equals("true")) {
			// uploadedIds is split on commas and the piece count is compared with the thumbnail
			// count: with "a,b" and 3 thumbnails, 3 - 2 = 1 item is reported and the server
			// message is skipped.
			if (activity.uploadedIds.toString().split(",").length < activity.thumbnails.size()) {
				int i = activity.thumbnails.size() - activity.uploadedIds.toString().split(",").length;
				Toast.makeText(activity, new StringBuilder(String.valueOf(activity.getString(R.string.road_report_prompt1))).append(i).append(activity.getString(R.string.road_report_prompt2)).toString(), Toast.LENGTH_LONG).show();
				return;
			}

			// Every item was counted, so the thumbnails, the location text and tag, and the
			// multimedia editor are reset.
			activity.thumbnails.clear();
			activity.getLocationView().setText(null);
			activity.getLocationView().setTag(null);
			activity.thumbnailAdapter.setData(activity.thumbnails);
			if (activity.getMultimediaEditor() != null) {
				activity.getMultimediaEditor().clear();
			}
		}

		// Reached on every success except the short-count case, including when the flag is not
		// "true".
		DialogUtils.showMessage(activity, result.getmessage());
	}

	@Override
	protected ServerResultObj parseResponse(String rawResponse, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResponse, ServerResultObj.class);
	}
}
