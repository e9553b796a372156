/*
 * Shows one driving route on a map. onCreate sets zoom level 12, builds the title bar and calls
 * drawRoute, which draws the line chosen by the intent extra "plan_index" from the route result
 * held by MapManager. The MapView is paused, resumed and destroyed along with the activity.
 */
package com.welvitor.tct.travelPlanning;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapManager;

/**
 * 驾车路线-地图
 */
public class DrivingRouteMap extends BaseActivity {
    // 地图控件
    private MapView mapView = null;
    // 本页面
    private DrivingRouteMap activity = this;
    private BaiduMap baiduMap = null;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置activity的layout资源.
        setContentView(R.layout.route_map);
        // 获取地图控件引用
        mapView = (MapView) findViewById(R.id.route_bmapView);
        baiduMap = mapView.getMap();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(12.0F);
        baiduMap.setMapStatus(msu);

        // 初始化并设置title bar
        initTitleBar();
        // 绘制路线
        drawRoute();
    }

    /**
     * 绘制路线
     */
    private void drawRoute() {
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(baiduMap);
        DrivingRouteResult result = MapManager.getDrivingRouteResult();
        // Defaults to the first plan when the extra is absent; for example, plan_index 2 draws the
        // third route line.
        int index = 0;
        if (getIntent() != null) {
            index = getIntent().getIntExtra("plan_index", 0);
        }
        // Without a stored result nothing is drawn and the map stays at the initial zoom.
        if (result != null) {
            overlay.setData((DrivingRouteLine) result.getRouteLines().get(index));
            // Clearing first removes any overlays already on the map, so only the chosen route is
            // shown.
            baiduMap.clear();
            overlay.addToMap();
            overlay.zoomToSpan();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(((DrivingRouteLine) result
                    .getRouteLines().get(0)).getStarting().getLocation()));
        }
    }

    @Override
    protected void onPause() {
        // The MapView follows each of the activity's pause, resume and destroy callbacks.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    public void initData() {

    }

    public void initTitleBar() {
        TextView leftButton = (TextView) findViewById(R.id.app_left_textview);
        leftButton.setOnClickListener(new MapBackClickListener(activity));
        TextView titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(getString(R.string.map));
    }

    @Override
    public void initView(View view) {

    }

    public void initListeners() {

    }

    public void loadData() {

    }

    public void refreshData() {

    }

}
