/*
 * Receives the JSON answer to the plate lookup started by SchoolBusActivity.searchBusByNumber and
 * parses it into a SchoolBusResultObj. On a successful answer it fills the bus and driver fields,
 * stores the terminal id, and centers the map on the last track point or on the default point. A
 * non-null terminal id then restarts the five-second polling. On a refused answer it stops
 * polling, blanks the fields and resets the map after a short delay; on a transport failure it
 * only reports a network message.
 */
package com.welvitor.tct.schoolBus;

import android.os.Handler;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.SchoolBusResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class BusQueryHandler extends BaseJsonHttpResponseHandler<SchoolBusResultObj> {

    final SchoolBusActivity activity;


    BusQueryHandler(SchoolBusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected SchoolBusResultObj parseResponse(String responseBody, boolean cache) throws Throwable {
        return JsonUtil.fromJson(responseBody, SchoolBusResultObj.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, SchoolBusResultObj response) {
        // The progress shown before the request is hidden on every path, success or failure.
        this.activity.hideProgress();

        if (response.isSuccess()) {
            SchoolBusResultObj.SchoolBus schoolBus = response.getBus();
            SchoolBusResultObj.SchoolBusTrack schoolBusTrack = response.getSchoolBusTrack();

            this.activity.busNumberView.setText(schoolBus.getBusNum());
            this.activity.driverPhoneView.setText(schoolBus.getDriverPhone());
            this.activity.driverNameView.setText(schoolBus.getDriverName());
            // queryTrack sends this id on each polling tick.
            this.activity.terminalId = schoolBus.getTerminalId();

            if (schoolBusTrack == null) {
                // With no track, the map falls back to the default point, and clearing right after
                // removes the marker that moveToLocation just drew.
                this.activity.moveToLocation(String.valueOf(31.464691), String.valueOf(121.136609));
                this.activity.baiduMap.clear();
                // 没有查询到定位，需要显示提示
                DialogUtils.showMessage(this.activity, response.getmessage());
            } else {
                String geoLat = schoolBusTrack.getGeoLat();
                String genLon = schoolBusTrack.getGenLon();
                this.activity.moveToLocation(geoLat, genLon);
            }

            // Polling starts again from zero each time a lookup succeeds with a terminal id.
            if (this.activity.terminalId != null) {
                this.activity.restartRefresh();
            }

        } else {
            // Stopping first keeps the old terminal from being polled after a refused lookup.
            this.activity.stopRefreshTimer();

            // ResetMapTask moves to the default point and clears markers 600 ms later.
            new Handler().postDelayed(new ResetMapTask(this), 600L);

            // 原地图清除之前的marker,重置车辆信息
            this.activity.busNumberView.setText("");
            this.activity.driverPhoneView.setText("");
            this.activity.driverNameView.setText("");
            DialogUtils.showMessage(this.activity, response.getmessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String rawJsonResponse, SchoolBusResultObj response) {
        this.activity.hideProgress();
        // Polling state is left as it was.
        DialogUtils.showMessage(this.activity, this.activity.getString(R.string.no_network_message2));
    }
}
