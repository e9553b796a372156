/*
 * Response handler for a schedule delete. Both outcomes hide the progress view, and any success
 * reply refreshes the routines without reading the parsed body.
 */
package com.welvitor.tct.dailyRoutine;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.DailyWorkResultInfo;

import org.apache.http.Header;

/**
 * A trip schedule was deleted: the schedules are loaded again.
 */
class DailyWorkDeleteCallback extends BaseJsonHttpResponseHandler<DailyWorkResultInfo> {
	final DailyRoutineActivity activity;

	DailyWorkDeleteCallback(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, DailyWorkResultInfo result) {
		activity.hideProgress();
		activity.refreshRoutines();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, DailyWorkResultInfo result) {
		// A failed request only hides progress; no message is shown and the list stays as it was.
		activity.hideProgress();
	}

	@Override
	protected DailyWorkResultInfo parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, DailyWorkResultInfo.class);
	}
}
