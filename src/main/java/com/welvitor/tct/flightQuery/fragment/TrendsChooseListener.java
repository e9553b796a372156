/*
 * Maps the two states of the MyChoose control onto TrendsFragment's direction flag. Each handler
 * sets isArrival before calling loadTrends, which reads the flag to pick the request type, then
 * relabels the station column.
 */
package com.welvitor.tct.flightQuery.fragment;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.MyChoose;

 class TrendsChooseListener implements MyChoose.ChooseListener {
	final TrendsFragment fragment;
	TrendsChooseListener(TrendsFragment fragmentRef){
		fragment = fragmentRef;
	}
	@Override
	public void onUnchosen(int position) {
		fragment.isArrival = true;
		fragment.loadTrends();
		fragment.stationView.setText(fragment.getResources().getString(R.string.flightqueryinfo_end));
	}
	@Override
	public void onChosen(int position) {
		fragment.isArrival = false;
		fragment.loadTrends();
		fragment.stationView.setText(fragment.getResources().getString(R.string.flightqueryinfo_start));
	}

	

}
