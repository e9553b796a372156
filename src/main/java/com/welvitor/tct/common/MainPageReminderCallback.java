/*
 * Handles the main page reminder reply by parsing it into a MainPageReminderInfoResult. A
 * successful result that carries a reminder payload makes the weather section of the owner's
 * secretary view visible, clears that view's tag, and passes the payload to the owner's weather
 * update. Failure goes to an empty overridable hook, so the weather section keeps whatever state
 * it had before.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.MainPageReminderInfo;
import com.welvitor.tct.util.http.resultobj.MainPageReminderInfoResult;

import org.apache.http.Header;

class MainPageReminderCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	MainPageReminderCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseReminderResult(rawResult, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {
		onReminderSuccess(statusCode, headers, rawResult, (MainPageReminderInfoResult) parsedResult);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {
		onReminderFailure(statusCode, headers, throwable, rawResult, (MainPageReminderInfoResult) parsedResult);
	}

	/**
	 * Empty by default, so a failed request neither hides the weather section nor touches the
	 * secretary view's tag.
	 */
	public void onReminderFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, MainPageReminderInfoResult parsedResult) {

	}

	public void onReminderSuccess(int statusCode, Header[] headers, String rawResult, MainPageReminderInfoResult parsedResult) {
		// Both conditions must hold. Otherwise nothing changes, including the visibility of the
		// weather layout.
		if (parsedResult.getsuccess() && parsedResult.getresult() != null) {
			View weatherLayout = owner.secretaryView.findViewById(R.id.sec_weather_relativelayout);
			MainPageReminderInfo reminderInfo = parsedResult.getresult();
			weatherLayout.setVisibility(View.VISIBLE);
			// The tag is cleared only on this path, so a failed or empty reply leaves any existing
			// tag in place.
			owner.secretaryView.setTag(null);

			owner.updateWeather(reminderInfo);
		}
	}

	protected MainPageReminderInfoResult parseReminderResult(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, MainPageReminderInfoResult.class);
	}

}
