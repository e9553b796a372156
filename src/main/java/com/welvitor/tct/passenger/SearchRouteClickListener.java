/*
 * Copies a tapped search-result route, the FiveFieldRecord tagged on the row view, into the
 * activity's three search items and then resets the history display.
 */
package com.welvitor.tct.passenger;

import android.view.View;

import com.welvitor.tct.util.model.FiveFieldRecord;

/**
* 路线项点击事件处理
*/
class SearchRouteClickListener implements View.OnClickListener {
	
	final PassengerSearchActivity activity;
	
	SearchRouteClickListener(PassengerSearchActivity activity) {
		this.activity = activity;
	}
	
    @Override
	public void onClick(View v) {
		FiveFieldRecord re = (FiveFieldRecord) v.getTag();
		
		activity.getItemView(1).setText(re.getMemo());
		activity.getItemView(1).setTag(re.getStopName());
		
		// Item 0 keeps the route id only as a tag, and its text is left as it was.
		activity.getItemView(0).setTag(re.getRouteId());
		activity.getItemView(2).setText(re.getStopCode());
		activity.resetHistory();
	}	
}
