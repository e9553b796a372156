/*
 * Fills the park page's search box with the my-location text and moves the cursor to its end. It
 * then closes both the autocomplete dropdown and the address popup.
 */
package com.welvitor.tct.park;

import android.view.View;

import com.welvitor.tct.R;

/**
 * 地址列表中的“我的位置”：填入搜索框，点搜索后以当前位置搜索周边停车场
 */
class AddressClickListener implements View.OnClickListener {
	final ParkMainActivity activity;

	AddressClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchBox.setText(R.string.hint_info1);
		activity.searchBox.setSelection(activity.searchBox.length());
		activity.searchBox.dismissDropDown();
		activity.addressPopup.dismiss();
	}
}
