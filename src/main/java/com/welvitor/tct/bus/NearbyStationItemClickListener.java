/*
 * Opens the line-info screen for a tapped nearby station, passing the station's title and distance
 * as extras.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;

class NearbyStationItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final BusStationNearbyFragment owner;

    NearbyStationItemClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(owner.getActivity(), com.welvitor.tct.bus.BusStationLineInfoActivity.class);
        // The row comes from the adapter view, not from a list on the owner, so each item must be
        // a BusStationNearbyLBSInfo or the cast fails.
        BusStationNearbyLBSInfo busstationnearbylbsinfo = (BusStationNearbyLBSInfo) adapterview.getItemAtPosition(i);
        Bundle bundle = new Bundle();
        bundle.putString("stationname", busstationnearbylbsinfo.getTitle());
        // The distance goes on as the string the result object holds, not as a number.
        bundle.putString("distance", busstationnearbylbsinfo.getDistance());
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
