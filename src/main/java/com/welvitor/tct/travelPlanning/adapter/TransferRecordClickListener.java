/*
 * Handles a route-record row's delete tap by passing the RouteSegment stored in the button's tag
 * to the adapter's callback.
 */
package com.welvitor.tct.travelPlanning.adapter;

import android.view.View;

import com.welvitor.tct.util.model.RouteSegment;

class TransferRecordClickListener implements View.OnClickListener {
	final TransferRecordAdapter adapter;
	TransferRecordClickListener(TransferRecordAdapter adapter) {
		this.adapter=adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.removeRouteItem((RouteSegment)v.getTag());
		
	}

}
