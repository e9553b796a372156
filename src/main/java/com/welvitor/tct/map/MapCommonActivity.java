/*
 * Activity for choosing a location in one of two ways: a keyword search in the default city fills
 * a result list, or the user taps the map and confirms through the popup the overlay shows.
 * Confirming reverse-geocodes the point. onGetReverseGeoCodeResult then either returns the
 * coordinates and address parts to the caller, or submits them as home or company when a type
 * extra was given. While open, the activity swaps MapManager's handler for its own LocationHandler
 * and puts the previous one back in onDestroy, so location fixes reach this page only while it
 * exists.
 */
package com.welvitor.tct.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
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
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.adapter.PoiListAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.tct.util.http.resultobj.PathObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图选点：输入关键字检索地点，或直接在地图上点选，点击位置上方的弹出框确认。
 * 没有 type 附加参数时，把所选位置（latitude、longtitude、street、district、city）返回给调用者；
 * 带有 title、type（AppConfig.ROAD_TYPE_HOME / ROAD_TYPE_COMPANY）时，把该位置保存为家或公司，
 * 保存成功后返回 home_company_data。
 */
public class MapCommonActivity extends BaseActivity implements MapEventListener,
		OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {

	EditText searchEditText;
	View clearButton;
	/** 输入框内容变化时是否自动检索；选中检索结果填入输入框时暂时关闭 */
	boolean autoSearch = true;
	BaiduMap baiduMap;
	/** 用户当前位置，定位前为 null */
	LatLng currentLocation;

	private MapView mapView;
	private ListView resultListView;
	private View mapLayout;
	private PoiListAdapter resultAdapter;
	/**
	 * The adapter is built on this same list instance. onGetPoiResult clears and refills it in
	 * place before calling updateData, so the adapter and the activity always see the same rows,
	 * each holding name, city, address and pt.
	 */
	private List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
	private ServiceOverlay overlay;
	private PoiSearch poiSearch;
	private GeoCoder geoCoder;
	/** 家或公司（AppConfig.ROAD_TYPE_*），选点模式为 null */
	private String roadType;
	/** 打开本页面的页面接收定位结果的 Handler，关闭时交还给它 */
	private Handler callerHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_geochoose_layout);
		// Extras are optional. With none, the title falls back to the default string and roadType
		// stays null, which selects the return-to-caller mode.
		Bundle extras = getIntent().getExtras();
		String title = null;
		if (extras != null) {
			title = extras.getString("title");
			roadType = extras.getString("type");
		}
		TextView titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(title != null ? title : getString(R.string.map_geochoose_title));
		findViewById(R.id.app_left_textview).setOnClickListener(new FinishClickListener(this));

		searchEditText = (EditText) findViewById(R.id.map_geochoose_editText);
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
		clearButton = findViewById(R.id.map_geochoose_clear_button);
		clearButton.setOnClickListener(new ClearTextClickListener(this));
		clearButton.setVisibility(View.GONE);
		findViewById(R.id.map_geochoose_search_btn).setOnClickListener(new RefreshClickListener(this));
		findViewById(R.id.taxis_location_btn).setOnClickListener(new LocateClickListener(this));

		resultListView = (ListView) findViewById(R.id.taxis_poi_info_list);
		resultAdapter = new PoiListAdapter(results, this);
		resultListView.setAdapter(resultAdapter);
		resultListView.setOnItemClickListener(new SearchResultClickListener(this));
		mapLayout = findViewById(R.id.map_geochoose_info_layout);

		initProgressView();
		initMap();
	}

	private void initMap() {
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);

		mapView = (MapView) findViewById(R.id.taxis_location_mapView);
		baiduMap = mapView.getMap();
		// Zoom 16 and the AppConfig default centre are shown until the first location fix moves
		// the camera in onLocationReceived.
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(AppConfig.DEFAULT_LATITUDE,
				AppConfig.DEFAULT_LONGITUDE)));
		baiduMap.setMyLocationEnabled(true);

		// 点选位置时在其上方显示提示，点击提示即确认该位置
		View popupView = LayoutInflater.from(this).inflate(R.layout.taxi_map_popup_select_site, null);
		overlay = new ServiceOverlay(R.drawable.icon_bus_014, R.drawable.icon_conv_017, R.drawable.icon_conv_4s,
				R.drawable.icon_conv_gas_station, R.drawable.icon_conv_weixiu, R.drawable.icon_conv_fakuan,
				baiduMap, popupView, popupView, null);
		// The popup prompt depends on the mode: the save-point text when roadType is set, the
		// plain select text otherwise. This activity is passed along with it.
		overlay.setSelectSite(getString(roadType != null ? R.string.please_select_point_save
				: R.string.select_location), this);
		// The handler MapManager held before is saved here before it is replaced, and onDestroy
		// restores it. Reversing these two lines would save this page's own handler instead.
		callerHandler = MapManager.handler;
		MapManager.setHandler(new LocationHandler(this));
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		// Location is requested on every resume until a first fix arrives. After that
		// currentLocation is non-null and resuming no longer restarts it, while onPause always
		// stops it.
		if (currentLocation == null) {
			MapManager.startLocation();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		MapManager.stopLocation();
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The caller's handler is restored first so later fixes stop reaching this activity. The
		// search listeners are detached before each object is destroyed.
		MapManager.setHandler(callerHandler);
		baiduMap.setMyLocationEnabled(false);
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		geoCoder.setOnGetGeoCodeResultListener(null);
		geoCoder.destroy();
		overlay.release();
		mapView.onDestroy();
		hideProgress();
		super.onDestroy();
	}

	@Override
	public void initView(View view) {
	}

	/**
	 * 在默认城市中检索输入框中的关键字
	 */
	void search() {
		String keyword = searchEditText.getText().toString().trim();
		// The keyword is trimmed first, so blank or whitespace-only input shows a toast and issues
		// no search.
		if (keyword.length() == 0) {
			Toast.makeText(context, R.string.input_search_point, Toast.LENGTH_SHORT).show();
			return;
		}
		// Results arrive asynchronously in onGetPoiResult, which fills the list and shows it.
		poiSearch.searchInCity(new PoiCitySearchOption().city(getString(R.string.default_city)).keyword(keyword));
	}

	/**
	 * hide 为 true 时收起检索结果、显示地图；若输入框中有选中的地点，则把地图中心标为所选位置
	 */
	static void refreshSuggestions(MapCommonActivity activity, boolean hide) {
		activity.showResults(!hide);
	}

	/**
	 * Static package-private entry points that forward to the private locate and
	 * onLocationReceived methods, for callers outside this class.
	 */
	static void locateFrom(MapCommonActivity activity, LatLng location) {
		activity.locate(location);
	}

	static void handleLocation(MapCommonActivity activity, BDLocation location) {
		activity.onLocationReceived(location);
	}

	/**
	 * The result list and the map layout are always switched together, so exactly one of them is
	 * visible.
	 */
	private void showResults(boolean show) {
		if (show) {
			resultListView.setVisibility(View.VISIBLE);
			mapLayout.setVisibility(View.GONE);
		} else {
			resultListView.setVisibility(View.GONE);
			mapLayout.setVisibility(View.VISIBLE);
			if (!autoSearch && searchEditText.length() > 0) {
				// 选中了检索结果：地图已移到该地点，在此标出并等待确认
				LatLng picked = baiduMap.getMapStatus().target;
				overlay.showMarker(picked);
			}
			// autoSearch is reset every time the list is hidden, so turning it off after picking a
			// result lasts only until this point and later typing searches again.
			autoSearch = true;
		}
	}

	private void locate(LatLng location) {
		// A null location (no fix yet) only shows a toast. In both branches location is requested
		// again, so a later fix still arrives through the handler.
		if (location == null) {
			Toast.makeText(context, R.string.toast_message3, Toast.LENGTH_SHORT).show();
		} else {
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location));
		}
		MapManager.startLocation();
	}

	private void onLocationReceived(BDLocation location) {
		// Only the first fix after opening recenters the camera. Later fixes just update the
		// location dot, leaving any panning the user did in place. Direction is always sent as
		// 100.
		boolean first = currentLocation == null;
		currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
		baiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius()).direction(100)
				.latitude(location.getLatitude()).longitude(location.getLongitude()).build());
		if (first) {
			baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLocation));
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// Any failure, including a null result or a missing POI list, leaves the previous rows and
		// the list visibility as they were and only shows a toast.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAllPoi() == null) {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		results.clear();
		for (PoiInfo poi : result.getAllPoi()) {
			// POIs without coordinates are dropped because every row must carry a pt. For example,
			// 10 POIs of which 2 lack a location produce 8 rows.
			if (poi.location == null) {
				continue;
			}
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("name", poi.name);
			row.put("city", poi.city);
			row.put("address", poi.address);
			row.put("pt", poi.location);
			results.add(row);
		}
		resultAdapter.updateData(results);
		showResults(true);
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	/**
	 * 点选了地图上的位置：弹出框已由覆盖物显示，收起检索结果
	 */
	@Override
	public void onMapClick(LatLng pt) {
		// Gives the same visibility as showResults(false), but without touching autoSearch or
		// adding a marker.
		resultListView.setVisibility(View.GONE);
		mapLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 确认所选位置：先取得它的地址
	 */
	@Override
	public void onLocationPicked(LatLng pt) {
		// The progress indicator stays up until onGetReverseGeoCodeResult hides it, whatever the
		// outcome.
		showProgress();
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pt));
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		hideProgress();
		// On failure the page stays open with no result set, so the user can pick again.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getAddressDetail() == null) {
			Toast.makeText(context, R.string.travel_prompt16, Toast.LENGTH_SHORT).show();
			return;
		}
		ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
		// The coordinates sent on come from the geocode result, not from the point that was
		// confirmed.
		LatLng pt = result.getLocation();
		// The street falls back to the full formatted address when the street part is null or
		// empty.
		String street = address.street != null && address.street.length() > 0 ? address.street : result.getAddress();
		if (roadType != null) {
			// 保存为家或公司，结果由 HomeCompanyResponseHandler 返回
			PathObj path = new PathObj(address.province, address.city, address.district, street, null);
			MyLifeInfoRequestParameters params = new MyLifeInfoRequestParameters(roadType,
					String.valueOf(pt.latitude), String.valueOf(pt.longitude), path, "add");
			HttpUtil.submitMyLifeRoad(params, new HomeCompanyResponseHandler(this));
		} else {
			Intent data = new Intent();
			data.putExtra("latitude", String.valueOf(pt.latitude));
			// The key is spelled "longtitude", and callers must read exactly that key.
			data.putExtra("longtitude", String.valueOf(pt.longitude));
			data.putExtra("street", street);
			data.putExtra("district", address.district);
			data.putExtra("city", address.city);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
