/*
 * Handles the response to saving a park as a favourite. The body is parsed into a
 * ServPosCollectionResult through JsonUtil, and every outcome first hides the activity's progress
 * indicator. A null parse result and a transport failure both show the same collection-failed
 * alert. A failed result flagged as timed out asks the user to log in, and any other result,
 * successful or not, shows the server's message as a toast.
 */
package com.welvitor.tct.park;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServPosCollectionResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * 收藏停车场的结果；未登录（超时）时提示登录
 */
class ParkCollectionCallback extends BaseJsonHttpResponseHandler<ServPosCollectionResult> {
	final ParkMainActivity activity;

	ParkCollectionCallback(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, ServPosCollectionResult result) {
		activity.hideProgress();
		if (result == null) {
			DialogUtils.showAlertDialog(activity.context, activity.getString(R.string.title2),
					activity.getString(R.string.collection_str1), activity.getString(R.string.sure));
		} else if (!result.getsuccess() && result.gettimeout()) {
			activity.showLoginPrompt();
		} else {
			Toast.makeText(activity.context, result.getmessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String content, ServPosCollectionResult result) {
		activity.hideProgress();
		DialogUtils.showAlertDialog(activity.context, activity.getString(R.string.title2),
				activity.getString(R.string.collection_str1), activity.getString(R.string.sure));
	}

	@Override
	protected ServPosCollectionResult parseResponse(String content, boolean isFailure) throws Throwable {
		// Success and failure bodies are parsed the same way, since isFailure is not checked.
		return JsonUtil.fromJson(content, ServPosCollectionResult.class);
	}
}
