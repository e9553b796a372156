package com.welvitor.tct.bus;

import android.view.View;

/**
 * Click handler bound to one station row; it toggles that station's saved state on the live-bus
 * screen through the index fixed at construction.
 */
class StationClickListener implements View.OnClickListener {
	
	final BusQuery_LiveBus liveBus;
	private final int stationIndex;
	
	StationClickListener(BusQuery_LiveBus liveBus, int stationIndex) {
		this.liveBus = liveBus;
		this.stationIndex = stationIndex;
	}
	
	@Override
	public void onClick(View paramView) {
		liveBus.toggleCollect(stationIndex);
	}
}
