/*
 * Item-click listener for the live bus station list that forwards the clicked position to
 * BusQuery_LiveBus and to its station adapter.
 */
package com.welvitor.tct.bus;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects a station by list position and marks that same position in the station adapter.
 */
class LiveStationItemClickListener implements AdapterView.OnItemClickListener {
	
	final BusQuery_LiveBus liveBus;
	
	LiveStationItemClickListener(BusQuery_LiveBus liveBus) {
		this.liveBus = liveBus;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {

		// The activity is told first, then the adapter highlights the row.
		liveBus.onStationSelected(position);
		// The list position is used directly as the adapter index, so both must share the same
		// ordering.
		liveBus.stationAdapter.setHighlightIndex(position);
	}
}
