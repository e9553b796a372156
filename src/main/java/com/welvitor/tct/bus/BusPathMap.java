/*
 * Shows a named bus line on a Baidu map using two chained searches. onCreate reads the city and
 * line name from the intent and calls initMap, which centres the map and starts a POI search in
 * that city. onGetPoiResult takes the first result of bus-line type and starts a bus-line search
 * by its uid. onGetBusLineResult then draws the line overlay and centres on the first station. A
 * search error, or a result with no bus-line POI, shows the same prompt. The map view follows the
 * activity lifecycle, and both search objects are released in onDestroy.
 */
package com.welvitor.tct.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.BusLineOverlay;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;

import java.util.List;

public class BusPathMap extends BaseActivity implements BaiduMap.OnMapClickListener,
		OnGetBusLineSearchResultListener, OnGetPoiSearchResultListener {
	private String cityName = null;
	private String lineName = null;
	private BaiduMap map;
	private MapView mapView = null;

	private PoiSearch poiSearch = null;
	private BusLineSearch busLineSearch = null;

	private String tag = "BusPathMap";

	private BusPathMap self = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_map);
		Bundle bundle = getIntent().getExtras();
		// The intent extras must hold "city_name" and "line_name".
		cityName = bundle.getString("city_name");

		String lineNameTemp = bundle.getString("line_name");

		// The search keyword is default_city with its last character removed, followed by the line
		// name. For example, a five-character string keeps its first four characters.
		lineName = getString(R.string.default_city).substring(0,
				getString(R.string.default_city).length() - 1) + lineNameTemp;

		((TextView) findViewById(R.id.app_left_textview))
				.setOnClickListener(new PathMapBackListener(this));
		((TextView) findViewById(R.id.app_title_textview))
				.setText(getString(R.string.map));

		// This has to run after setContentView, because initMap looks up route_bmapView.
		initMap();

	}

	private void initMap() {
		// 获取地图控制引用

		mapView = (MapView) findViewById(R.id.route_bmapView);
		map = mapView.getMap();
		map.setOnMapClickListener(this);
		// 设置地图默认的缩放比例
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14);
		// Zoom is set to 14 at once, then the view animates to a fixed default centre until a line
		// is found.
		map.setMapStatus(msu);
		// 默认中心坐标
		LatLng center = new LatLng(31.464691, 121.136609);
		map.animateMapStatus(MapStatusUpdateFactory.newLatLng(center));

		// 按名搜索
		poiSearch = PoiSearch.newInstance();
		// Both listeners are registered before searchInCity so the results come back to this
		// activity.
		poiSearch.setOnGetPoiSearchResultListener(this);

		busLineSearch = BusLineSearch.newInstance();
		busLineSearch.setOnGetBusLineSearchResultListener(this);

		PoiCitySearchOption option = new PoiCitySearchOption();
		option.city(cityName).keyword(lineName);
		poiSearch.searchInCity(option);
	}

	@Override
	protected void onPause() {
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
		// Listeners are detached before each search is destroyed, so no further results are
		// delivered here.
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();

		busLineSearch.setOnGetBusLineSearchResultListener(null);
		busLineSearch.destroy();

		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onMapClick(LatLng point) {

	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {

		return false;
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {

	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null result and any error code are treated the same way.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, getString(R.string.travel_prompt16),
					Toast.LENGTH_LONG).show();
			return;
		}
		if (result.getAllPoi() != null) {
			for (PoiInfo item : result.getAllPoi()) {
				// Only the first bus-line POI is used; the return stops the loop and skips the
				// prompt below.
				if (item.type == PoiInfo.POITYPE.BUS_LINE) {
					BusLineSearchOption option = new BusLineSearchOption();
					option.city(cityName).uid(item.uid);
					busLineSearch.searchBusLine(option);
					return;
				}
			}
		}

		// Reached when the POI list is null or none of its entries is a bus line.
		Toast.makeText(this, getString(R.string.travel_prompt16),
				Toast.LENGTH_LONG).show();

	}

	@Override
	public void onGetBusLineResult(BusLineResult result) {

		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, getString(R.string.travel_prompt16),
					Toast.LENGTH_LONG).show();
			return;
		}

		// Drawings from an earlier result are removed before the new overlay is added.
		map.clear();
		BusLineOverlay overlay = new BusLineOverlay(map);

		// The overlay also receives marker clicks on the map.
		map.setOnMarkerClickListener(overlay);
		overlay.setData(result);
		overlay.addToMap();
		overlay.zoomToSpan();
		List<BusLineResult.BusStation> list = result.getStations();
		// The result must list at least one station. After zoomToSpan, only the centre is moved,
		// to that first station.
		BusLineResult.BusStation station = list.get(0);
		LatLng center = station.getLocation();
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(center));

	}

	public void initLayout() {

	}

	public void initViews() {

	}

	public void initData() {

	}

	public void initListeners() {

	}

	@Override
	public void initView(View baseView) {

	}

	public void release() {

	}

}
