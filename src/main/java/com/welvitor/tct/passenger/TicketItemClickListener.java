/*
 * Handles a tap on a date in PassengerTicketActivity's date strip: it marks that date selected,
 * redraws the strip, and reloads tickets for that date.
 */
package com.welvitor.tct.passenger;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.train.adapter.DayInfo;

/**
* 日期项点击事件处理
*/
class TicketItemClickListener implements AdapterView.OnItemClickListener {
	
	final PassengerTicketActivity activity;
	
	TicketItemClickListener(PassengerTicketActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.dateAdapter.setSelectedPosition(position);
        activity.dateAdapter.notifyDataSetChanged();
        // The items of this adapter must be DayInfo objects, or the cast fails.
        DayInfo dayInfo = (DayInfo)parent.getAdapter().getItem(position);
        activity.loadTickets(dayInfo.getDate());
	}
}
