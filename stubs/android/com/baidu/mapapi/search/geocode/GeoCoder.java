// Stand-in for the Baidu search SDK's GeoCoder: turns addresses into points and points into
// addresses from the stand-in city data, answering later on the main looper. Points more than
// 30 km from the city have no address.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;


public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || destroyed) {
            return false;
        }
        LatLng location = null;
        if (CityData.isOurCity(option.city)) {
            for (PoiInfo poi : CityData.search(option.address)) {
                if (poi.location != null) {
                    location = poi.location;
                    break;
                }
            }
        }
        final GeoCodeResult result = new GeoCodeResult(location, option.address);
        post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null || destroyed) {
            return false;
        }
        LatLng point = option.location;
        ReverseGeoCodeResult.AddressComponent detail = null;
        String address = null;
        if (DistanceUtil.getDistance(point, CityData.CENTER) < 30000) {
            detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = CityData.PROVINCE;
            detail.city = CityData.CITY;
            detail.district = CityData.DISTRICT;
            detail.street = CityData.streetAt(point, 800);
            address = CityData.addressAt(point);
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, address, detail);
        post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
