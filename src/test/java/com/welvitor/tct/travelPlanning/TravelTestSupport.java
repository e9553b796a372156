/*
 * Adds to the map test base the travel-planning steps that every test uses. Opening the screen
 * waits for a location, so the start field has its default. The other steps switch tabs, press
 * query and read the last alert's message.
 */
package com.welvitor.tct.travelPlanning;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.welvitor.tct.map.MapTestSupport;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shared steps of the travel-planning tests: the screen opened from its main-page tile, its tabs,
 * and the last alert shown.
 */
public abstract class TravelTestSupport extends MapTestSupport {

	/** The main page, then its "出行规划" tile, with the first location fix delivered. */
	protected TravelPlanningMainActivity openTravelPlanning() {
		TravelPlanningMainActivity travel = openTile("出行规划");
		waitFor(() -> travel.getCurrentLocation() != null);
		return travel;
	}

	/** Selects the tab ("self" or "public") and gives back its fragment. */
	protected Fragment tab(TravelPlanningMainActivity travel, String tag) {
		((TabHost) travel.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		// Idles so the selected tab's fragment is attached before it is looked up by tag.
		idle();
		Fragment fragment = travel.getSupportFragmentManager().findFragmentByTag(tag);
		assertNotNull("tab " + tag, fragment);
		return fragment;
	}

	/** The title bar's query button. */
	protected void query(TravelPlanningMainActivity travel) {
		travel.findViewById(com.welvitor.tct.R.id.app_right_textview).performClick();
		idle();
	}

	/**
	 * Gives null while no alert has been shown, so a waitFor that compares a constant with equals
	 * stays false instead of throwing.
	 */
	protected static String lastAlert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}
}
