/*
 * Acts only while owner.stationEditMode is set: it turns the strip's edit mode off and then clears
 * the flag, so later clicks do nothing until edit mode is entered again.
 */
package com.welvitor.tct.common;

import android.view.View;

/**
 * A click on the favourites strip outside an item leaves the station edit mode.
 */
class BusTimingLayoutClickListener implements View.OnClickListener {
	final MasterFragment owner;

	BusTimingLayoutClickListener(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.stationEditMode) {
			owner.setBusTimingEditMode(false);
			owner.stationEditMode = false;
		}
	}
}
