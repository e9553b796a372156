/*
 * Reacts to a choice in the radius dialog: it clears the highlight on all four buttons, stores the
 * chosen radius in the fragment and highlights the checked button.
 */
package com.welvitor.tct.bus;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welvitor.tct.R;

class RadiusCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final BusStationNearbyFragment fragment;

    RadiusCheckedListener(BusStationNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton buttonNow = null;
        fragment.resetRadiusButtons();
        // Each button id maps to a fixed radius in metres: button 1 to 500, 2 to 1000, 3 to 1500
        // and 4 to 2000.
        if (checkedId == R.id.radius_radiobutton1) {
            // Only the fragment field changes here; AppSession's radius and the label from
            // refreshRadiusText stay as they were.
            fragment.radius = 500;
            buttonNow = fragment.radius500Button;
        } else if (checkedId == R.id.radius_radiobutton2) {
            fragment.radius = 1000;
            buttonNow = fragment.radius1000Button;
        } else if (checkedId == R.id.radius_radiobutton3) {
            fragment.radius = 1500;
            buttonNow = fragment.radius1500Button;
        } else if (checkedId == R.id.radius_radiobutton4) {
            fragment.radius = 2000;
            buttonNow = fragment.radius2000Button;
        }
        fragment.highlightRadiusButton(buttonNow);
    }

}
