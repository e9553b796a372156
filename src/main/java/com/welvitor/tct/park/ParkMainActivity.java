/*
 * Runs the parking map screen on the Baidu Map SDK. It locates the user, searches for parks around
 * a point, and shows them as map markers, in a list popup and in a sliding detail panel. A nearby
 * search first queries a geotable endpoint over HTTP. handleParkResult turns that reply into
 * parks, and when it holds none it starts a Baidu POI nearby search instead, whose result comes
 * back through onGetPoiResult. Keyword searches also use PoiSearch, and pendingSearchType tells
 * onGetPoiResult whether a result is that park fallback or a set of search suggestions. Fields
 * such as parkObjs, selectedMarker, searching and showParkList carry state between these steps,
 * and the map and search objects created in initMap must exist before any search runs or onDestroy
 * is called.
 */
package com.welvitor.tct.park;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapClickListener;
import com.welvitor.tct.map.MapEventListener;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.map.ParkMarkerOverlay;
import com.welvitor.tct.park.adapter.ParkListAdapter;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.ParkInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.ParkObj;
import com.welvitor.tct.util.http.resultobj.ParkObjEx;
import com.welvitor.tct.util.http.resultobj.ParkResultInfo;
import com.welvitor.tct.util.http.resultobj.ServiceObj;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.DropdownPopup;
import com.welvitor.tct.util.view.MyAutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * ClassName: ParkMainActivity
 * Function: 停车场主页面
 */
