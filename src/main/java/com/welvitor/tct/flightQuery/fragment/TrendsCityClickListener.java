/*
 * Opens the city list for result with request code 85, which TrendsFragment.onActivityResult
 * checks before it applies the picked city and reloads.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.flightQuery.FlightQueryCityList;

 class TrendsCityClickListener implements View.OnClickListener {
	final TrendsFragment fragment;
	TrendsCityClickListener(TrendsFragment fragmentRef){
		fragment = fragmentRef;
	}
	@Override
	public void onClick(View v) {
		// start activity
		Intent i = new Intent(fragment.getActivity(), FlightQueryCityList.class);
		fragment.startActivityForResult(i, 85);
	}

}
