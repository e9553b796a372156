/*
 * Parses a TripScheResultInfo and passes it to onTripScheResult together with the road type given
 * at construction.
 */
package com.welvitor.tct.dailyRoutine;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TripScheResultInfo;

import org.apache.http.Header;

/**
 * The trip schedule of one type, loaded from the server.
 */
class TripScheDeleteCallback extends BaseJsonHttpResponseHandler<TripScheResultInfo> {
	final DailyRoutineActivity activity;
	private final String type;

	TripScheDeleteCallback(DailyRoutineActivity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, TripScheResultInfo result) {
		activity.hideProgress();
		// Nothing is passed on when the reply parsed to null.
		if (result != null) {
			activity.onTripScheResult(result, type);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, TripScheResultInfo result) {
		// Failures only hide progress, with no message.
		activity.hideProgress();
	}

	@Override
	protected TripScheResultInfo parseResponse(String rawResult, boolean isFailure) throws Throwable {
		// Success and error bodies share this parser.
		return JsonUtil.fromJson(rawResult, TripScheResultInfo.class);
	}
}
