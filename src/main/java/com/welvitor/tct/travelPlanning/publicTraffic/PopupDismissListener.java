/*
 * Puts the guide icon back when the station dropdown closes, undoing the up-arrow set in
 * showStationList.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.widget.PopupWindow;

import com.welvitor.tct.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
	final PublicTrafficFragment fragment;
	PopupDismissListener(PublicTrafficFragment publicTrafficFragment) {
		this.fragment = publicTrafficFragment;
	}

	@Override
	public void onDismiss() {
		fragment.guideImg.setBackgroundResource(R.drawable.icon_bus_009);
	}
}
