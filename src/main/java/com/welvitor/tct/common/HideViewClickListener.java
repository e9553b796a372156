package com.welvitor.tct.common;

import android.view.View;

/**
 * Just set the view's visibility as GONE when clicked.
 *
 */
class HideViewClickListener implements View.OnClickListener {
	final MasterFragment owner;

	HideViewClickListener(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
	}
}
