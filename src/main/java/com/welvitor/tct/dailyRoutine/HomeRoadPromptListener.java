/*
 * ResultCallback for the prompt shown when the home road is missing. Confirming opens the map with
 * the home title and road type; declining does nothing.
 */
package com.welvitor.tct.dailyRoutine;

import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.ResultCallback;

/**
 * No home road is set yet: "sure" opens the map to pick it.
 */
class HomeRoadPromptListener implements ResultCallback {
	final DailyRoutineActivity activity;

	HomeRoadPromptListener(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.openMapForRoad(activity.getString(R.string.my_home), AppConfig.ROAD_TYPE_HOME);
	}

	@Override
	public void onFailure(Object cause) {
	}
}
