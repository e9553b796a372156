/*
 * Copies a tapped saved route, the FiveFieldRecord tagged on the row view, into the activity's
 * three search items and then resets the history display.
 */
package com.welvitor.tct.passenger;

import android.view.View;

import com.welvitor.tct.util.model.FiveFieldRecord;

/**
* 路线项点击事件处理
*/
class HistoryRouteClickListener implements View.OnClickListener {
	
	final PassengerSearchActivity activity;
	
	HistoryRouteClickListener(PassengerSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		FiveFieldRecord re = (FiveFieldRecord) v.getTag();
		
		// In records saved by PassengerSearchResponseHandler, memo holds the start station and
		// stopName the start code.
		activity.getItemView(1).setText(re.getMemo());
		activity.getItemView(1).setTag(re.getStopName());
		
		activity.getItemView(0).setTag(re.getRouteId());
		activity.getItemView(2).setText(re.getStopCode());
		activity.resetHistory();
	}
}
