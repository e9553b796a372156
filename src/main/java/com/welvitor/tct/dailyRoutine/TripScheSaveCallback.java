/*
 * Handles save replies for DailyRoutineSettingActivity. Progress is always hidden first, a parsed
 * reply is checked for success before timeout, and transport failures get a fixed network message.
 */
package com.welvitor.tct.dailyRoutine;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * A trip schedule was saved: back to the routine list; otherwise the server's reason is shown (a
 * timed-out session asks to log in).
 */
class TripScheSaveCallback extends BaseJsonHttpResponseHandler<ServerResultObj> {
	final DailyRoutineSettingActivity activity;

	TripScheSaveCallback(DailyRoutineSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, ServerResultObj result) {
		activity.hideProgress();
		// A reply with both flags set to "true" counts as saved, because success is checked first.
		if (result != null && "true".equals(result.getsuccess())) {
			activity.onSaved();
		} else if (result != null && "true".equals(result.gettimeout())) {
			activity.showLoginPrompt();
		} else {
			// A reply that did not parse shows the save-failed text; a parsed reply shows its own
			// message.
			DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
					result == null ? activity.getString(R.string.data_save_failed) : result.getmessage(),
					activity.getString(R.string.sure));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, ServerResultObj result) {
		activity.hideProgress();
		// Reached on transport errors and error status codes, whatever the body says.
		DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
	}

	@Override
	protected ServerResultObj parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, ServerResultObj.class);
	}
}
