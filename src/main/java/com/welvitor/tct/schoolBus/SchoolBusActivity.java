/*
 * Tracks a school bus on a map. The user enters a plate, searchBusByNumber validates it and sends
 * the lookup, and BusQueryHandler fills the driver fields, sets terminalId, centers the map and
 * restarts polling. While polling runs, a Timer fires RefreshTask every five seconds; it posts
 * REFRESH to refreshHandler, which calls queryTrack, whose LocationQueryHandler moves the marker.
 * onStop stops polling and clears the map, and onRestart starts polling again.
 */
package com.welvitor.tct.schoolBus;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.map.SchoolBusMarker;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.view.ConfirmDialog;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 车辆跟踪
 *
 */
public class SchoolBusActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shown by the refresh button when no user id is set, and dismissed by its own cancel button.
     */
    private ConfirmDialog loadingDialog;
    /**
     * Package-private so the handlers in this package can write into these views directly.
     */
    TextView busNumberView, driverPhoneView, driverNameView;
    private EditTextBlueWithDel carNumberInput;
    /**
     * Set by BusQueryHandler after a successful lookup and read by queryTrack on every tick.
     */
    String terminalId;
    /**
     * Message code shared by RefreshTask, which sends it, and RefreshHandler, which acts on it.
     */
    static final int REFRESH = 1;

    /**
     * Created while the activity is constructed, so the handler binds to that thread's looper, and
     * timer-thread messages are handled there.
     */
    Handler refreshHandler = new RefreshHandler(this);
    private Timer refreshTimer;
    private TimerTask refreshTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.schoolbus_query);
        bindViews();
        setupViews();
        // bindViews, setupViews and initMap all call findViewById, so they must run after
        // setContentView.
        initMap();

        // checkLogin shows the sign-in prompt by itself; its result is not used, so the screen
        // stays open either way.
        if (!checkLogin()) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AppSession.getInstance().getUserId() == null) {
            if (refreshTimer != null) {
                // A later restartRefresh still works, because stopRefreshTimer nulls both fields
                // before startRefreshTimer builds new ones.
                refreshTimer.cancel();
            }
        }
    }

    /**
     * Package-private so BusQueryHandler and ResetMapTask can clear markers.
     */
    BaiduMap baiduMap = null;
    private MapView mapView = null;
    private LatLng location = null;
    /**
     * Draws the bus marker on baiduMap through showSchoolBus.
     */
    private SchoolBusMarker mapHelper;


    public void bindViews() {
        busNumberView = (TextView) findViewById(R.id.busNumber);
        driverPhoneView = (TextView) findViewById(R.id.driverNumber);
        driverNameView = (TextView) findViewById(R.id.driverName);
    }


    private void initMap() {
        // The null checks let repeated calls reuse the same view, map and marker helper.
        if (mapView == null) {
            mapView = (MapView) findViewById(R.id.schoolbus_bmapsView);
        }
        if (baiduMap == null) {
            baiduMap = mapView.getMap();
        }
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomTo(14f);
        baiduMap.setMapStatus(statusUpdate);
        baiduMap.setMyLocationEnabled(true);

        // Default center; BusQueryHandler and ResetMapTask fall back to the same coordinates.
        location = new LatLng(31.464691, 121.136609);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location));
        if (mapHelper == null) {
            mapHelper = new SchoolBusMarker(baiduMap);
        }
    }


    public boolean checkLogin() {
        if (AppSession.getInstance().getUserId() == null) {
            // SignInCallback handles the confirm path, and the other action gets a null callback.
            DialogUtils.showConfirmDialog(this,
                    getString(R.string.title9),
                    getString(R.string.confirm_login),
                    new SignInCallback(this),
                    null,
                    getString(R.string.sure),
                    getString(R.string.cancel));
            return false;
        } else {
            return true;
        }
    }

    public void setupViews() {
        initProgressView();
        carNumberInput = (EditTextBlueWithDel) findViewById(R.id.schoolBus_car_number);
        carNumberInput.setEditParentViewBackground(R.drawable.rounded_corners_schoolbus);
        // The prefilled text is two characters long, so submitting it untouched fails the length
        // check in searchBusByNumber.
        carNumberInput.setText("苏E");
        carNumberInput.requestFocus();
        ((TextView) findViewById(R.id.app_title_textview)).setText(R.string.function_SchoolBus);
        ((TextView) findViewById(R.id.app_right_textview)).setText(R.string.schoolbus_queryrefresh);
        findViewById(R.id.schoolBusQuery_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_left_textview)).setOnClickListener(new BackClickListener(this));
        TextView top_right_btn = (TextView) findViewById(R.id.app_right_textview);
        top_right_btn.setText("刷新");
        top_right_btn.setVisibility(View.VISIBLE);
        // Clicks on this button arrive in onClick as the app_right_textview case.
        top_right_btn.setOnClickListener(this);
        loadingDialog = new ConfirmDialog(SchoolBusActivity.this, R.style.MyDialog,
                R.layout.activity_compre_dialog_schoolbus);

    }

    void moveToLocation(String geoLat, String genLon) {
        // Null or empty coordinates leave the map untouched. Non-numeric strings make
        // Double.valueOf throw NumberFormatException; for example "31.5" and "121.1" are parsed
        // and then drawn.
        if (geoLat != null && genLon != null &&
                geoLat.length()>0 && genLon.length()>0) {
            location = new LatLng(Double.valueOf(geoLat), Double.valueOf(genLon));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location));
            mapHelper.showSchoolBus(Double.valueOf(geoLat), Double.valueOf(genLon));
        }
    }

    @Override
    public void initView(View v) {
    }

    public void initData() {
    }

    public void initListeners() {

    }

    public void initAdapters() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.schoolBusQuery_btn:
                searchBusByNumber(carNumberInput.getEditTextString());
                break;
            case R.id.app_right_textview:
                // When no user is logged in (no or empty user id), a dialog is shown instead of a
                // query.
                if (AppSession.getInstance().getUserId() == null || AppSession.getInstance().getUserId().equals("")) {
                    loadingDialog.show();
                    // The cancel button is wired to this activity so its click comes back here as
                    // the btn_rescue_cancel case.
                    loadingDialog.findViewById(R.id.btn_rescue_cancel).setOnClickListener(this);
                    break;
                }
                // A signed-in user gets the same lookup as the query button.
                searchBusByNumber(carNumberInput.getEditTextString());
                break;
            case R.id.btn_rescue_cancel:
                loadingDialog.dismiss();
                break;
            default:
                break;
        }
    }

    public void searchBusByNumber(String cn) {
        // Checks run in order: empty input, then length and plate format; any failure shows a
        // message and sends nothing.
        if (cn.length() == 0) {
            DialogUtils.showMessage(this, getResources().getString(R.string.input_carNumber));
            return;
        }
        // For example, a two-character input such as the prefill is rejected by the length test
        // before FormatValidator is consulted.
        if (cn.length() < 5 || !FormatValidator.isPlateNumber(cn)) {
            DialogUtils.showMessage(this, getString(R.string.testAppointment_inputRightCarNumber));
            return;
        }
        // BusQueryHandler hides this progress in both its success and failure callbacks.
        showProgress();
        HttpUtil.getSchoolBus(this,
                "api/SchoolBus/getSchoolBusTrackBybusNum.json",
                cn,
                new BusQueryHandler(this)
        );
    }


    final void startRefreshTimer() {
        if (this.refreshTimer == null) {
            this.refreshTimer = new Timer();
        }
        // A task is scheduled only when none exists, so repeated calls never add a second
        // schedule. The first run comes 5000 ms after scheduling and later runs every 5000 ms.
        if (this.refreshTask == null) {
            this.refreshTask = new RefreshTask(this);
            if (this.refreshTimer != null && this.refreshTask != null)
                this.refreshTimer.schedule(this.refreshTask, 5000L, 5000L);
        }
    }

    final void stopRefreshTimer() {
        if (this.refreshTimer != null) {
            // A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled for
            // startRefreshTimer to build fresh ones.
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        if (this.refreshTask != null) {
            this.refreshTask.cancel();
            this.refreshTask = null;
        }
    }


    final void restartRefresh() {
        // Dropping the old schedule first means the next poll comes a full five seconds from now.
        stopRefreshTimer();
        startRefreshTimer();
    }

    final void queryTrack() {
        // Sends whatever terminalId holds at the moment of the tick.
        HttpUtil.getSchoolBusLocation(this,
                "api/SchoolBus/getSchoolBusTrack.json",
                terminalId,
                new LocationQueryHandler(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops and markers are cleared while the screen is not visible.
        stopRefreshTimer();
        baiduMap.clear();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Polling resumes when the screen comes back after onStop.
        restartRefresh();
    }
}
