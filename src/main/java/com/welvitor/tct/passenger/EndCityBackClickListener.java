/*
 * Click handler that closes the given PassengerEndCityActivity without setting any result of its
 * own.
 */
package com.welvitor.tct.passenger;

import android.view.View;

class EndCityBackClickListener implements View.OnClickListener {
    final PassengerEndCityActivity activity;

    EndCityBackClickListener(PassengerEndCityActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
