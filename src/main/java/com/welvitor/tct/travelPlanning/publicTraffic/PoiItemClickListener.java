/*
 * Applies a tapped POI suggestion as the departure. Its name and point fill the field, the
 * suggestions are cleared, and the history list comes back with its own click handler.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;

import java.util.Map;

class PoiItemClickListener implements AdapterView.OnItemClickListener {
	final PublicTrafficFragment fragment;
	PoiItemClickListener(PublicTrafficFragment publicTrafficFragment) {
		this.fragment = publicTrafficFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<?, ?> map = (Map<?, ?>) parent.getItemAtPosition(position);
		// The watcher is detached while the text is set, so the chosen name does not start another
		// search; it is attached again afterwards.
		fragment.departureEdit.removeTextChangedListener(fragment.departureWatcher);
		fragment.departureEdit.setText(map.get("key").toString());
		fragment.departureEdit.setTag((LatLng) (map.get("pt")));
		fragment.departureEdit.setSelection(fragment.departureEdit.length());
		fragment.startPointImg.setBackgroundResource(R.drawable.icon_bus_008);
		fragment.departureEdit.addTextChangedListener(fragment.departureWatcher);
		// Clearing matters because onConfirmClick falls back to the first suggestion only when the
		// tag is null.
		fragment.poiResults.clear();
		fragment.stationList.setAdapter(fragment.historyAdapter);
		fragment.stationList.setOnItemClickListener(fragment.clickListener);
	}
}
