/*
 * Shows driving route plans between two points on three swipeable tabs, each searched with its own
 * policy: tab 0 time first, tab 1 distance first, tab 2 fee first. Selecting a tab sets currentTab
 * and starts a search only if that tab's list has no adapter yet. The asynchronous answer arrives
 * in onGetDrivingRouteResult, and pendingTabs hands it to the tab that asked. Road collection
 * needs prepareCollectionPoints to have sampled the current tab's plan. startCollecting then
 * reverse-geocodes those points one at a time, each callback requesting the next, and finally
 * lists the roads found in a dialog for upload.
 */
package com.welvitor.tct.travelPlanning;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption.DrivingPolicy;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.transfersearch.adapter.PathCollectionAdapter;
import com.welvitor.tct.travelPlanning.adapter.DrivingRouteAdapter;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.tct.util.http.resultobj.PathObj;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.PageChangedListener;
import com.welvitor.tct.util.view.ViewPagerFrameworkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线推荐
 */
public class DrivingRoutePlanList extends BaseActivity implements
        OnGetGeoCoderResultListener, OnGetRoutePlanResultListener,
        PageChangedListener {
    // 不同策略的路线对应的listview
    ExpandableListView timeListView;
    ExpandableListView distanceListView;
    ExpandableListView feeListView;
    // 出发地和目的地坐标
    private LatLng startLatLng;
    private LatLng endLatLng;
    /**
     * Built once in initCollectionDialog and shared by all three tabs.
     */
    private AlertDialog collectionDialog;
    private PathCollectionAdapter collectionAdapter;
    /**
     * Position of the next point in currentPoints to reverse-geocode; it is reset to 0 whenever
     * the result dialog is shown.
     */
    private int collectionIndex;
    // 采集点
    private ArrayList<LatLng> distancePoints;
    private ArrayList<LatLng> feePoints;
    private ArrayList<LatLng> timePoints;
    /**
     * Points of the tab being collected; startCollecting points this at one of the three per-tab
     * lists.
     */
    private ArrayList<LatLng> currentPoints;
    // 采集结果
    private ArrayList<PathObj> distancePaths;
    private ArrayList<PathObj> feePaths;
    private ArrayList<PathObj> timePaths;
    /**
     * Path list of the tab being collected. The reverse-geocode callback adds to it and the dialog
     * displays it. Each per-tab list stays cached, so collecting again on the same tab reopens the
     * dialog without geocoding again.
     */
    ArrayList<PathObj> collectionPaths;
    // 当前tab
    int currentTab;
    // Tabs whose route searches are still running, in request order
    private ArrayList<Integer> pendingTabs = new ArrayList<Integer>();
    String TAG6 = "DrivingRoutePlanList";
    DrivingRoutePlanList self = this;
    // 出发地名称和目的地名称
    private String startName = null;
    private String endName = null;
    private TextView routeTitleView = null;
    // 地址编码器
    private GeoCoder geoCoder = null;
    // 地址逆向编码选项
    private ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
    // 路线规划对象
    private RoutePlanSearch routePlanSearch = null;
    // 驾车路线规划选项
    private DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
    // 点击事件处理对象
    View.OnClickListener clickListener = new DrivingRoutePlanClickListener(this);

    /**
     * 创建activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driving_route_plan);
        // 获取intent
        Intent intent = getIntent();
        // The extras bundle is read directly for the keys start, end, startLat, startLng, endLat
        // and endLng.
        Bundle bundle = intent.getExtras();
        // 出发地名称和目的地名称
        startName = bundle.getString("start");
        endName = bundle.getString("end");
        // 出发地坐标
        Double slat = bundle.getDouble("startLat");
        Double slng = bundle.getDouble("startLng");
        // getDouble returns 0.0 for a missing key, and a zero latitude or longitude counts as
        // absent and leaves the LatLng null; for example, startLat 39.9 with startLng 0 leaves
        // startLatLng null.
        if (0 != slat && 0 != slng) {
            startLatLng = new LatLng(slat, slng);
        }
        // 目的地坐标
        Double flat = bundle.getDouble("endLat");
        Double flng = bundle.getDouble("endLng");
        if (0 != flat && 0 != flng) {
            endLatLng = new LatLng(flat, flng);
        }
        // 地址编码器
        geoCoder = GeoCoder.newInstance();
        // The activity is its own listener for both services; onDestroy detaches and destroys
        // them.
        geoCoder.setOnGetGeoCodeResultListener(this);
        // 路线规划对象
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        // 初始化进度条对话框
        initProgressView();
        // 初始化页面
        initTitleBar();
    }

    public void initData() {

    }

    /**
     * 初始化标题，左右按钮
     */
    public void initTitleBar() {
        TextView leftButton = (TextView) findViewById(R.id.app_left_textview); // 左侧按钮
        TextView titleView = (TextView) findViewById(R.id.app_title_textview); // 标题
        TextView rightButton = (TextView) findViewById(R.id.app_right_textview); // 右侧按钮
        leftButton.setOnClickListener(clickListener);
        titleView.setText(getString(R.string.title5));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(R.string.map));
        rightButton.setOnClickListener(clickListener);
        // The left, right and collection buttons share one click listener object, which is built
        // with this activity.
        findViewById(R.id.driving_route_distance_collection)
                .setOnClickListener(clickListener);
        // 初始化对话框
        initCollectionDialog();
        // for view pager
        ArrayList<View> pageViews = new ArrayList<View>();
        pageViews.clear();
        ViewPagerFrameworkView vpFrame = (ViewPagerFrameworkView) findViewById(R.id.driving_route_plan_viewpager);
        // Existing pages are cleared before the three list pages are added.
        vpFrame.clearPages();
        View layout1 = LayoutInflater.from(this).inflate(
                R.layout.driving_route_plan_list_view, null);
        timeListView = (ExpandableListView) layout1
                .findViewById(R.id.driving_route_plan_expandableListView);
        // Each tab inflates the same list layout, so each page holds its own ExpandableListView
        // under the same id, found within that page's layout.
        timeListView.setGroupIndicator(null);
        pageViews.add(layout1);
        View layout2 = LayoutInflater.from(this).inflate(
                R.layout.driving_route_plan_list_view, null);
        distanceListView = (ExpandableListView) layout2
                .findViewById(R.id.driving_route_plan_expandableListView);
        distanceListView.setGroupIndicator(null);
        pageViews.add(layout2);
        View layout3 = LayoutInflater.from(this).inflate(
                R.layout.driving_route_plan_list_view, null);
        feeListView = (ExpandableListView) layout3
                .findViewById(R.id.driving_route_plan_expandableListView);
        feeListView.setGroupIndicator(null);
        pageViews.add(layout3);
        // The listener is set before the first page is dispatched; onPageSelected records the tab
        // and starts its search.
        vpFrame.setPageChangedListener(this);
        vpFrame.setPagesAndTitles(pageViews,
                getString(R.string.tabString6), getString(R.string.tabString4),
                getString(R.string.tabString5));
        vpFrame.dispatchPageSelected(0);
        // 路线标题
        routeTitleView = (TextView) findViewById(R.id.driving_route_title);
        routeTitleView.setText(getString(R.string.from) + " " + startName + " "
                + getString(R.string.to) + " " + endName);
    }

    /**
     * 为tab查找路线
     */
    private void searchRouteForTab() {
        // A tab whose list already has an adapter has its plans, so revisiting it sends no new
        // request.
        if (currentTab == 0) {
            if (timeListView.getAdapter() == null) {
                DrivingRoutePlanOption.DrivingPolicy policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST;
                searchRoute(policy);
            }
        } else if (currentTab == 1) {
            if (distanceListView.getAdapter() == null) {
                DrivingPolicy policy = DrivingPolicy.ECAR_DIS_FIRST;
                searchRoute(policy);
            }
        } else if (currentTab == 2) {
            if (feeListView.getAdapter() == null) {
                DrivingPolicy policy = DrivingPolicy.ECAR_FEE_FIRST;
                searchRoute(policy);
            }
        }
    }

    /**
     * 显示查询失败对话框
     */
    private void showSearchFailure() {
        DialogUtils.showAlertDialog(this,
                getString(R.string.title2), getString(R.string.z_search_failed),
                getString(R.string.sure));
        hideProgress();
    }

    /**
     * 规划路线
     * 
     * @param policy 路径规划策略
     */
    private void searchRoute(DrivingPolicy policy) {
        if (!isNetworkAvailable()) {
            DialogUtils.showMessage(self, getString(R.string.no_network_message2));
        } else {
            if (routePlanSearch != null) {
                PlanNode from = PlanNode.withLocation(startLatLng);
                PlanNode to = PlanNode.withLocation(endLatLng);
                // The single option object is updated with the policy and endpoints for each
                // request rather than rebuilt.
                boolean success = routePlanSearch.drivingSearch(drivingRoutePlanOption
                        .policy(policy).from(from).to(to));
                // True means the request was sent, so the tab is queued for the callback to find.
                // For example, sending tab 0 and then tab 1 before either answers gives
                // pendingTabs [0, 1], and the first result fills tab 0.
                if (success) {
                    pendingTabs.add(currentTab);
                    showProgress();
                } else {
                    // A request that is not sent is not queued, which keeps the queue in step with
                    // the callbacks still to come.
                    showSearchFailure();
                }
            }
        }
    }

    /**
     * 显示路线
     * 
     * @param routeResult
     */
    private void showRouteResult(DrivingRouteResult routeResult) {
        // The result goes to the tab that made the request.
        int tab = pendingTabs.isEmpty() ? currentTab : pendingTabs.remove(0);
        // An empty queue falls back to currentTab. The progress indicator is hidden on every
        // result, including while other tab searches are still queued.
        hideProgress();
        if (tab == 0) {
            // Giving a tab an adapter marks it as searched for searchRouteForTab and as ready for
            // prepareCollectionPoints.
            DrivingRouteAdapter adapter = new DrivingRouteAdapter(this,
                    routeResult, startName, endName);
            if (timeListView != null) {
                timeListView.setAdapter(adapter);
            }
        } else if (tab == 1) {
            DrivingRouteAdapter adapter = new DrivingRouteAdapter(this,
                    routeResult, startName, endName);
            if (distanceListView != null) {
                distanceListView.setAdapter(adapter);
            }
        } else if (tab == 2) {
            DrivingRouteAdapter adapter = new DrivingRouteAdapter(this,
                    routeResult, startName, endName);
            if (feeListView != null) {
                feeListView.setAdapter(adapter);
            }
        }
    }

    /**
     * 准备采集点
     */
    final void prepareCollectionPoints() {
        // Builds the current tab's sample points only once: when the tab's point list already
        // exists the method returns, so choosing another plan later does not resample.
        List<DrivingRouteLine.DrivingStep> steps = null;
        DrivingRouteResult result = null;
        ArrayList<LatLng> points = null;
        int planIndex = 0;
        // A tab with no route yet gets no list, so startCollecting asks to wait for the plans.
        ExpandableListView tabList = currentTab == 0 ? timeListView : currentTab == 1 ? distanceListView : feeListView;
        if (tabList.getExpandableListAdapter() == null)
            return;
        // The point list is created before the route is read, so startCollecting sees this tab as
        // prepared even if no point gets added.
        if (currentTab == 0) {
            if (null != timePoints)
                return;
            timePoints = new ArrayList<LatLng>();
            points = timePoints;
        } else if (currentTab == 1) {
            if (null != distancePoints)
                return;
            distancePoints = new ArrayList<LatLng>();
            points = distancePoints;
        } else if (currentTab == 2) {
            if (null != feePoints)
                return;
            feePoints = new ArrayList<LatLng>();
            points = feePoints;
        }

        // 获取路线列表
        if (currentTab == 0) {
            if (null != timeListView.getExpandableListAdapter()) {
                result = ((DrivingRouteAdapter) timeListView
                        .getExpandableListAdapter()).getRouteResult();
                // getSelectedGroup picks which plan in the result is sampled.
                planIndex = ((DrivingRouteAdapter) timeListView
                        .getExpandableListAdapter()).getSelectedGroup();
            }
        } else if (currentTab == 1) {
            if (null != distanceListView.getExpandableListAdapter()) {
                result = ((DrivingRouteAdapter) distanceListView
                        .getExpandableListAdapter()).getRouteResult();
                planIndex = ((DrivingRouteAdapter) distanceListView
                        .getExpandableListAdapter()).getSelectedGroup();
            }
        } else if (currentTab == 2) {
            if (null != feeListView.getExpandableListAdapter()) {
                result = ((DrivingRouteAdapter) feeListView
                        .getExpandableListAdapter()).getRouteResult();
                planIndex = ((DrivingRouteAdapter) feeListView
                        .getExpandableListAdapter()).getSelectedGroup();
            }
        }
        if (null != result)
            steps = result.getRouteLines().get(planIndex).getAllStep();

        // 添加路线的终点、起点和途经采样点
        if (null != result && null != points) {
            // Points are added in the order terminal, start, then samples from up to three steps.
            points.add(result.getRouteLines().get(planIndex).getTerminal()
                    .getLocation());
            points.add(result.getRouteLines().get(planIndex).getStarting()
                    .getLocation());

            // The steps sampled are step 1, the middle step size/2 and step size-2. With 5 steps
            // these are steps 1, 2 and 3. With a single step the middle index is 0 and size-2 is
            // -1, so only the terminal and start are kept.
            if (null != steps && (0 != steps.size())) {
                if (1 < steps.size()) {
                    List<LatLng> wayPoints = steps.get(1).getWayPoints();
                    addSamplePoints(wayPoints, points);
                }

                int index = steps.size() / 2;
                if (0 != index) {
                    List<LatLng> wayPoints = steps.get(index).getWayPoints();
                    addSamplePoints(wayPoints, points);
                }

                index = steps.size() - 2;
                if (0 < index) {
                    List<LatLng> wayPoints = steps.get(index).getWayPoints();
                    addSamplePoints(wayPoints, points);
                }
            }
        }

    }

    /**
     * 添加采样点
     * 
     * @param wayPoints
     * @param points
     */
    private void addSamplePoints(List<LatLng> wayPoints,
            ArrayList<LatLng> points) {
        // A one-point step contributes just that point. Otherwise up to six indices are taken,
        // three from the first half and three from the second. For 10 waypoints: 1, 10/2/2 = 2 and
        // 10/2-2 = 3, then start 10/2+1 = 6, middle 6+(8-6)/2 = 7 and end 10-2 = 8.
        if (wayPoints.size() == 1) {
            points.add(wayPoints.get(0));
        } else {
            int midpointIndex1 = wayPoints.size() / 2 / 2;
            int midpointIndex = wayPoints.size() / 2 - 2;
            if (1 != wayPoints.size()) {
                points.add(wayPoints.get(1));
            }

            // Negative indices from short lists are skipped, as is an index equal to the size.
            // Points can repeat: 4 waypoints give indices 1, 1, 0, 3, 3, 2. Repeated points cause
            // repeated lookups, but a street already collected is not added again.
            if (0 <= midpointIndex1 && midpointIndex1 != wayPoints.size()) {
                points.add(wayPoints.get(midpointIndex1));
            }

            if (0 <= midpointIndex && midpointIndex != wayPoints.size()) {
                points.add(wayPoints.get(midpointIndex));
            }

            int endpointIndex = wayPoints.size() - 2;
            int startpointIndex = wayPoints.size() / 2 + 1;
            int midpointIndex2 = startpointIndex
                    + (endpointIndex - startpointIndex) / 2;

            if (0 <= startpointIndex && startpointIndex != wayPoints.size()) {
                points.add(wayPoints.get(startpointIndex));
            }

            if (0 <= midpointIndex2 && midpointIndex2 != wayPoints.size()) {
                points.add(wayPoints.get(midpointIndex2));
            }

            if (0 <= endpointIndex && endpointIndex != wayPoints.size()) {
                points.add(wayPoints.get(endpointIndex));
            }
        }
    }

    /**
     * 显示选择路径采集的对话框
     */
    private void showCollectionDialog() {
        // The adapter is pointed at the current tab's path list before the dialog opens.
        collectionAdapter.setItems(collectionPaths);
        collectionAdapter.notifyDataSetChanged();
        collectionDialog.show();
        // Resetting the cursor here makes the next geocoding run start at the first point.
        collectionIndex = 0;
    }

    /**
     * 初始化选择路径采集的对话框
     */
    private void initCollectionDialog() {
        // Built only once. The list adapter starts with no items and receives the current paths in
        // showCollectionDialog. The positive button goes to CollectConfirmListener and the
        // negative one to DialogDismissListener, both given this activity.
        if (collectionDialog == null) {
            View view = getLayoutInflater().inflate(
                    R.layout.route_collection_list, null);
            ListView listView = (ListView) view
                    .findViewById(R.id.route_collection_listView);
            collectionAdapter = new PathCollectionAdapter(this, null);
            listView.setAdapter(collectionAdapter);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setPositiveButton(R.string.travel_prompt13,
                    new CollectConfirmListener(this));
            builder.setNegativeButton(R.string.cancel, new DialogDismissListener(this));
            collectionDialog = builder.create();
        }
    }

    /**
     * 上传采集到的路径
     * 
     * @param list
     */
    void uploadCollectedPaths(ArrayList<PathObj> list) {
        // Shows the progress indicator, then posts the request; CollectResponseHandler receives
        // the reply.
        showProgress();
        // 请求参数
        CollectPathsRequestParameters collectPathsRequestParameters = new CollectPathsRequestParameters();
        // 路径列表
        ArrayList<PathObj> paths = new ArrayList<PathObj>();
        // The list is attached to the request first and filled by the loop below before the post.
        collectPathsRequestParameters.setROADS_JSON(paths);
        for (PathObj path : list) {
            // state is a numeric string. Only paths with state 1 are sent, and paths created
            // during collection start at "0". If none qualify, the request still goes out with an
            // empty list.
            if (Integer.valueOf(path.getstate()) == 1) {
                paths.add(path);
            }
        }
        // 发送请求
        HttpUtil.postCollectPaths(collectPathsRequestParameters,
                new CollectResponseHandler(this));
    }

    /**
     * 开始采集
     */
    final void startCollecting() {
        // Each tab follows the same steps. With no points the plans were not prepared, so a prompt
        // is shown. A cached path list reopens the dialog without geocoding. Otherwise a fresh
        // list is made and geocoding begins.
        if (currentTab == 0) {
            if (null == timePoints) {
                DialogUtils.showAlertDialog(this,
                        getString(R.string.title2),
                        getString(R.string.travel_prompt18),
                        getString(R.string.sure));
                return;
            } else {
                currentPoints = timePoints;
            }
            if (null != timePaths) {
                collectionPaths = timePaths;
                showCollectionDialog();
                return;
            } else {
                timePaths = new ArrayList<PathObj>();
                collectionPaths = timePaths;
            }
        } else if (currentTab == 1) {
            if (null == distancePoints) {
                DialogUtils.showAlertDialog(this,
                        getString(R.string.title2),
                        getString(R.string.travel_prompt18),
                        getString(R.string.sure));
                return;
            } else {
                currentPoints = distancePoints;
            }
            if (null != distancePaths) {
                collectionPaths = distancePaths;
                showCollectionDialog();
                return;
            } else {
                distancePaths = new ArrayList<PathObj>();
                collectionPaths = distancePaths;
            }
        } else if (currentTab == 2) {
            if (null == feePoints) {
                DialogUtils.showAlertDialog(this,
                        getString(R.string.title2),
                        getString(R.string.travel_prompt18),
                        getString(R.string.sure));
                return;
            } else {
                currentPoints = feePoints;
            }
            if (null != feePaths) {
                collectionPaths = feePaths;
                showCollectionDialog();
                return;
            } else {
                feePaths = new ArrayList<PathObj>();
                collectionPaths = feePaths;
            }
        }
        // 开始路径采集
        showProgress();
        // Only the first point is requested here; each following point is requested from
        // onGetReverseGeoCodeResult after the previous answer arrives.
        LatLng nextPoint = nextCollectionPoint();
        if (nextPoint != null) {
            reverseGeocode(nextPoint);
        } else {
            // An empty point list ends the run at once with the travel_prompt14 message, while the
            // new empty path list stays cached for the tab.
            hideProgress();
            DialogUtils
                    .showAlertDialog(this, getString(R.string.title2),
                            getString(R.string.travel_prompt14),
                            getString(R.string.sure));
        }
    }

    /**
     * 获取下一个采集点
     * 
     * @return
     */
    private LatLng nextCollectionPoint() {
        LatLng point = null;
        // For an empty list size - 1 is -1, so null is returned and the geocoding chain ends.
        if (currentPoints != null && collectionIndex <= currentPoints.size() - 1) {
            point = currentPoints.get(collectionIndex);
            collectionIndex++;
        }
        return point;
    }

    /**
     * 逆向解析获取采集点的地址
     * 
     * @param p
     */
    private void reverseGeocode(LatLng p) {
        if (null != p) {
            // The shared option object is updated with the point for each lookup.
            geoCoder.reverseGeoCode(reverseGeoCodeOption.location(p));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * activity销毁时销毁对象
     */
    @Override
    protected void onDestroy() {
        // Listeners are cleared before each service is destroyed, so a result arriving afterwards
        // has no listener to reach.
        geoCoder.setOnGetGeoCodeResultListener(null);
        geoCoder.destroy();
        routePlanSearch.setOnGetRoutePlanResultListener(null);
        routePlanSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onPageSelected(int index) {
        // currentTab must be set first because searchRouteForTab and searchRoute read it.
        currentTab = index;
        searchRouteForTab();
    }

    /**
     * 前向编码-获取地址对应的坐标
     * 
     * @param results
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult results) {

    }

    /**
     * 逆向编码-获取坐标对应的地址
     * 
     * @param result
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed lookup ends the chain. The remaining points are not looked up, and any roads
        // gathered so far are shown.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG)
                    .show();
            // 如果有采集的路径
            if (collectionPaths != null) {
                showCollectionDialog();
            }
            // 隐藏进度条
            hideProgress();
        } else {
            ReverseGeoCodeResult.AddressComponent address = result
                    .getAddressDetail();
            // 如果有采集的路径
            if (collectionPaths != null) {
                // 判断地址是否存在
                boolean exist = false;
                // A street is kept only when FormatValidator.containsNonAlphanumeric accepts it
                // and no collected path has the same road name, so a street reached from several
                // points is listed once.
                if (FormatValidator.containsNonAlphanumeric(address.street)) {
                    for (int i = 0; i < collectionPaths.size(); i++) {
                        if (collectionPaths.get(i).getroadName()
                                .equals(address.street)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        // 添加到采集到的路径列表
                        PathObj path = new PathObj(address.province,
                                address.city, address.district, address.street,
                                "0");
                        collectionPaths.add(path);
                    }
                }
                // Each successful answer requests the next point. When none remain, the list is
                // shown and progress is hidden.
                LatLng nextPoint = nextCollectionPoint();
                if (nextPoint == null) {
                    // 显示结果列表
                    showCollectionDialog();
                    // 隐藏进度条
                    hideProgress();
                } else {
                    reverseGeocode(nextPoint);
                }
            }

        }
    }

    /**
     * 驾车路线规划结果
     * 
     * @param drivingRouteResult
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        if (drivingRouteResult == null
                || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_SHORT)
                    .show();
            // A failed search still consumes the head of the queue, so the next result goes to the
            // tab that asked for it and not to the failed one.
            if (!pendingTabs.isEmpty()) {
                pendingTabs.remove(0);
            }
            showSearchFailure();
        } else {
            showRouteResult(drivingRouteResult);
        }
    }

    /**
     * 公交换乘查询结果
     * 
     * @param transitRouteResult
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    /**
     * 步行路线规划结果
     * 
     * @param walkingRouteResult
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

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
