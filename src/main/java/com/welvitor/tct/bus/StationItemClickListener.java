/*
 * Replays a tapped search-history entry. Its last stop fills the search box and is added to
 * history again as a new BusTripNames. It then opens the station detail screen with the name as
 * the stationname extra.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusTripNames;

class StationItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final BusStationNearbyFragment owner;

    StationItemClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position i indexes historyItems directly, so the list rows must line up one-to-one with
        // that list.
        String s = ((BusTripNames) owner.historyItems.get(i)).getLastStop().toString();
        owner.searchEdit.setText(s);
        Bundle bundle = new Bundle();
        BusTripNames bustripnames = new BusTripNames();
        bustripnames.setLastStop(s);
        owner.addHistory(bustripnames);
        bundle.putString("stationname", s);
        Intent intent = new Intent(owner.getActivity(), com.welvitor.tct.bus.BusQuery_StationDetail.class);
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
