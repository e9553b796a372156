// Stand-in for the Baidu search SDK's BusLineResult: one bus line with its stations in order.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * This stub's result holds only the line's name, uid and stations; the SDK's also carries steps
 * with the line's path and timetable data.
 */
public class BusLineResult extends SearchResult {

    public static class BusStation extends RouteNode {
        public BusStation(LatLng location, String title) {
            super(location, title);
        }
    }

    private final String busLineName;
    private final String uid;
    private final List<BusStation> stations;

    BusLineResult(String busLineName, String uid, List<BusStation> stations) {
        super(stations == null || stations.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.busLineName = busLineName;
        this.uid = uid;
        this.stations = stations;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getUid() {
        return uid;
    }

    public List<BusStation> getStations() {
        return stations;
    }
}
