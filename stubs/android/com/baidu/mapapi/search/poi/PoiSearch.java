// Stand-in for the Baidu search SDK's PoiSearch: finds places in the stand-in city data and hands
// the answer to the listener later, on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        List<PoiInfo> found = CityData.isOurCity(option.city)
                ? CityData.search(option.keyword) : new ArrayList<PoiInfo>();
        deliver(page(found, option.pageCapacity), found.size());
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || destroyed) {
            return false;
        }
        List<PoiInfo> found = CityData.searchNearby(option.keyword, option.location, option.radius);
        deliver(page(found, option.pageCapacity), found.size());
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static List<PoiInfo> page(List<PoiInfo> found, int capacity) {
        return new ArrayList<PoiInfo>(found.subList(0, Math.min(found.size(), Math.max(1, capacity))));
    }

    private void deliver(List<PoiInfo> pois, int total) {
        final PoiResult result = new PoiResult(pois, total);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetPoiResult(result);
                }
            }
        });
    }
}
