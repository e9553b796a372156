package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the live bus screen with an empty bundle; the clicked row is not passed.
 */
class LiveBusItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final BusQuery_StationDetail owner;

    LiveBusItemClickListener(BusQuery_StationDetail busquery_stationdetail) {
        owner = busquery_stationdetail;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(owner, com.welvitor.tct.bus.BusQuery_LiveBus.class);
        intent.putExtras(bundle);
        owner.startActivity(intent);
    }
}
