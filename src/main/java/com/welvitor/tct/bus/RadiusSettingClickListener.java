/*
 * Handles the two buttons of the radius dialog. Cancel only closes it. Confirm stores the owner's
 * current radius in the app session, rewrites the radius label and searches again around the
 * current location.
 */
package com.welvitor.tct.bus;

import android.view.View;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;

class RadiusSettingClickListener implements View.OnClickListener {

    final BusStationNearbyFragment owner;

    RadiusSettingClickListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radius_setting_cancel:
                owner.radiusDialog.dismiss();
                break;
            case R.id.radius_setting_sure:
                // 保存选择的radius
                AppSession.getInstance().setRadius(owner.radius);
                owner.radiusDialog.dismiss();
                // The label is the round text, a dash, the radius, then the meter text; a radius
                // of 500 shows as "<round>-500<meter>".
                owner.radiusText.setText((new StringBuilder(String.valueOf(owner.getString(R.string.round)))).append("-").append(owner.radius).append(
                        owner.getString(R.string.meter)).toString());
                owner.lastSearchLocation = null;
                // Before the first fix there is nothing to search around; the fix searches with the new radius.
                if (owner.currentLocation != null)
                    owner.searchNearbyStations(owner.currentLocation, owner.radius);
                break;
        }
    }
}
