/*
 * Item click handler for the station list: it sends the tapped station's name, city code and
 * station code back as the activity's OK result, then closes the activity.
 */
package com.welvitor.tct.passenger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.http.resultobj.PassengerStartStationsInfo;

class EndCityItemClickListener implements AdapterView.OnItemClickListener {
    final PassengerEndCityActivity activity;

    EndCityItemClickListener(PassengerEndCityActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The adapter's items must be PassengerStartStationsInfo. The extra keys station_name,
        // areaCode and siteCode are the ones PassengerSearchActivity reads in onActivityResult.
        PassengerStartStationsInfo station = (PassengerStartStationsInfo) parent
                .getItemAtPosition(position);
        Intent data = new Intent();
        data.putExtra("station_name", station.getstaName());
        data.putExtra("areaCode", station.getcityCode());
        data.putExtra("siteCode", station.getstaCode());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
