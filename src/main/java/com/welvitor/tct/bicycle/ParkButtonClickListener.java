/*
 * Opens the site list popup from the title bar's list button. If the popup has never been built, a
 * toast is shown. A built popup opens only when its adapter has rows; otherwise an alert dialog
 * with the same message appears.
 */
package com.welvitor.tct.bicycle;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.DialogUtils;

class ParkButtonClickListener implements View.OnClickListener {
	final BicycleActivity activity;
	ParkButtonClickListener(BicycleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.parkPopup != null) {
			// Nothing happens when the popup exists but no adapter has been set on its list yet.
			if (activity.parkListView != null && activity.parkListView.getAdapter() != null) {
				if (activity.parkListView.getAdapter().getCount() > 0) {
					activity.parkPopup.showAtLocation(activity.titleView, Gravity.CENTER_VERTICAL, 0, 0);
				} else {					
					DialogUtils.showAlertDialog(activity.context, activity.context.getString(R.string.title2), activity.getString(R.string.toast_message6), activity.context.getString(R.string.sure));
				}
			}
		} else {
			Toast.makeText(activity.context, activity.getString(R.string.toast_message6), Toast.LENGTH_LONG).show();
		}
	}
}
