/*
 * Switches the nearby-stations title chooser between two modes. Each callback stores the mode as a
 * tag (1 when chosen, 2 when unchosen) and sets the chooser state. Once a location is known, it
 * refreshes the view mode and searches again with the current radius.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.util.view.MyChoose;

class ChooseStateListener implements MyChoose.ChooseListener {

    final BusStationNearbyFragment owner;

    ChooseStateListener(BusStationNearbyFragment busstationnearbyfragment) {
        owner = busstationnearbyfragment;
    }

    @Override
    public void onUnchosen(int i) {
        owner.titleChooser.setTag(Integer.valueOf(2));
        owner.titleChooser.setChoose(false);
        // Without a location fix nothing is searched; only the tag and the chooser state change.
        if (owner.currentLocation != null) {
            owner.updateViewMode();
            // 使用radius距离进行定位
            owner.searchNearbyStations(owner.currentLocation, owner.radius);
        }
    }

    @Override
    public void onChosen(int i) {
        owner.titleChooser.setChoose(true);
        owner.titleChooser.setTag(Integer.valueOf(1));
        if (owner.currentLocation != null) {
            owner.updateViewMode();
            // 使用radius距离进行定位
            owner.searchNearbyStations(owner.currentLocation, owner.radius);
        }
    }
}
