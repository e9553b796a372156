/*
 * Opens the station detail screen for a station tapped in the owner's stationList, after first
 * recording the station name as a new history entry.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusTripNames;
import com.welvitor.tct.util.http.resultobj.BusStationListInfo;

class StationListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final BusStationNearbyFragment owner;

    StationListItemClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // Position i indexes stationList directly, so the rows must match it one-to-one. Only the
        // name is passed on, as the stationname extra.
        String s = ((BusStationListInfo) owner.stationList.get(i)).getStationName();
        BusTripNames bustripnames = new BusTripNames();
        bustripnames.setLastStop(s);
        owner.addHistory(bustripnames);
        bundle.putString("stationname", s);
        Intent intent = new Intent(owner.getActivity(), com.welvitor.tct.bus.BusQuery_StationDetail.class);
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
