/*
 * ResultCallback for the prompt shown when the company road is missing. Confirming opens the map
 * with the company title and road type; declining does nothing.
 */
package com.welvitor.tct.dailyRoutine;

import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.ResultCallback;

/**
 * No company road is set yet: "sure" opens the map to pick it.
 */
class CompanyRoadPromptListener implements ResultCallback {
	final DailyRoutineActivity activity;

	CompanyRoadPromptListener(DailyRoutineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		activity.openMapForRoad(activity.getString(R.string.my_company), AppConfig.ROAD_TYPE_COMPANY);
	}

	@Override
	public void onFailure(Object cause) {
	}
}
