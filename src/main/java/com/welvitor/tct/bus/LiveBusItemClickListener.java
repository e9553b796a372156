package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusLine;

/**
 * Opens the live bus screen for the clicked line, in the direction it runs through the station.
 */
class LiveBusItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final BusQuery_StationDetail owner;

    LiveBusItemClickListener(BusQuery_StationDetail busquery_stationdetail) {
        owner = busquery_stationdetail;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Bundle bundle = new Bundle();
        BusLine line = owner.stationInfos.get(i);
        bundle.putString("line_name", line.getLineTitle());
        // The line id is kept in startStationName (see StationDetailResponseHandler).
        bundle.putString("line_id", line.getStartStationName());
        bundle.putInt("flagsx", line.getFirstTimes() != null ? 1 : 2);
        Intent intent = new Intent(owner, com.welvitor.tct.bus.BusQuery_LiveBus.class);
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
