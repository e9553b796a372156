// Stand-in for the Baidu search SDK's BusLineSearch: looks a line up by uid in the stand-in city
// data and answers later on the main looper.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class BusLineSearch {

    private OnGetBusLineSearchResultListener listener;
    private boolean destroyed;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * This stub looks the line up in CityData's fixed tables for one city instead of asking
     * Baidu's online search service as the SDK does. An unknown uid or another city still returns
     * true and later posts a result with RESULT_NOT_FOUND.
     */
    public boolean searchBusLine(BusLineSearchOption option) {
        if (option == null || option.uid == null || destroyed) {
            return false;
        }
        String name = null;
        List<BusLineResult.BusStation> stations = null;
        List<PoiInfo> found = CityData.isOurCity(option.city) ? CityData.lineStations(option.uid) : null;
        if (found != null) {
            stations = new ArrayList<BusLineResult.BusStation>();
            for (PoiInfo station : found) {
                stations.add(new BusLineResult.BusStation(station.location, station.name));
            }
            for (String[] line : CityData.lines()) {
                if (line[1].equals(option.uid)) {
                    name = line[0];
                }
            }
        }
        final BusLineResult result = new BusLineResult(name, option.uid, stations);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetBusLineSearchResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetBusLineResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
