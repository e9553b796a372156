/*
 * Scrolls the horizontal date list so the selected date is in view, treating every item as having
 * the first item's measured width.
 */
package com.welvitor.tct.passenger;

import android.view.View;

/**
* 将日期列表滚动到选中项
*/
class ScrollToEndRunnable implements Runnable {
	
	final PassengerTicketActivity activity;
	
	ScrollToEndRunnable(PassengerTicketActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void run() {      
        View view = activity.dateAdapter.getView(0, null, activity.horizontalList);  
        view.measure(0, 0);
        int size = view.getMeasuredWidth(); 
        // If more than five items run from the selection to the end, the selection goes to the
        // left edge: with 30 items, selection 10 and width 100, the offset is 1000. Otherwise the
        // last five items show: selection 27 gives an offset of 100 × 25 = 2500.
        if(activity.dateAdapter.getCount() - activity.dateAdapter.getSelectedPosition() > 5) {
        	activity.horizontalList.scrollToOffset(size * activity.dateAdapter.getSelectedPosition());
        	activity.horizontalList.invalidate();
        } else {
        	activity.horizontalList.scrollToOffset(size * (activity.dateAdapter.getCount() - 5));
        	activity.horizontalList.invalidate();
        }
    }
}
