// Stand-in for the Baidu location SDK's LocationClient: a device that always knows where it is.
// While started it hands a fix to its listeners on the main looper: once at start() and at each
// requestLocation(), and every scan span (when the span is 1000 ms or more). The fix is the app's
// default point (AppConfig's DEFAULT_LATITUDE/LONGITUDE in CITY_NAME), or the one a test set with
// setTestLocation.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static BDLocation testLocation;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (started) {
                deliver();
                if (option.getScanSpan() >= 1000) {
                    handler.postDelayed(this, option.getScanSpan());
                }
            }
        }
    };

    /**
     * The context is unused here, unlike the Baidu SDK's client, which needs it to reach its
     * location service.
     */
    public LocationClient(Context context) {
    }

    /** Makes every client's later fixes this one; null goes back to the default point. */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
    }

    /** Makes every client's later fixes this point, with the city and street found there. */
    public static void setTestLocation(double latitude, double longitude) {
        testLocation = fixAt(latitude, longitude);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix now; 0 when it will come, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            // Only 0 and 1 come back here; the Baidu SDK has further codes, such as for no
            // listener or requests too close together.
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    deliver();
                }
            }
        });
        return 0;
    }

    private void deliver() {
        // The option's coordinate type and GPS flag are not read, so the point goes out as given,
        // where the Baidu SDK converts each fix to the coordinate type set.
        BDLocation fix = testLocation != null ? copy(testLocation)
                : fixAt(CityData.CENTER.latitude, CityData.CENTER.longitude);
        fix.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    private static BDLocation fixAt(double latitude, double longitude) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setRadius(30f);
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setSatelliteNumber(8);
        LatLng point = new LatLng(latitude, longitude);
        String street = CityData.streetAt(point, 800);
        if (DistanceUtil.getDistance(point, CityData.CENTER) < 30000) {
            fix.setProvince(CityData.PROVINCE);
            fix.setCity(CityData.CITY);
            fix.setDistrict(CityData.DISTRICT);
            fix.setStreet(street);
            fix.setAddrStr(CityData.addressAt(point));
        }
        return fix;
    }

    private static BDLocation copy(BDLocation from) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(from.getLatitude());
        fix.setLongitude(from.getLongitude());
        fix.setRadius(from.getRadius());
        fix.setLocType(from.getLocType());
        fix.setSpeed(from.getSpeed());
        fix.setSatelliteNumber(from.getSatelliteNumber());
        fix.setProvince(from.getProvince());
        fix.setCity(from.getCity());
        fix.setDistrict(from.getDistrict());
        fix.setStreet(from.getStreet());
        fix.setAddrStr(from.getAddrStr());
        return fix;
    }
}
