/*
 * Handles taps on a saved collection item. While the owner is in station edit mode, a tap only
 * leaves edit mode. Otherwise the item stored in the view's tag is opened. Bike items open
 * BicycleActivity with their station details as intent extras. Bus items are converted into a
 * BusQueryLiveInfo and stored in CurrentBusHolder, and BusQuery_LiveBus is then started with no
 * extras.
 */
package com.welvitor.tct.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvitor.tct.bicycle.BicycleActivity;
import com.welvitor.tct.bus.BusQuery_LiveBus;
import com.welvitor.tct.bus.model.BusQueryLiveInfo;
import com.welvitor.tct.config.CurrentBusHolder;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;

class CollectionItemClickListener implements View.OnClickListener {
	final MasterFragment owner;

	CollectionItemClickListener(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The owner's edit mode flag is cleared only after its bus timing view has been switched
		// out of edit mode.
		if (owner.stationEditMode) {
			owner.setBusTimingEditMode(false);
			owner.stationEditMode = false;
		} else {
			BusAndBikeCollectionInfo info = (BusAndBikeCollectionInfo) v.getTag();
			Bundle bundle = new Bundle();
			// Calling equals on bikeType tolerates a null item TYPE. Such an item fails both
			// checks, and the tap does nothing.
			if (owner.bikeType.equals(info.getTYPE())) {
				bundle.putString("title", info.getservPosName());
				bundle.putString("address", info.getaddress());
				bundle.putString("stopsId", info.getservPosCode());
				bundle.putString("lat", info.getgeoLat());
				bundle.putString("lng", info.getgeoLon());
				bundle.putString("tel", info.getofficePhone());
				Intent intent = new Intent(owner.getActivity(), BicycleActivity.class);
				intent.putExtras(bundle);
				owner.startActivity(intent);
			} else if (owner.busType.equals(info.getTYPE())) {
				// Integer.parseInt throws NumberFormatException if strank or flag is not a plain
				// decimal integer, for example an empty string.
				BusQueryLiveInfo businfo = new BusQueryLiveInfo(info.getbusLineId(), info.getstationId(),
						info.getbusStaName(), info.getoriginStaName(), info.getteminalStaName(), "l2",
						Integer.parseInt(info.getstrank()), 0, 0, Integer.parseInt(info.getflag()));
				businfo.setLineId(info.getbusLineName());
				CurrentBusHolder.setCurrentBus(businfo);
				Intent intent = new Intent(owner.getActivity(), BusQuery_LiveBus.class);
				owner.startActivity(intent);
			}
		}
	}
}
