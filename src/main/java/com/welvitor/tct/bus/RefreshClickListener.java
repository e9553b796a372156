package com.welvitor.tct.bus;

import android.view.View;

/**
 * Click handler that switches the live-bus screen's line direction by calling toggleDirection.
 */
class RefreshClickListener implements View.OnClickListener {
	
	final BusQuery_LiveBus liveBus;
	
	RefreshClickListener(BusQuery_LiveBus liveBus) {
		this.liveBus = liveBus;
	}
	
	@Override
	public void onClick(View v) {
		liveBus.toggleDirection();
	}
}
