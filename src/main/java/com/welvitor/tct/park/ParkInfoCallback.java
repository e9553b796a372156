/*
 * Merges a real-time parking-space reply into the parks the activity already holds, then redraws
 * the map markers. Each park in activity.parkObjs is matched to a reply entry by park id, and only
 * the first matching entry is used. A park with no match keeps whatever free and total counts it
 * had before.
 */
package com.welvitor.tct.park;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ParkObj;
import com.welvitor.tct.util.http.resultobj.ParkSpaceObj;
import com.welvitor.tct.util.http.resultobj.ParkSpaceResultInfo;

import org.apache.http.Header;

/**
 * 停车场的实时车位：按停车场id填入空余车位和总车位，再按空余车位给标记着色。
 * 请求失败时车位保持未知。
 */
class ParkInfoCallback extends BaseJsonHttpResponseHandler<ParkSpaceResultInfo> {
	final ParkMainActivity activity;

	ParkInfoCallback(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content, ParkSpaceResultInfo result) {
		// A null body, a false success flag or a missing list leaves every park as it was, and the
		// markers are not redrawn.
		if (result == null || !result.getsuccess() || result.getparkInfoList() == null) {
			return;
		}
		for (ParkObj park : activity.parkObjs) {
			String parkId = park.getparkInfo().getpark_id();
			for (ParkSpaceObj space : result.getparkInfoList()) {
				// A park whose id is null never matches any entry.
				if (parkId != null && parkId.equals(space.getparkId())) {
					// The counts are stored as text, so a free count of 0 becomes "0".
					park.setspace(String.valueOf(space.getfreePos()));
					park.getparkInfo().settotal_num(String.valueOf(space.gettotalPos()));
					break;
				}
			}
		}
		// The redraw is skipped while the marker overlay does not exist yet.
		if (activity.markerOverlay != null) {
			activity.markerOverlay.refreshMarkers();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String content, ParkSpaceResultInfo result) {
	}

	@Override
	protected ParkSpaceResultInfo parseResponse(String content, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(content, ParkSpaceResultInfo.class);
	}
}
