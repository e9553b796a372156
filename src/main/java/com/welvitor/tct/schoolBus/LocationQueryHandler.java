/*
 * Handles each polling answer for the current terminal id, parsing it into a
 * SchoolBusLocationResultObj and moving the map and bus marker to the reported position. Failures
 * and unsuccessful answers change nothing, so the map keeps the last position until a later tick
 * succeeds.
 */
package com.welvitor.tct.schoolBus;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.SchoolBusLocationResultObj;

import org.apache.http.Header;

class LocationQueryHandler extends BaseJsonHttpResponseHandler<SchoolBusLocationResultObj> {
	final SchoolBusActivity activity;

	LocationQueryHandler(SchoolBusActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable error, String rawJsonResponse,
			SchoolBusLocationResultObj response) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawJsonResponse, SchoolBusLocationResultObj response) {
		if (response.isSuccess()) {
			SchoolBusLocationResultObj.SchoolBusAndStudentAttend schoolBusAndStudentAttend = response
					.getSchoolBusAndStudentAttend();
			String geoLat = schoolBusAndStudentAttend.getGeoLat();
			String genLon = schoolBusAndStudentAttend.getGenLon();
			// moveToLocation ignores empty or missing coordinates.
			this.activity.moveToLocation(geoLat, genLon);
		}
	}

	@Override
	protected SchoolBusLocationResultObj parseResponse(String body, boolean clo)
			throws Throwable {
		return JsonUtil.fromJson(body, SchoolBusLocationResultObj.class);
	}

}
