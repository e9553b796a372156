package com.welvitor.tct.flightQuery.fragment;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.flightQuery.FlightQueryCityList;

/**
 * Dispatches row taps by the tag that TimeFragment.addItem stored on each row.
 */
class TimeItemClickListener implements View.OnClickListener {

	final TimeFragment fragment;
	TimeItemClickListener(TimeFragment fragmentRef){
		fragment = fragmentRef;
	}
	@Override
	public void onClick(View v) {
		// Unboxing throws if a view without an Integer tag is passed in.
		int clickPosition = (Integer)v.getTag();
		if(clickPosition == fragment.startCityTag){
			// start activity for choosing the start city
			Intent i = new Intent(fragment.getActivity(), FlightQueryCityList.class);
			// Codes 1 and 2 must equal startCityRequestCode and endCityRequestCode in
			// TimeFragment.
			fragment.startActivityForResult(i, 1);
		} else if(clickPosition == fragment.endCityTag){
			// start activity for choosing the end city
			Intent i = new Intent(fragment.getActivity(), FlightQueryCityList.class);
			fragment.startActivityForResult(i, 2);
		} else if(clickPosition == fragment.dateTag){
			// show the date picker for the current date text
			fragment.dateHelper.showForDate(fragment.getDateView().getText().toString());
		}
		
	}

}
