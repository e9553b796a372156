/*
 * Opens the bus detail screen for a tapped row, passing that row's bus as a Parcelable extra.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.flightQuery.FlightQueryBusDetail;
import com.welvitor.tct.util.http.resultobj.FlightBusInfo;

class BusItemClickListener implements AdapterView.OnItemClickListener {

	final BusFragment fragment;
	BusItemClickListener(BusFragment fragmentRef){
		fragment = fragmentRef;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter's items must be FlightBusInfo or this cast throws; the object goes into the
		// bundle under the key bus_info.
		FlightBusInfo Bus = (FlightBusInfo) parent.getItemAtPosition(position);
		Bundle bundle = new Bundle();
		bundle.putParcelable("bus_info", Bus);
		
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(fragment.getActivity(), FlightQueryBusDetail.class);
		fragment.startActivity(intent);
	}

}