public class ParkMainActivity extends BaseActivity implements  
    View.OnClickListener, OnGetPoiSearchResultListener, OnGetRoutePlanResultListener, MapClickListener, MapEventListener {
	
	private static final String TAG5 = "ParkMainActivity";
	/**
	 * Passed to the search box in initSearchBox through setDataType.
	 */
	private static final String DATA_TYPE = "PARKING";
	
	/**
	 * Set in onCreate when the launching Intent carries extras, so initMap shows only that one
	 * park instead of centring on the fixed start point. handleParkResult clears it after a park
	 * reply, unless that method returns early because there is no network.
	 */
	boolean hasIntentExtras = false;
	
	private String pointName;
	private double latitude;
    private double longitude;
    private String type;

    /**
     * Guards searchParksAround, so a nearby search is ignored while this flag is true; within this
     * class, only that method sets it.
     */
    boolean searching = false;
    
    BaiduMap baiduMap; // 地图对象
    MyAutoCompleteTextView searchBox = null; // 输入框自动填充
    private DropdownPopup slidingPanel = null; // 下拉面板框
    
    MapView mapView = null; // 显示map的view组件

    PopupWindow parkListPopup = null; // 停车场列表
    ParkMainActivity activity = this;
    private ListView parkListView = null;
    
    private TextView parkNameView = null; // 停车场名称
    private TextView parkDistanceView = null; // 停车场到当前位置的距离
    
    private LinearLayout spaceLayout = null;
    private TextView parkSpaceView = null; // 空余车位
    private TextView parkTotalView = null; // 总共车位
    private TextView parkAddressView = null; // 停车场地址
    
    private PopupWindow suggestionPopup = null; // 搜索框供选择列表
    private ListView suggestionListView = null;
    
    LatLng currentLatLng = null; // 当前用户所在位置
    /**
     * Centre of the last geotable search; handleParkResult reuses it as the centre of the POI
     * fallback search.
     */
    private LatLng searchCenter = null;
    
    private String city = null;
    
    Button inputButton = null;
    /**
     * When true, the input button opens the address popup; when false, the button clears the
     * search box and sets this flag back to true.
     */
    boolean inputButtonIdle = false;
    PopupWindow addressPopup = null;
    
    boolean loading = false;
    /**
     * One-shot switch read by showParkListPopup: when it is false, the next call skips showing the
     * list and sets the flag back to true, so one reply can fill the list without popping it over
     * the map.
     */
    boolean showParkList = true; // 是否显示停车场列表
    
    private DrivingRouteOverlay drivingOverlay = null;
    
    /**
     * Posted by scheduleDelayedRefresh one second after a park result; onPause removes any copy
     * still queued.
     */
    int MSG_REFRESH = 0x33;
    /**
     * Parks of the latest result, in the same order as the rows of the list adapter;
     * requestParkInfo and submitPointCollection both read it.
     */
    ArrayList<ParkObj> parkObjs = new ArrayList<ParkObj>(); // 查询到的停车场列表
    ParkMarkerOverlay markerOverlay = null; // 修饰地图覆盖物
    /**
     * Set in onParkSelected; searchDrivingRoute and submitPointCollection do nothing but show a
     * message while it is null.
     */
    Marker selectedMarker; // 当前选中停车场标记物

    private View selectSiteView = null;

    private PoiSearch poiSearch = null;
    private PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
    private PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
    /**
     * Equals AppConfig.nearbySearchType only while a POI fallback started by handleParkResult is
     * outstanding; onGetPoiResult routes the result by this value and then resets it to 0.
     */
    private int pendingSearchType;
    
	private RoutePlanSearch routeSearch = null;
	
	Handler handler = new MainHandler(this);
	TextWatcher textWatcher = new SearchTextWatcher(this);
	private ConnectivityReceiver connectivityReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parking_main);
		selectSiteView = LayoutInflater.from(this).inflate(R.layout.taxi_map_popup_select_site, null);
		
		// Extras mean the screen was opened for one given park; its name, coordinates and type are
		// kept for initMap.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			hasIntentExtras = true;
			pointName = bundle.getString("POINTNAME");
			latitude = bundle.getDouble("LATITUDE");
			longitude = bundle.getDouble("LONGITUDE");
			type = bundle.getString("TYPE");
			Log.d("Test", "pointName=" + pointName);
		}

		// 标题设置
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		TextView titleTextview = (TextView) findViewById(R.id.app_title_textview);
    	titleTextview.setText(getString(R.string.title4));
    	
    	TextView instructionTextview = (TextView) findViewById(R.id.app_right_textview);
    	instructionTextview.setVisibility(View.VISIBLE);
    	instructionTextview.setText(getString(R.string.instructions));
    	instructionTextview.setOnClickListener(new InstructionsClickListener(this));

		((Button) findViewById(R.id.search_btn2)).setOnClickListener(this);
		((Button) findViewById(R.id.park_list_btn)).setOnClickListener(this);
		((Button) findViewById(R.id.location)).setOnClickListener(this);
		inputButton = (Button) findViewById(R.id.park_input_button);
		inputButton.setOnClickListener(this);

		initSearchBox();
		onPanelHidden();
		hideProgress();
		// initSearchBox sets inputButtonIdle to false, so this line must come after it for the
		// first tap on the input button to open the address popup.
		inputButtonIdle = true;
		
		// initMap anchors the park list popup on searchBox, so it must run after initSearchBox. It
		// creates the search objects and the marker overlay, and for an Intent park it also
		// creates the list popup.
		initMap();
		initSlidingPanel();
		initProgressView();
	}

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		// The overlay and its markers are released while the map still exists. Each search object
		// has its listener set to null before it is destroyed, so neither keeps a reference to
		// this activity.
		markerOverlay.release();
		markerOverlay.clearMarkers();
		baiduMap.setMyLocationEnabled(false);
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		routeSearch.setOnGetRoutePlanResultListener(null);
		routeSearch.destroy();
		mapView.onDestroy();
		mapView = null;
		// The receiver registered in onResume stays registered across pauses and is unregistered
		// only here.
		if (connectivityReceiver != null) {
    		unregisterReceiver(connectivityReceiver);
    		connectivityReceiver = null;
    	}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Stopping location and dropping a queued MSG_REFRESH keeps both from acting while the
		// screen is paused.
		MapManager.stopLocation();
		handler.removeMessages(MSG_REFRESH);
		mapView.onPause();

		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		
		// 注册网络监听
        if (connectivityReceiver == null) {
        	IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, filter);
        }
		super.onResume();
	}
	
	/***
	 * Requests the live parking info for the listed parks that have a park id.
	 */
	final void requestParkInfo() {
		// Builds a comma-separated id list and skips parks that have no id: ids A1, null, B2 give
		// "A1,B2". The counter i counts only appended ids, so the first id gets no leading comma.
		StringBuffer parkIdString = new StringBuffer();
		int i = 0;
		for (ParkObj parkObj : parkObjs) {
			if (parkObj.getparkInfo().getpark_id() != null) {
				if (i == 0) {
					parkIdString.append(parkObj.getparkInfo().getpark_id());
				} else {
					parkIdString.append("," + parkObj.getparkInfo().getpark_id());
				}
				i++;
			}
		}
		// No request is sent when no listed park has an id, as with POI fallback parks, which
		// showPoiResults creates without one.
		if(parkIdString.length() != 0) {
			ParkInfoRequestParameters parameter = new ParkInfoRequestParameters();
			parameter.setparkId(parkIdString.toString());
			HttpUtil.getParkInfo(this, parameter, new ParkInfoCallback(this));
		}
	}

	private void scheduleDelayedRefresh() {
		// Removing first keeps at most one refresh queued, so several results within one second
		// lead to a single MSG_REFRESH.
		handler.removeMessages(MSG_REFRESH);
		handler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
	}

	@Override
	public void onClick(View v) {
		handleClick(v.getId());		
	}
	
	protected void handleClick(int id) {
		if (id == R.id.app_left_textview) {
			closeActivity();
		} else if (id == R.id.search_btn2) {
			// Three cases: empty text shows a toast; text equal to the hint_info1 string searches
			// around the current location; any other text starts a city keyword POI search.
			// onGetPoiResult shows that result as suggestions, because pendingSearchType is not
			// the nearby type.
			String sb = searchBox.getText().toString().trim();
        	if (sb.length() == 0) {
        		Toast.makeText(context, getString(R.string.toast_message1), Toast.LENGTH_LONG).show();
        	} else {
        		if (sb.equals(getString(R.string.hint_info1))) {
        			if (!markerOverlay.isLocationReady()) {
            			Toast.makeText(context, getString(R.string.toast_message3), Toast.LENGTH_LONG).show();
        			} else {
        				searchNearbyParks(currentLatLng);
        				// The HTTP reply comes later, so this flag still applies when
        				// handleParkResult handles it and keeps the list popup hidden that once.
        				showParkList = false;
        			}
        		} else {
        			if (!isNetworkAvailable()) {
        				DialogUtils.showMessage(activity, getString(R.string.no_network_message2));
        			} else {
                		showProgress();
        				// Falls back to the default_city string while no city is known.
        				if (city != null) {
        					poiSearch.searchInCity(poiCitySearchOption.keyword(sb).city(city));
        				} else {
        					poiSearch.searchInCity(poiCitySearchOption.keyword(sb).city(getString(R.string.default_city)));
        				}
                	}
        		}
        	}
		} else if (id == R.id.park_list_btn) {
			// A null popup means no result has created the list yet; an existing but empty list
			// gets an alert instead.
			if (parkListPopup != null) {
				if(parkListView.getAdapter().getCount() > 0){
					parkListPopup.showAtLocation(searchBox, Gravity.CENTER_VERTICAL, 0, 0);
				} else {
					DialogUtils.showAlertDialog(context, context.getString(R.string.title2), getString(R.string.toast_message5), context.getString(R.string.sure));
				}
			} else {
				Toast.makeText(context, getString(R.string.toast_message2), Toast.LENGTH_LONG).show();
			}
		} else if (id == R.id.park_input_button) {
			if (inputButtonIdle) {
				showAddressPopup(inputButton);
			} else {
        		// The watcher is detached while the text is cleared, so SearchTextWatcher does not
        		// react to this change made in code, and is attached again afterwards.
        		searchBox.removeTextChangedListener(textWatcher);
        		searchBox.setText(null);
        		searchBox.setHint(R.string.hint_info2);
        		inputButton.setBackgroundResource(R.drawable.icon_bus_009);
    			inputButtonIdle = true;
    			searchBox.addTextChangedListener(textWatcher);
    		}
		} else if (id == R.id.location) {
			// Does nothing until currentLatLng has been set, by applyLocation or by an Intent
			// park.
			if (currentLatLng != null) {
				baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
			}
		}
	}
	
    private void closeActivity() {
		finish();
	}

	private void initMap() {
		// 初始化搜索资源
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);

		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);
		
		mapView = (MapView) findViewById(R.id.parking_bmapsView);
		baiduMap = mapView.getMap();
		// Starting zoom level 16 is applied before any recentring.
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

		// 定位
		MapManager.setHandler(handler);
		// MapManager gets the handler before location starts, so it already holds it when location
		// begins.
		baiduMap.setMyLocationEnabled(true);
		MapManager.startLocation();
		loading = true;
		
		((TextView) selectSiteView.findViewById(R.id.taxi_popup_select_site_textview)).setText(getString(R.string.convenience_str7));
		// The activity itself is passed for the last two arguments, since it implements both
		// MapClickListener and MapEventListener.
		markerOverlay = new ParkMarkerOverlay(R.drawable.icon_bus_014, R.drawable.icon_park_005, R.drawable.icon_park_006,
				R.drawable.park_green, R.drawable.park_green_2, R.drawable.park_yellow, R.drawable.park_yellow_2,
				R.drawable.park_red, R.drawable.park_red_2, baiduMap, selectSiteView, this, this);

		// 传入了停车场时，只显示该停车场
		if (hasIntentExtras) {
			// With showParkList false, showParkListPopup only creates the popup, so parkListView
			// exists for the adapter set below while the list stays hidden.
			showParkList =false;
			showParkListPopup(searchBox);
			// The given park's point also serves as currentLatLng until applyLocation replaces it.
			currentLatLng = new LatLng(latitude, longitude);
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
			ParkObj parkObj = new ParkObj();
			ParkObjEx parkObjEx = new ParkObjEx();
			// address and park_id come from separate Intent extras; the park_id lets
			// requestParkInfo fetch live data for this one park.
			parkObjEx.setaddress(getIntent().getStringExtra("address"));
			parkObjEx.setcity("");
			parkObjEx.settitle(pointName);
			parkObjEx.setpark_id(getIntent().getStringExtra("park_id"));
			parkObj.setparkInfo(parkObjEx);
			parkObj.setParkPt(currentLatLng);
			parkObj.setMapMarker(markerOverlay.addParkMarker(parkObj));
			parkObjs.add(parkObj);
			ParkListAdapter parkListAdapter = new ParkListAdapter(this, parkObjs);
			parkListView.setAdapter(parkListAdapter);
			requestParkInfo();
		} else {
			// Without a given park, the map starts at a fixed point.
			LatLng latLng = new LatLng(31.464691, 121.136609);
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
		}
	}
	
	private void showSearchSuggestions(PoiResult poiResult) {
		showSuggestionPopup(searchBox);
		// Only POI entries of type POINT become rows. Each row map holds "name" and "pt", but the
		// adapter binds only "name" to the row text.
		List<Map<String, Object>> mList = new ArrayList<Map<String, Object>>();
		Map<String, Object> item;
		int count = poiResult.getAllPoi().size();
		for(int i=0; i< count; i++){
			if (PoiInfo.POITYPE.POINT == poiResult.getAllPoi().get(i).type) {
				item = new HashMap<String, Object>();
				item.put("name", poiResult.getAllPoi().get(i).name);
				item.put("pt", poiResult.getAllPoi().get(i).location);
				mList.add(item);
			}
		}
		SimpleAdapter adapter = new SimpleAdapter(this, 
				mList, 
				R.layout.suggestion_item_view,
				new String[]{"name"},
				new int[]{R.id.groupItem});
		suggestionListView.setAdapter(adapter);
		// Save the search result to history
		String sb = searchBox.getText().toString().trim();
		// Text equal to hint_info1 is not saved to the search history.
		if (!sb.equals(getString(R.string.hint_info1))) {
			SearchHistoryManager.getInstance().getSearchHistory().add(sb);
			searchBox.refreshHistory();	
		}
	}
	
	/**
	 * location is not used here; onSuggestionSelected passes it on to searchNearbyParks. The
	 * cursor is placed after the new text.
	 */
	private void selectSuggestion(String keyword, LatLng location) {
		if (suggestionPopup != null) {
			suggestionPopup.dismiss();
			searchBox.setText(keyword);
			searchBox.setSelection(searchBox.length());
		}
	}
	
	/**
	 * pt is unused, and the box is emptied only once the suggestion popup has been created.
	 */
	private void clearSuggestion(LatLng pt) {
		if (suggestionPopup != null) {
			suggestionPopup.dismiss();
			searchBox.setText(null);
			searchBox.setSelection(searchBox.length());
		}
	}
	
	void applyLocation(BDLocation location) {
		// When the reported city differs from the literal, or is null, currentLatLng falls back to
		// the fixed start point and the map gets neither location data nor a recentre. Otherwise
		// the fix is drawn with its accuracy radius and a fixed direction, and the map follows it.
		if(!"苏州市".equals(location.getCity())){
			currentLatLng = new LatLng(31.464691, 121.136609);
		}else{
			currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			
			// Show user's current location on the map.
			MyLocationData locData = new MyLocationData.Builder()
			    .accuracy(location.getRadius())
			    .direction(100)
			    .latitude(location.getLatitude())
			    .longitude(location.getLongitude())
			    .build();
			baiduMap.setMyLocationData(locData);
			
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng));
		}
	}

	private void initSlidingPanel() {
		LinearLayout slidingLayout = (LinearLayout) findViewById(R.id.slidingView);
		LinearLayout slidingContext = (LinearLayout) findViewById(R.id.slidingContext);
		parkNameView = (TextView) findViewById(R.id.parkInfoName);
		parkDistanceView = (TextView) findViewById(R.id.parkInfoDistance);
		spaceLayout = (LinearLayout) findViewById(R.id.widget71);
		parkSpaceView = (TextView) findViewById(R.id.parkInfoSpace);
		parkTotalView = (TextView) findViewById(R.id.parkInfoTotole);
		parkAddressView = (TextView) findViewById(R.id.parkInfoAddress);

		Button favoriteBtn = (Button) findViewById(R.id.parkInfo_favorite);
		favoriteBtn.setOnClickListener(new FavoriteClickListener(this));

		Button routeBtn = (Button) findViewById(R.id.parkInfo_route);
		routeBtn.setOnClickListener(new RouteClickListener(this));
		
		DisplayMetrics outMetrics = getResources().getDisplayMetrics();
		Log.d("Test", "width=" + outMetrics.widthPixels + ",height=" + outMetrics.heightPixels + ",ad=" + outMetrics.densityDpi);
		// The panel height is the screen height minus 66 pixels; for example, a 1920 px screen
		// gives 1854.
		int slidingLayoutHeight = outMetrics.heightPixels;

		slidingPanel = new DropdownPopup(this, slidingLayout, LayoutParams.FILL_PARENT, slidingLayoutHeight - 66, null,
				R.drawable.icon_dropdown_001,  R.drawable.icon_dropdown_002, false);

		slidingContext.addView(slidingPanel);
	}
	
	private void initSearchBox() {
		inputButtonIdle = false;
		searchBox = (MyAutoCompleteTextView) findViewById(R.id.edit_text_search);
		searchBox.setDataType(DATA_TYPE);
		searchBox.setSelection(searchBox.length());
		// A threshold of 1 lets the auto-complete list appear after a single typed character.
		searchBox.setThreshold(1);
		searchBox.setOnItemClickListener(new SuggestionItemSelectListener(this));
		searchBox.addTextChangedListener(textWatcher);
	}
	
	private void showAddressPopup(View anchorView) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Created once at full screen size, but every call then resizes it to 200 px wide and 100
		// or 150 px high.
		if (addressPopup == null) {
			View addressListLayout =  LayoutInflater.from(activity).inflate(R.layout.address_list, null);
			TextView addressName = (TextView) addressListLayout.findViewById(R.id.address_name);
			addressName.setOnClickListener(new AddressClickListener(this));
			addressPopup = new PopupWindow(addressListLayout, dm.widthPixels, dm.heightPixels);
		}
		addressPopup.setFocusable(true);
		addressPopup.setOutsideTouchable(true);
		// A background drawable is set so that, with outside touch enabled, a tap outside the
		// popup closes it.
		addressPopup.setBackgroundDrawable(new BitmapDrawable());
		addressPopup.setWidth(200);
		
		// Screens up to 850 px high get 100: 800 px gives 100, and 1280 px gives 150.
		if(dm.heightPixels <= 850){
			addressPopup.setHeight(100);
		}else{
			addressPopup.setHeight(150);
		}
		// Dropped down below the anchor and shifted 80 px to the left.
		addressPopup.showAsDropDown(anchorView, -80, 0);
	}
	
	private void showSuggestionPopup(View anchorView) {
		if (suggestionPopup == null) {
			View suggestionLayout = LayoutInflater.from(activity).inflate(R.layout.suggestion_list, null);
			suggestionListView = (ListView) suggestionLayout.findViewById(R.id.postionListView);
			suggestionListView.setOnItemClickListener(new SuggestionItemClickListener(this));
			suggestionPopup = DialogUtils.createPopupWindow(this, suggestionLayout);
		}
		
		// Created once, then resized on every show to the anchor's current width.
		suggestionPopup.setWidth(anchorView.getWidth());
		suggestionPopup.setHeight(LayoutParams.WRAP_CONTENT);
		suggestionPopup.showAsDropDown(anchorView, 0, 0);
	}

	/**
	 * Handles a chosen suggestion: fills the box with its name and searches for parks around its
	 * location.
	 */
	public void onSuggestionSelected(String keyword, LatLng location) {
		selectSuggestion(keyword, location);
		searchNearbyParks(location);
	}
	
	private void showParkListPopup(View anchorView) {
		if (parkListPopup == null) {
			final LayoutInflater inflater = (LayoutInflater) getSystemService(
					LAYOUT_INFLATER_SERVICE);
			final View parkList = inflater.inflate(R.layout.park_list, null);
			parkListView = (ListView) parkList.findViewById(R.id.parkListView2);
			parkListView.setOnItemClickListener(new ParkListItemClickListener(this));
			parkListPopup = DialogUtils.createPopupWindow(this, parkList);
		}
		
		if (showParkList) {
			parkListPopup.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
		} else {
			showParkList = true;
		}
	}
	
	/**
	 * The distance is in metres and shown with two decimals, so 1234.567 becomes "1234.57 米";
	 * currentLatLng must already be set.
	 */
	private void showParkInfo(ParkObj parkObj) {
		LatLng pt = parkObj.getLatLng();
		double distance = DistanceUtil.getDistance(pt, currentLatLng);

		parkNameView.setText(parkObj.getparkInfo().gettitle());
		parkDistanceView.setText(String.format("%.2f", distance) + " 米");
		
		// 停车场没有空余车位或总车位数据时，不显示“空余车位”和“总车位”信息
		if (parkObj.getparkInfo().gettotal_num() == null || parkObj.getspace() == null) {
			spaceLayout.setVisibility(View.GONE);
		} else {
			if (Integer.valueOf(parkObj.getspace()) <= 0) {
				parkSpaceView.setText("--");
			} else {
				parkSpaceView.setText(parkObj.getspace());
			}
			
			if (Integer.valueOf(parkObj.getparkInfo().gettotal_num()) <= 0) {
				parkTotalView.setText("--");
			} else {
				parkTotalView.setText(parkObj.getparkInfo().gettotal_num());
			}
			spaceLayout.setVisibility(View.VISIBLE);
		}
		parkAddressView.setText(parkObj.getparkInfo().getaddress());
		
		// Expands the panel, then centres the map on the park.
		slidingPanel.expand();
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(pt));
	}
	
	private void clearParkInfo() {
		// Hiding spaceLayout is enough here; the space and total texts are overwritten the next
		// time they are shown.
		spaceLayout.setVisibility(View.GONE);
		parkNameView.setText("");
		parkDistanceView.setText("");
		parkAddressView.setText("");
	}
	
	final void searchNearbyParks(LatLng location) {
		// Nearby searches always use a 2000 m radius.
		searchParksAround(location, 2000);
	}

	/**
	 * 以某个坐标点为中心去查找范围内数据源相匹配的停车场
	 * @param center
	 * @param radius 范围 单位 米
	 */
	private void searchParksAround(LatLng center, int radius) {
		if (!searching) {
			searching = true;
			showProgress();
			// baiduMap.clear() removes everything drawn, including any route. The URL gives
			// longitude before latitude: centre (31.3, 120.6) with radius 2000 yields
			// "&location=120.6,31.3&radius=2000&page_size=50".
			baiduMap.clear();
			clearParkInfo();
			searchCenter = center;
			final String latitude = new StringBuilder(String.valueOf(center.latitude)).toString();
			final String longitude = new StringBuilder(String.valueOf(center.longitude)).toString();
			StringBuffer urlBuffer = new StringBuffer(AppConfig.BAIDU_NEARBY_URL);
			urlBuffer.append("ak=" + AppConfig.getMapApiKey());
			urlBuffer.append("&geotable_id="+ AppConfig.getGeotableId(AppConfig.GEOTABLE_PARK));
			urlBuffer.append("&location=").append(longitude).append(",").append(latitude);
			urlBuffer.append("&radius=").append(radius);
            urlBuffer.append("&page_size=50");
			// No request body is sent; the reply goes to ParkSearchCallback.
			HttpUtil.postRequest(this, urlBuffer.toString(), (RequestParams) null, (com.loopj.android.http.BaseJsonHttpResponseHandler) new ParkSearchCallback(this));
		}
	}
	
	void handleParkResult(ParkResultInfo response) {

		// The panel is collapsed and the list emptied before either branch, so parks from an
		// earlier result never mix with the new one.
		slidingPanel.collapse();
		parkObjs.clear();
		
		if (response.getcontents() != null && response.getcontents().size() > 0 ) {
			hideProgress();
			markerOverlay.clearMarkers();
			showParkListPopup(searchBox);
			for (ParkObjEx park : response.getcontents()) {
				// location holds longitude at index 0 and latitude at index 1, the reverse of
				// LatLng's argument order.
				LatLng latLng = new LatLng(park.getlocation()[1], park.getlocation()[0]);
				ParkObj parkObj = new ParkObj();
				parkObj.setparkInfo(park);
				parkObj.setParkPt(latLng);
				parkObj.setMapMarker(markerOverlay.addParkMarker(parkObj));
				parkObjs.add(parkObj);
			}
			ParkListAdapter parkListAdapter = new ParkListAdapter(this, parkObjs);
			parkListView.setAdapter(parkListAdapter);
			// Each non-empty park reply queues one delayed MSG_REFRESH.
			scheduleDelayedRefresh();
		} else {
			if(!isNetworkAvailable()){
				DialogUtils.showMessage(activity, getString(R.string.no_network_message2));
				return;
			}else{
				showProgress();
				// Marks the coming POI reply as a park fallback, so onGetPoiResult draws it as
				// parks rather than as suggestions.
				pendingSearchType = AppConfig.nearbySearchType;
				if (searchCenter != null) {
					String key="停车场";
					poiNearbySearchOption.pageCapacity(50);
					// The fallback keyword search reuses one option object with 50 results per
					// page around searchCenter.
					poiSearch.searchNearby(poiNearbySearchOption.keyword(key).location(searchCenter).radius(2000));
				}
			}	
		}
		hasIntentExtras = false;
	}
	
	/**
	 * Appends to parkObjs rather than replacing it, relying on handleParkResult having emptied the
	 * list. POI parks carry no park_id.
	 */
	private void showPoiResults(PoiResult poiResult) {
		hideProgress();
		markerOverlay.clearMarkers();
		showParkListPopup(searchBox);
		for (int i=0; i< poiResult.getAllPoi().size(); i++) {
			ParkObj parkObj = new ParkObj();
		    
			ParkObjEx parkObjEx = new ParkObjEx();
			parkObjEx.setaddress(poiResult.getAllPoi().get(i).address);
			parkObjEx.settitle(poiResult.getAllPoi().get(i).name);
			parkObjEx.setcity(poiResult.getAllPoi().get(i).city);
			
			parkObj.setparkInfo(parkObjEx);
			parkObj.setParkPt(poiResult.getAllPoi().get(i).location);
			parkObj.setMapMarker(markerOverlay.addParkMarker(parkObj));
			parkObjs.add(parkObj);
		}
		ParkListAdapter parkListAdapter = new ParkListAdapter(this, parkObjs);
		parkListView.setAdapter(parkListAdapter);
	}
	
	final void searchDrivingRoute() {
		if (selectedMarker != null) {
			Toast.makeText(
					context, getString(R.string.driving_search), Toast.LENGTH_LONG)
					.show();
				// Plans a route from currentLatLng to the selected marker; onGetDrivingRouteResult
				// receives the result.
				routeSearch.drivingSearch(new DrivingRoutePlanOption().from(PlanNode
						.withLocation(currentLatLng)).to(PlanNode.withLocation(selectedMarker
						.getPosition())));;
		} else {
			DialogUtils.showMessage(this,"没有选中相应的停车场");
		}
	}
	
	// 线上提交热点信息
		protected void submitPointCollection() {
			if (selectedMarker != null) {
				LatLng selectPointPositionLatLng = selectedMarker.getPosition();
				double selectPointLatitude = selectPointPositionLatLng.latitude;
				double selectPointLongitude = selectPointPositionLatLng.longitude;
				// The name is read back from the detail panel, so it is the park that showParkInfo
				// last displayed.
				String parkName = parkNameView.getText().toString();
				showProgress();
				// 线上提交收藏的资料
				PointCollectionRequestParameters pointColletionRequest = new PointCollectionRequestParameters(
						parkName,
						new StringBuilder(String.valueOf(selectPointLatitude)).toString(),
						new StringBuilder(String.valueOf(selectPointLongitude)).toString(),
						"105", 
						null, null, "Z");
				// servPosCode、address 取自位置相匹配的停车场
				for (ParkObj temp : parkObjs) {
					if (temp.getLatLng().equals(selectPointPositionLatLng)) {
						pointColletionRequest.setservPosCode(temp.getparkInfo().getpark_id());
						pointColletionRequest.setaddress(temp.getparkInfo().getaddress());
						break;
					}
				}
				HttpUtil.submitPointCollection(this, pointColletionRequest, new ParkCollectionCallback(this));
			} else {
				DialogUtils.showMessage(this,"没有选中相应的停车场");
			}
		}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult arg0) {
		
	}

	@Override
	public void onGetPoiResult(PoiResult poiResult) {
		if (poiResult != null
				&& poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
			hideProgress();
			// A fallback result is drawn as parks and resets pendingSearchType; any other
			// successful result becomes suggestions. On failure, the flags go back to their idle
			// values.
			if (pendingSearchType == AppConfig.nearbySearchType) {
				loading = false;
				showPoiResults(poiResult);
				pendingSearchType = 0;
			} else {
				showSearchSuggestions(poiResult);
			}
		} else {
			Toast.makeText(context, R.string.travel_prompt16, Toast.LENGTH_LONG)
					.show();
			loading = false;
			showParkList = true;
			hideProgress();
			pendingSearchType = 0;
		}
	}

	/******************************************************
	 * start OnGetRoutePlanResultListener method
	 ******************************************************/
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Only the first route line is drawn, and any earlier overlay is removed first, so at
			// most one route shows.
			if (drivingOverlay != null) {
				drivingOverlay.removeFromMap();
				drivingOverlay = null;
			}
			drivingOverlay = new DrivingRouteOverlay(baiduMap);
			drivingOverlay.setData(result.getRouteLines().get(0));
			drivingOverlay.addToMap();
		} else {
			Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_SHORT)
					.show();
			loading = false;
			showParkList = true;
			hideProgress();
		}
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

	}
	/******************************************************
	 * end OnGetRoutePlanResultListener method
	 ******************************************************/

	@Override
	public void onMapTouchDown(LatLng pt) {
		
	}

	@Override
	public void onMapTouchMove(LatLng pt) {
		
	}

	@Override
	public void onMapTouchUp(LatLng pt) {
		
	}

	@Override
	public void onMapClick(LatLng pt) {
		// A map tap closes the suggestions and searches for parks around the tapped point.
		clearSuggestion(pt);
		searchNearbyParks(pt);
	}

	@Override
	public void onMapDoubleClick(LatLng pt) {
		
	}

	@Override
	public void onMapLongClick(LatLng pt) {
		
	}

	@Override
	public void onPoiTapped(LatLng pt, String addr, String name, String uid) {
		
	}

	@Override
	public void onLatLngNamed(LatLng pt, String address) {
		
	}

	@Override
	public void onBicycleSelected(BicycleObj bicycleObj) {
		
	}

	@Override
	public void onServiceSelected(ServiceObj serviceObj) {
		
	}

	@Override
	public void onParkSelected(ParkObj parkObj) {
		// Remembers the marker for searchDrivingRoute and submitPointCollection, then fills the
		// detail panel.
		if (parkObj != null) {
			selectedMarker = parkObj.getParkMarker();
			showParkInfo(parkObj);
		}
	}

	@Override
	public void onPanelShown() {
		
	}

	@Override
	public void onPanelHidden() {
		
	}
	
	@Override
	public void initView(View v) {
		
	}

	@Override
	public void onLoadStart() {
		
	}

	@Override
	public void onLoadFinish() {
		
	}

	@Override
	public void onLoadError() {
		
	}
	
    /**
     * 网络连接监听广播接收器
     */
    class ConnectivityReceiver extends BroadcastReceiver { 
    	@Override    
    	public void onReceive(Context context, Intent intent) {
    		// 网络状态变化时的操作       
    		String action = intent.getAction();   
    		// Only hides the progress indicator when no network is connected; a regained
    		// connection starts nothing here.
    		if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
    			// 获得网络连接服务   
    			ConnectivityManager connManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    			// 检查是否有任一网络已连接
				boolean isConnected = false;
				if (connManager != null) {
					NetworkInfo[] allNetInfo = connManager.getAllNetworkInfo();
					if (allNetInfo != null) {
						for (int i = 0; i < allNetInfo.length; i++) {
							if (allNetInfo[i].getState() == NetworkInfo.State.CONNECTED) {
								isConnected = true;
								break;
							}
						}
					}
				}
				if (!isConnected) {
					hideProgress();
				}
    			
    		}   
    	}
    }
}
