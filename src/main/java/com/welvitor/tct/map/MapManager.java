/*
 * Wraps the Baidu location client and a few shared values in static state. initLocation creates
 * and configures the client, and startLocation and stopLocation run it. Each fix reaches
 * MapLocationListener, which forwards it as a Message to the Handler given to setHandler. A fix is
 * sent with what set to HOME_REQUEST_CODE and the BDLocation in obj; a null location sends
 * MAX_ROUTE_COUNT instead. The driving and transit results are static slots that hold whatever was
 * set last.
 */
package com.welvitor.tct.map;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.welvitor.tct.config.AppConfig;

public class MapManager
{
    private static LocationClient locationClient;
    static String TAG = "MapManager";
    /**
     * Shared by every caller; while it is null, location results are dropped.
     */
    static Handler handler = null;
    private static TransitRouteResult transitResult = null;
    private static DrivingRouteResult drivingResult = null;
    private static MapLocationListener locationListener = new MapLocationListener();

    public MapManager()
    {
    }

    public static void setHandler(Handler newHandler)
    {
        handler = newHandler;
    }

    public static void initLocation(Context context)
    {
        // The client is built once, from the first context passed in; later calls reuse it and
        // apply the options again.
        if (locationClient == null)
            locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // bd09ll asks for Baidu latitude and longitude coordinates, and the scan span asks for a
        // fix every 5000 ms, with full address detail.
        option.setScanSpan(5000);
        option.setAddrType("all");
        locationClient.setLocOption(option);
    }

    public static void startLocation()
    {
        // Does nothing until initLocation has run.
        if (locationClient != null)
            locationClient.start();
    }

    public static void stopLocation()
    {
        if (locationClient != null)
            locationClient.stop();
    }

    public static DrivingRouteResult getDrivingRouteResult()
    {
        return drivingResult;
    }

    public static void setDrivingRouteResult(DrivingRouteResult result)
    {
        drivingResult = result;
    }

    public static void setTransitRouteResult(TransitRouteResult result)
    {
        transitResult = result;
    }

    public static TransitRouteResult getTransitRouteResult()
    {
        return transitResult;
    }
    
    static class MapLocationListener implements BDLocationListener{

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
            {
                if (handler != null)
                {
                    // Message.obtain takes a message from the shared pool instead of allocating a
                    // new one.
                    Message message = Message.obtain();
                    message.what = AppConfig.MAX_ROUTE_COUNT;
                    handler.sendMessage(message);
                }
            }
            else if (handler != null)
            {
                Message message1 = Message.obtain();
                message1.what = AppConfig.HOME_REQUEST_CODE;
                message1.obj = location;
                handler.sendMessage(message1);
            }
		}
    	
    };
}
