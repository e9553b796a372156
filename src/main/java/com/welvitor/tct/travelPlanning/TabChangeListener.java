/*
 * Switches the fragment shown under the travel planning tabs. On each tab change it re-fetches
 * both fragments by tag into the activity and opens a new transaction stored on the activity. It
 * hides whichever fragments exist, lets the activity show or add the fragment for the chosen tab
 * id, and then commits. The activity's show methods rely on that transaction being open.
 */
package com.welvitor.tct.travelPlanning;

import android.support.v4.app.FragmentManager;
import android.widget.TabHost;

import com.welvitor.tct.travelPlanning.publicTraffic.PublicTrafficFragment;
import com.welvitor.tct.travelPlanning.publicTraffic.SelfDrivingFragment;

class TabChangeListener implements TabHost.OnTabChangeListener {
	
	final TravelPlanningMainActivity activity;
	
	TabChangeListener(TravelPlanningMainActivity travelPlanningMainActivity) {
		activity = travelPlanningMainActivity;
	}

	@Override
	public void onTabChanged(String tabId) {
		FragmentManager fm = activity.getSupportFragmentManager();
		activity.selfFragment = (SelfDrivingFragment) fm.findFragmentByTag("self");
		activity.publicFragment = (PublicTrafficFragment) fm.findFragmentByTag("public");
		activity.fragmentManager = fm.beginTransaction();
		if (activity.selfFragment != null) {
			activity.fragmentManager.hide(activity.selfFragment);
		}
		if (activity.publicFragment != null) {
			activity.fragmentManager.hide(activity.publicFragment);
		}
		// Tab ids are matched case-insensitively; an id other than self or public leaves both
		// fragments hidden.
		if (tabId.equalsIgnoreCase("self")) {
			activity.showSelfTab();
		} else if (tabId.equalsIgnoreCase("public")) {
			activity.showPublicTab();
		}
		activity.fragmentManager.commit();
	}

}
