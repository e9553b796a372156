/*
 * Routes location-service messages to the nearby-station fragment: a location message stops
 * locating and hands the carried fix over, while a no-result message shows a long toast.
 */
package com.welvitor.tct.bus;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;

class BusLocationHandler extends Handler {

    final BusStationNearbyFragment fragment;

    BusLocationHandler(BusStationNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // The sender must put a BDLocation in msg.obj, because it is cast here without a check.
        if (msg.what == AppConfig.HOME_REQUEST_CODE.intValue()) {
            MapManager.stopLocation(); // 停止定位
            fragment.onLocationReceived((BDLocation) msg.obj);
        } else if (msg.what == AppConfig.MAX_ROUTE_COUNT.intValue()) {
            // 没有找到结果检测
            Toast.makeText(fragment.getActivity(), "抱歉，未找到结果", Toast.LENGTH_LONG)
                    .show();
        }
    }

}
