/*
 * Receives the location messages that MapManager's listener posts and acts on them on this
 * handler's thread.
 */
package com.welvitor.tct.map;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.tct.config.AppConfig;

class LocationHandler
        extends Handler
{
    LocationHandler(MapCommonActivity activity)
    {
        // A Handler built with no arguments binds to the looper of the thread that creates it, so
        // handleMessage runs on that thread.
        super();
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == AppConfig.HOME_REQUEST_CODE)
        {
            // 成功
            MapManager.stopLocation();
            // Updates stop after the first fix, so each startLocation leads to one handled
            // location.
            MapCommonActivity.handleLocation(activity, (BDLocation) message.obj);

        }
        else if (message.what == AppConfig.MAX_ROUTE_COUNT)
        {
            Toast.makeText(activity.context,
                    "抱歉，未找到结果", Toast.LENGTH_LONG).show();
        }
    }
}
