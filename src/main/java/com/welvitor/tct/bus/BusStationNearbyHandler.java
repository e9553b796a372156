/*
 * Runs the fragment's deferred work. Message 1 searches around the last map position once the
 * debounce delay ends. Message 2 refreshes the search, and starts locating first when no location
 * is known yet.
 */
package com.welvitor.tct.bus;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.map.MapManager;

class BusStationNearbyHandler extends Handler {

    private final BusStationNearbyFragment fragment;

    BusStationNearbyHandler(BusStationNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1: // 延迟定位
            // The pending point becomes the current location, so later refreshes search there too.
            LatLng pendingLocation = fragment.pendingLocation;
            fragment.currentLocation = pendingLocation;
            fragment.searchNearbyStations(pendingLocation, fragment.radius);
            fragment.locationOverlay.showLocationMarker(pendingLocation);
            break;

        case 2: // 刷新
            LatLng currentLocation = fragment.currentLocation;
            // With no location yet, locating restarts, and the search follows once
            // BusLocationHandler delivers the fix.
            if (currentLocation == null) {
                MapManager.startLocation();
            } else {
                fragment.updateViewMode();
                fragment.searchNearbyStations(currentLocation, fragment.radius);
            }
            break;

        }
        super.handleMessage(msg);
    }
}
