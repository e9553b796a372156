/*
 * Shows convenience service points on a Baidu map around the user's located or tapped position,
 * and lets the user search them by category or keyword. onCreate reads optional intent extras,
 * then builds views, the category grid, the map with its search clients, and the marker overlay,
 * in that order, because later steps use objects made by earlier ones. Location fixes arrive
 * through a Handler registered with MapManager and set currentLocation, which every search uses as
 * its centre; map taps also replace it. Search results fill both the overlay markers and the
 * shared resultInfo behind the list popup. Marker callbacks open a detail popup, plan a walking
 * route from currentLocation, or submit the chosen point in a collection request.
 */
package com.welvitor.tct.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapClickListener;
import com.welvitor.tct.map.MapEventListener;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.map.ServiceOverlay;
import com.welvitor.tct.service.adapter.ConvenienceListAdapter;
import com.welvitor.tct.service.adapter.ServiceGridAdapter;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.ParkObj;
import com.welvitor.tct.util.http.resultobj.ServiceObj;
import com.welvitor.tct.util.http.resultobj.ServiceResultInfo;
import com.welvitor.tct.util.view.DropdownPopup;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.MyAutoCompleteTextView;
import com.welvitor.tct.util.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceActivity extends BaseActivity implements OnClickListener,
		OnItemClickListener, OnGetGeoCoderResultListener,
		OnGetPoiSearchResultListener, OnGetRoutePlanResultListener,
		MapClickListener,MapEventListener {

	/**
	 * Marker popup layout, inflated once in onCreate and handed to ServiceOverlay in initOverlay.
	 */
	private View popView;
	/** 百度地图 */
	private MapView mapView;
	private BaiduMap baiduMap;
	private LinearLayout childAppContainer;
	/** 子业务的下拉框 */
	private DropdownPopup dropdownPopup;
	/** 显示搜索结果列表 */
	PopupWindow listPopup;

	private ListView parkListView;
	private ConvenienceListAdapter listAdapter;

	/** 逆地理编码器 */
	private GeoCoder geoCoder;
	/**
	 * Reused for every reverse geocode: onLocationReceived overwrites its location each time and
	 * passes the same object to geoCoder.
	 */
	private ReverseGeoCodeOption reverseGeoOption = new ReverseGeoCodeOption();
	/** 路线规划 */
	private RoutePlanSearch routePlanSearch = null;
	/**
	 * Route drawn most recently; kept so clearRouteOverlay can remove it before a new route, a
	 * detail popup or a service selection.
	 */
	private WalkingRouteOverlay walkingOverlay;
	/** 显示目标地点的popup窗口 */
	private PopupWindow detailPopup;
	private TextView detailTitleView, detailAddressView, detailTelView;

	/** 我的位置 */
	private LatLng currentLocation, lastLocation;

	/** 当前定位到的城市 */
	private String city;
	/** 在其他地方查看详情，由地图上传递地图数据 */
	private boolean fromDetail = false;
	/**
	 * Phone and address of a point passed in through intent extras; used only to build the single
	 * result shown when fromDetail is true.
	 */
	private String tel = null;
	private String address = null;

	/**
	 * Draws service markers on baiduMap; created in initOverlay after initMap because it needs the
	 * map, and released in onDestroy.
	 */
	ServiceOverlay overlayManager;
	/**
	 * Category text after searchNearby's remapping, e.g. the conv_app_9 label is stored as the
	 * convenience_str12 text.
	 */
	String searchType;
	/**
	 * Parallel to childNames by index; these three entries fill the category grid when no APP_TYPE
	 * extra was given.
	 */
	private int[] childIcons = { R.drawable.icon_conv_010,
			R.drawable.icon_conv_011, R.drawable.icon_conv_002 };
	private int[] childNames = { R.string.conv_app_9, R.string.conv_app_10,
			R.string.conv_app_3 };
	// 从app进来的
	private int[] appIcons = { R.drawable.icon_conv_026,
			R.drawable.icon_conv_002, R.drawable.icon_conv_027,
			R.drawable.icon_conv_010 };
	/**
	 * Parallel to appIcons by index; these four entries fill the grid when APP_TYPE is present.
	 */
	private int[] appNames = { R.string.conv_app_1, R.string.conv_app_3,
			R.string.conv_app_2, R.string.conv_app_9 };

	// 跳转地点的经纬度
	private double destLatitude;
	private double destLongitude;
	private String appType;

	// PoiSearch
	PoiSearch poiSearch = null;
	private PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
	PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();

	MyAutoCompleteTextView searchInput = null;
	private String tag = "ServiceActivity";
	/**
	 * Category code stamped onto each result via setfType, and sent as the remote query when it is
	 * not "Z"; resolvePosType resets it on every search.
	 */
	private String posType;
	private String pointName;
	/**
	 * Result set shared by the list adapter and the list button; null means there is nothing to
	 * list.
	 */
	private ServiceResultInfo resultInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service);
		popView = LayoutInflater.from(this).inflate(
				R.layout.conv_item_pop_view, null);
		//获得地图跳转的数据
		Bundle bundle = getIntent().getExtras();
		// Default code for a start without extras; when extras exist, POS_TYPE replaces it below.
		posType = "Z";
		if (bundle != null) {

			pointName = bundle.getString("POINTNAME");
			// 目标坐标
			destLatitude = bundle.getDouble("LATITUDE");
			destLongitude = bundle.getDouble("LONGITUDE");
			// 目标电话
			tel = bundle.getString("TEL");
			// 目标地址
			address = bundle.getString("ADDRESS");
			posType = bundle.getString("POS_TYPE");
			// 判断是否从地图或从外VIEW界面传过来
			if (bundle.getString("TYPE") != null) {

				// Only the presence of a TYPE value matters, not its content; detail mode keeps
				// the dropdown collapsed and stops location fixes from recentring the map.
				fromDetail = true;
			} else {

				fromDetail = false;
			}
			// Read before initViews, which picks the title and search hint from it.
			appType = getIntent().getStringExtra("APP_TYPE");
		}

		// Order matters: initViews finds mapView and creates listAdapter, initMap needs mapView
		// and sets baiduMap, initOverlay needs baiduMap, and showResults below needs both the
		// overlay and the adapter.
		initViews();
		initProgressView();
		initChildApps();
		initMap();
		initOverlay();
		if (fromDetail) {
			LatLng latlng = new LatLng(destLatitude, destLongitude);
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latlng));
			ServiceResultInfo serviceInfo = new ServiceResultInfo();
			ServiceObj service=new ServiceObj();

			// Location arrays are stored longitude first, loc[0]=longitude and loc[1]=latitude;
			// showResults reverses them when building a LatLng.
			double [] loc =new double [2];
			loc[0] = destLongitude;
			loc[1] = destLatitude;
			service.setServiceInfo(pointName, address, tel, loc);
			ArrayList<ServiceObj> contents = new ArrayList<ServiceObj>();
			contents.add(service);
			serviceInfo.setcontents(contents);
			
			showResults(serviceInfo);
		}
	}

	@Override
	protected void onResume() {
		// The MapView is kept in step with the activity lifecycle, being resumed and paused before
		// the superclass call.
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		// Fixes stop whenever the activity leaves the screen; after onCreate they restart only
		// through the location button, because onResume does not call startLocation.
		MapManager.stopLocation();
		super.onStop();
	}
	/**
	 * Adds each entry to the overlay without clearing earlier markers, then makes info the list's
	 * data. For a location {120.6, 31.3} the LatLng becomes (31.3, 120.6). An empty list only
	 * shows a message dialog and leaves the previous resultInfo in place.
	 */
	void showResults(ServiceResultInfo info) {
		if (info.getcontents().size() > 0) {
			for (ServiceObj child : info.getcontents()) {
				child.setlatlng(new LatLng(child.getlocation()[1],child.getlocation()[0]));
				child.setfType(posType);
				overlayManager.addService(child);
			}
			resultInfo = info;
			listAdapter.setResultInfo(resultInfo);
			listAdapter.notifyDataSetChanged();
		} else {
			DialogUtils.showMessage(ServiceActivity.this,
					getString(R.string.convenience_str6));
		}
	}

	/**
	 * Wires the clickable views to onClick, picks the title by whether APP_TYPE was given, and
	 * creates the search box and list popup; it runs before initMap because it looks up mapView.
	 */
	public void initViews() {
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		findViewById(R.id.conv_list_btn).setOnClickListener(this);
		findViewById(R.id.conv_input_button_relativelayout)
				.setOnClickListener(this);
		findViewById(R.id.conv_search_btn2).setOnClickListener(this);
		TextView titleTextView = (TextView) findViewById(R.id.app_title_textview);
		if (appType != null) {
			// 从人流信息进的
			titleTextView.setText(getString(R.string.function_people_service));
		} else {

			titleTextView.setText(getString(R.string.function_service));
		}
		mapView = (MapView) findViewById(R.id.conv_mapView);
		findViewById(R.id.conv_location).setOnClickListener(this);
		initSearchInput();
		initParkPopup();
	}

	private void initOverlay() {
		// Six marker icons go to ServiceOverlay, and this activity is passed as listener both to
		// the constructor and to setSelectSite.
		overlayManager = new ServiceOverlay(R.drawable.icon_bus_014,
				R.drawable.icon_conv_017, R.drawable.icon_conv_4s,
				R.drawable.icon_conv_gas_station, R.drawable.icon_conv_weixiu,
				R.drawable.icon_conv_fakuan, baiduMap, null, popView,this);
		overlayManager.setSelectSite(null, this);
	}

	private void initMap() {
		// Creates the search clients and registers this activity for their callbacks; geoCoder and
		// routePlanSearch are detached and destroyed in onDestroy.
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		routePlanSearch = RoutePlanSearch.newInstance();
		routePlanSearch.setOnGetRoutePlanResultListener(this);

		baiduMap = mapView.getMap();
		// Starts at zoom level 14, centred on a fixed point; a first fix recentres it unless
		// fromDetail is set, and in detail mode onCreate then moves it to the passed point.
		MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(14);
		baiduMap.setMapStatus(update);
		// The handler is registered before startLocation, so fixes reach onLocationReceived
		// through it.
		MapManager.setHandler(handler);
		MapManager.startLocation();
		baiduMap.setMyLocationEnabled(true);
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(
				31.464691, 121.136609)));
	}

	private void initParkPopup() {

		// Built once; the adapter starts with the current resultInfo, which is null on the first
		// call, and item taps go to ServiceItemClickListener.
		if (listPopup == null) {
			LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View listView = mInflater.inflate(R.layout.park_list, null);
			parkListView = (ListView) listView
					.findViewById(R.id.parkListView2);
			listAdapter = new ConvenienceListAdapter(this, resultInfo);
			parkListView.setAdapter(listAdapter);
			parkListView.setOnItemClickListener(new ServiceItemClickListener(
					this));
			listPopup = DialogUtils.createPopupWindow(this, listView);
		}
	}

	private void initChildApps() {
		childAppContainer = (LinearLayout) findViewById(R.id.conv_child_app_linearlayout);
		LayoutInflater inflater = LayoutInflater.from(this);
		// 下拉框布局
		View contentView = inflater.inflate(R.layout.child_app_gridview, null);
		MyGridView childApps = (MyGridView) contentView
				.findViewById(R.id.child_gridView);
		childAppContainer.addView(contentView);

		// Each cell map stores a string resource id under "name" and a drawable id under "img";
		// onItemClick turns "name" back into text.
		ArrayList<Map<String, Object>> gridData = new ArrayList<Map<String, Object>>();
		if (appType != null) {
			for (int i = 0; i < appIcons.length; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("name", appNames[i]);
				map.put("img", appIcons[i]);
				gridData.add(map);
			}

		} else {

			for (int i = 0; i < childIcons.length; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("name", childNames[i]);
				map.put("img", childIcons[i]);
				gridData.add(map);
			}
		}

		ServiceGridAdapter adapter = new ServiceGridAdapter(this, gridData);
		childApps.setAdapter(adapter);
		childApps.setOnItemClickListener(this);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int height;
		// Screens taller than 480 px leave 150 px below the dropdown, so a 1280 px screen gets
		// 1130 while a 480 px one gets the full 480.
		if (displayMetrics.heightPixels <= 480) {
			height = displayMetrics.heightPixels;
		} else {
			height = displayMetrics.heightPixels - 150;
		}
		dropdownPopup = new DropdownPopup(this, contentView,
				LayoutParams.MATCH_PARENT, height, null,
				R.drawable.icon_dropdown_001, R.drawable.icon_dropdown_002,
				false);

		childAppContainer.addView(dropdownPopup);
		// Expanded at once only outside detail mode.
		if (!fromDetail) {
			dropdownPopup.expand();
		}
	}

	private void initSearchInput() {
		searchInput = (MyAutoCompleteTextView) findViewById(R.id.conv_text_search);
		if (appType != null) {
			searchInput.setHint(getString(R.string.hint_info3));
		} else {

			searchInput.setHint(getString(R.string.conv_app_9) + ","
					+ getString(R.string.conv_app_10));
		}
		// Threshold 1 lets suggestions appear after a single character; picking one goes to
		// ClearHistoryClickListener.
		searchInput.setDataType("CONVENIENCE");
		searchInput.setSelection(searchInput.length());
		searchInput.setThreshold(1);
		searchInput
				.setOnItemClickListener(new ClearHistoryClickListener(ServiceActivity.this));

	}

	/**
	 * Centres the map on a result and opens its marker popup; the location array is [longitude,
	 * latitude], so index 1 is read as latitude.
	 */
	void moveToService(ServiceObj service) {
		LatLng latlng = new LatLng(service.getlocation()[1], service.getlocation()[0]);
		overlayManager.showPopup(latlng);
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latlng));
	}

	/**
	 * Records the centre, maps the category to posType, then sends a nearby query. resolvePosType
	 * runs before type is rewritten, so it sees the label the user chose. Example: the conv_app_3
	 * label sets posType "H", type becomes the convenience_str11 text, and "H" is sent as the
	 * query; free text matching no label keeps "Z" and is sent as typed. The response goes to
	 * NearbySearchResultHandler with the search point.
	 */
	private void searchNearby(LatLng searchPoint, String type) {
		searchLocation = searchPoint;
		// Without a fix or a map tap there is no centre, so only an alert is shown and nothing is
		// sent.
		if (searchPoint == null) {
			DialogUtils.showAlertDialog(this, getString(R.string.title2),
					getString(R.string.convenience_str14),
					getString(R.string.sure));
		} else {

			resolvePosType(type);
			if (getString(R.string.conv_app_9).equals(type)) {
				type = getString(R.string.convenience_str12);
			} else if (getString(R.string.conv_app_2).equals(type)) {
				type = getString(R.string.convenience_str10);
			} else if (getString(R.string.conv_app_3).equals(type)) {
				type = getString(R.string.convenience_str11);
			}
			// 未识别的类型按关键字检索
			String query = "Z".equals(posType) ? type : posType;
			searchType = type;

			showProgress();
			// The location parameter is longitude first, e.g. "120.6,31.3"; the URL asks for
			// radius=5000 and page_size=50, with the query URL-encoded.
			String location = String.valueOf(searchPoint.longitude) + ","
					+ String.valueOf(searchPoint.latitude);

			HttpUtil
					.postRequest(
							this,
							AppConfig.BAIDU_NEARBY_URL + "radius=5000&geotable_id="
									+ AppConfig.getGeotableId(AppConfig.GEOTABLE_SERVICE) + "&ak="
									+ AppConfig.getMapApiKey() + "&location="
									+ location + "&q=" + Uri.encode(query) + "&page_size=50",
							null, new NearbySearchResultHandler(this,
									searchPoint));
		}
	}

	LatLng searchLocation;

	/**
	 * Empties the list so the list button shows the no-results toast; markers are left as they
	 * are.
	 */
	final void clearResults() {
		resultInfo = null;
		listAdapter.setResultInfo(resultInfo);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * 百度地图兴趣点检索结果
	 */
	@Override
	public void onGetPoiResult(PoiResult poiResult) {
		// On a missing or failed result the markers are removed and a toast shown, while the list
		// keeps its previous data.
		if (poiResult == null
				|| poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
			overlayManager.clear();
			Toast.makeText(context, R.string.travel_prompt16,
					Toast.LENGTH_LONG).show();
			hideProgress();
		}else{
		hideProgress();
		showPoiResults(poiResult);}
	}

	private void handlePoiResult(PoiResult poiResult) {
	}

	/**
	 * Replaces the markers and the list with the POIs that have a location, dropping the rest;
	 * each gets a LatLng, the [longitude, latitude] array used elsewhere, and the current posType.
	 */
	private void showPoiResults(PoiResult poiResult) {
		hideProgress();
		overlayManager.clear();
		ServiceResultInfo serviceInfo = new ServiceResultInfo();
		ArrayList<ServiceObj> contents = new ArrayList<ServiceObj>();
		for (PoiInfo poiInfo : poiResult.getAllPoi()) {
			if (poiInfo.location != null) {
				ServiceObj carPark = new ServiceObj();
				carPark.setaddress(poiInfo.address);
				carPark.settitle(poiInfo.name);
				carPark.settel(poiInfo.phoneNum);
				carPark.setlatlng(poiInfo.location);
				LatLng qq = poiInfo.location;
				double [] loc =new double [2];
				loc[0] = qq.longitude;
				loc[1] = qq.latitude;
				carPark.setlocation(loc);
				carPark.setfType(posType);
				overlayManager.addService(carPark);
				contents.add(carPark);
			}
		}
		serviceInfo.setcontents(contents);
		resultInfo = serviceInfo;
		listAdapter.setResultInfo(resultInfo);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Stores only a non-empty entry in the shared history, but refreshes the input's suggestions
	 * every time.
	 */
	void saveSearchHistory(String navaddress, String description) {
		// 保存搜索项
		if (!navaddress.equals("")) {
			SearchHistoryManager.getInstance().getSearchHistoryDao().add(navaddress);
		}
		searchInput.refreshHistory();

	}

	/**
	 * Views are built on first use and reused. The text "null" or an empty value blanks the
	 * address or phone line; slashes in the phone become line breaks, so "123/456" shows on two
	 * lines.
	 */
	private void showDetailPopup(String title, String address, String tel) {
		if (detailPopup == null) {
			View contentView = LayoutInflater.from(this).inflate(
					R.layout.convenience_detail_info, null);
			detailTitleView = (TextView) contentView
					.findViewById(R.id.conv_detail_title_textview);
			detailAddressView = (TextView) contentView
					.findViewById(R.id.conv_detail_address_textview);
			detailTelView = (TextView) contentView
					.findViewById(R.id.conv_detail_tel_textview);
			detailPopup = DialogUtils.createPopupWindow(this, contentView);
		}
		detailTitleView.setText(getString(R.string.bicycle_name) + ": "
				+ title);
		if (address != null) {
			if (address.equals("null") || "".equals(address)) {
				detailAddressView.setText(null);
			} else {
				detailAddressView.setText(getString(R.string.bicycle_address)
						+ ": " + address);
			}
		} else {
			detailAddressView.setText(getString(R.string.bicycle_address)
					+ ": " + address);
		}
		if (tel != null) {
			if ("null".equals(tel) || "".equals(tel)) {
				detailTelView.setText(null);
			} else {
				detailTelView.setText(getString(R.string.call_number) + ": "
						+ tel.replaceAll("/", "\\\n"));
			}
		} else {
			detailTelView.setText(null);
		}
		detailPopup.setHeight(LayoutParams.WRAP_CONTENT);
		detailPopup.showAtLocation(childAppContainer, Gravity.CENTER, 0, 0);
	}

	/**
	 * Shows progress and submits the point's title, coordinates, phone, address and type codes;
	 * the response goes to CollectionResultHandler.
	 */
	private void requestPointDetail(String bikeId, LatLng latlng, String title,
			String address, String tel, String pointType, String type) {
		showProgress();

		String latitude = String.valueOf(latlng.latitude);
		String longitude = String.valueOf(latlng.longitude);
		PointCollectionRequestParameters parameters = new PointCollectionRequestParameters(
				title, latitude, longitude, pointType, tel, address, type);
		HttpUtil.submitPointCollection(this, parameters,
				new CollectionResultHandler(this));
	}

	@Override
	public void onDestroy() {
		// Teardown order: the location handler is cleared first so no later fix reaches this
		// activity, listeners are detached before each client is destroyed, and mapView is
		// destroyed last, just before the superclass.
		Log.d(tag, "onDestroy mapView");
		HttpUtil.enableCookies(this);
		MapManager.setHandler(null);
		baiduMap.setMyLocationEnabled(false);

		geoCoder.setOnGetGeoCodeResultListener(null);
		geoCoder.destroy();
		routePlanSearch.setOnGetRoutePlanResultListener(null);
		routePlanSearch.destroy();

		overlayManager.release();
		overlayManager = null;
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	public void initData() {
		// do nothing
	}

	public void onDataReady() {
		// do nothing
	}

	public void onDataEmpty() {
		// do nothing
	}

	public void onDataError() {
		// do nothing
	}

	/**
	 * 获取搜索框中的文字
	 */
	private String getSearchText() {
		// Returns null rather than an empty string when the box is empty, and searchKeyword treats
		// null as no search.
		String text = null;
		if (searchInput.length() != 0) {
			text = searchInput.getText().toString();
		}
		return text;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The list opens only once some result has been stored.
		case R.id.conv_list_btn:
			if (resultInfo == null) {
				Toast.makeText(this, getString(R.string.convenience_str6), Toast.LENGTH_LONG)
						.show();
			} else {

				listPopup.showAtLocation(searchInput, Gravity.CENTER_VERTICAL, 0, 0);
			}
			break;
		case R.id.conv_input_button_relativelayout:
			if (searchInput.length() != 0) {
				searchInput.setText(null);
			}
			break;
		case R.id.conv_search_btn2:
			// Empty input shows an alert; otherwise the text is searched around currentLocation.
			if (searchInput.length() == 0) {
				DialogUtils.showAlertDialog(this, getString(R.string.title2),
						getString(R.string.convenience_str8),
						getString(R.string.sure));
			} else {
				searchKeyword(searchInput.getText().toString());
			}
			break;
		case R.id.conv_location:
			// Requests a new fix, which arrives in onLocationReceived and updates currentLocation.
			MapManager.startLocation();
			break;
		case R.id.app_left_textview:
			finish();
			break;
		}

	}

	/**
	 * A null keyword is ignored; a null currentLocation is handled inside searchNearby.
	 */
	private void searchKeyword(String keyword) {
		if (keyword != null) {
			searchNearby(currentLocation, keyword);
		}
	}

	/**
	 * Maps a label or its search keyword to a one-letter code, defaulting to "Z": conv_app_3 or
	 * conv_app_11 give "H", conv_app_9 or convenience_str12 give "J", conv_app_1 gives "K",
	 * conv_app_2 or conv_app_10 give "N".
	 */
	private void resolvePosType(String type) {
		posType = "Z";
		if (type.equals(getString(R.string.conv_app_3))
				|| type.equals(getString(R.string.conv_app_11))) {
			posType = "H";
		} else if (type.equals(getString(R.string.conv_app_9))
				|| type.equals(getString(R.string.convenience_str12))) {
			posType = "J";
		} else if (type.equals(getString(R.string.conv_app_1))) {
			posType = "K";
		} else if (type.equals(getString(R.string.conv_app_2))
				|| type.equals(getString(R.string.conv_app_10))) {
			posType = "N";
		}
	}

	/**
	 * Does nothing when no route is shown; otherwise removes it from the map and drops the
	 * reference.
	 */
	private void clearRouteOverlay() {

		if (walkingOverlay != null) {
			walkingOverlay.removeFromMap();
			walkingOverlay = null;
		}
	}

	/**
	 * Outside the city it compares against, the fixed fallback point becomes the position and no
	 * my-location data is set; inside it, the fix's radius is used as accuracy. Either way the
	 * point becomes currentLocation and a reverse geocode updates city. Nothing happens once
	 * mapView is null after onDestroy.
	 */
	void onLocationReceived(BDLocation location) {
		LatLng locPoint = new LatLng(location.getLatitude(),
				location.getLongitude());
		// 设置定位数据
		if (mapView != null) {
			if (!"苏州市".equals(location.getCity())) {
				locPoint = new LatLng(31.464691, 121.136609);
			} else {
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(location.getRadius()).direction(100)
						.latitude(location.getLatitude())
						.longitude(location.getLongitude()).build();
				baiduMap.setMyLocationData(locData);
			}
			if (!fromDetail) {
				baiduMap.animateMapStatus(MapStatusUpdateFactory
						.newLatLng(locPoint));
			}
			lastLocation = locPoint;
			currentLocation = lastLocation;
			// 获取详细地址信息
			geoCoder.reverseGeoCode(reverseGeoOption.location(currentLocation));
		}
	}

	// 接收定位结果
	private Handler handler = new ServiceMessageHandler(this);

	/**
	 * Grid cells store resource ids, so "name" is parsed back to an int and resolved; tapping the
	 * conv_app_9 cell fills the box with that label, collapses the dropdown and searches it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击了子类应用
		Map<String, Object> map = (Map<String, Object>) ((GridView) parent)
				.getItemAtPosition(position);
		String nameId = map.get("name").toString();
		String type = getString(Integer.valueOf(nameId).intValue());
		searchInput.setText(type);
		searchInput.setSelection(searchInput.length());
		if (dropdownPopup != null) {
			dropdownPopup.collapse();
		}
		searchNearby(currentLocation, type);
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Success only updates city; a failure just shows a toast.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
		} else {
			city = result.getAddressDetail().city;
		}
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_SHORT).show();
		} else {
			WalkingRouteOverlay overlay = new WalkingRouteOverlay(baiduMap);
			walkingOverlay = overlay;
			// Only the first route line is drawn, and the map zooms to fit it.
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}

	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {

	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {

	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {

	}

	@Override
	public void onMapStatusChanging(LatLng cenerPoint) {
	}

	@Override
	public void onMapClick(LatLng latlng) {
		// A tap removes every overlay, moves the search centre to the tapped point and marks it,
		// then repeats the current search text there; an empty box starts no search.
		baiduMap.clear();
		currentLocation =latlng;
		overlayManager.showMarker(latlng);
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14));
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latlng));
		searchKeyword(getSearchText());
	}

	@Override
	public void showDetailFromMap(LatLng location, String title,
			String address, String tel) {
		// Any walking route is removed before the details popup opens.
		clearRouteOverlay();
		showDetailPopup(title, address, tel);
	}

	@Override
	public void onRouteRequested(LatLng latlng) {
		clearRouteOverlay();
		// The route starts at currentLocation, which may be a tapped point rather than the located
		// one; the result arrives in onGetWalkingRouteResult.
		routePlanSearch.walkingSearch((new WalkingRoutePlanOption())
				.from(PlanNode.withLocation(currentLocation)).to(
						PlanNode.withLocation(latlng)));
	}
	@Override
	public void onServiceSelected(ServiceObj service) {
		clearRouteOverlay();
		// A start with APP_TYPE sends point type "115" and any other start sends "111"; the
		// category code comes from the service's fType.
		if (appType != null) {
			requestPointDetail(null, service.getlatlng(), service.gettitle(),
					service.getaddress(), service.gettel(), "115", service.getfType());
		}else{
			requestPointDetail(null, service.getlatlng(), service.gettitle(),
					service.getaddress(), service.gettel(), "111", service.getfType());

		}
		
		
	}
	@Override
	public void onLocationPicked(LatLng latlng) {
		
	}
	@Override
	public void onMapLongClick(LatLng latlng) {
		
	}
	@Override
	public void onMapDoubleTap(LatLng latlng) {
		
	}
	@Override
	public void onMapPicked(LatLng latlng, String address) {
		
	}
	@Override
	public void onBicycleSelected(BicycleObj bike) {
		
	}
	@Override
	public void onParkSelected(ParkObj park){
		
	}

	@Override
	public void initView(View view) {
		
	}
}
