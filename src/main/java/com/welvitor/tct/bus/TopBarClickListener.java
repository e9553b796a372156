/*
 * Routes top-bar clicks: the left text view finishes the host activity, and the station button
 * makes the fragment update its search state. Other ids are ignored.
 */
package com.welvitor.tct.bus;

import android.view.View;

import com.welvitor.tct.R;

class TopBarClickListener implements View.OnClickListener {

    final BusStationNearbyFragment owner;

    TopBarClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_top_left_textview:
                owner.getActivity().finish();
                break;
            case R.id.busquery_station_button:
                owner.updateSearchState();
                break;
        }
    }
}
