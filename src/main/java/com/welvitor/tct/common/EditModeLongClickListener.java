/*
 * A long press enters station edit mode. It hides the delete explanation if it is showing,
 * switches the owner into edit mode only once, and returns true so the event is consumed.
 */
package com.welvitor.tct.common;

import android.view.View;

class EditModeLongClickListener implements View.OnLongClickListener {
	final MasterFragment owner;

	EditModeLongClickListener(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {
		if (owner.deleteExplainLayout.getVisibility() == View.VISIBLE) {
			owner.deleteExplainLayout.setVisibility(View.GONE);
		}
		if (!owner.stationEditMode) {
			owner.stationEditMode = true;
			owner.setBusTimingEditMode(true);
		}
		return true;
	}
}
