// Stand-in for the Baidu map SDK's overlay helper BusLineOverlay: a marker per station and a line
// through them; a tap on a station marker centres the map there.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.ArrayList;
import java.util.List;

public class BusLineOverlay extends OverlayManager {

    private BusLineResult result;

    public BusLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(BusLineResult result) {
        this.result = result;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (result == null || result.getStations() == null) {
            return options;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        for (BusLineResult.BusStation station : result.getStations()) {
            options.add(new MarkerOptions().position(station.getLocation()));
            points.add(station.getLocation());
        }
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).color(0xAA3A7BD5).width(10));
        }
        return options;
    }

    /** A tap on the station at this index of the line; centres the map on it. */
    public boolean onBusStationClick(int index) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                result.getStations().get(index).getLocation()));
        return true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = overlayList.indexOf(marker);
        if (index < 0 || result == null || index >= result.getStations().size()) {
            return false;
        }
        return onBusStationClick(index);
    }
}
