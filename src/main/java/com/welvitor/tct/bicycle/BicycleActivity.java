/*
 * Shows bike rental sites on a Baidu map and lists them in a popup. It also lets the user walk to
 * a site, search places by keyword, and add or remove sites from a collection. A location fix
 * arriving through LocationHandler sets myLatLng and, unless one site came in the intent extras,
 * calls searchNearby, which posts a radius query answered through BicycleListHandler. Panning
 * stores selectedLatLng and, after two quiet seconds, DelayedSearchHandler searches there. Typing
 * swaps the map for a POI list. The helper listener and callback classes read and write
 * package-private fields such as parkPopup, skipPopup, mapMode and fromDetail, so those fields are
 * shared state.
 */
package com.welvitor.tct.bicycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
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
import com.welvitor.tct.bicycle.adapter.ParkListAdapter;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.BicycleOverlay;
import com.welvitor.tct.map.MapClickListener;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.map.adapter.PoiListAdapter;
import com.welvitor.tct.util.SystemParamHelper;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.BicycleObj;
import com.welvitor.tct.util.http.resultobj.BicycleResultInfo;
import com.welvitor.tct.util.http.resultobj.ParkObj;
import com.welvitor.tct.util.http.resultobj.ServiceObj;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.SearchTextListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BicycleActivity extends BaseActivity implements OnGetPoiSearchResultListener, OnGetRoutePlanResultListener, MapClickListener, SearchTextListener {
	private String logTag = "BicycleActivity";
	TextView titleView;
	private MapView mapView = null;
	ListView parkListView;
	/**
	 * Holds the user's position, or the fallback point. It stays null until the first fix, and
	 * onResume checks it to decide whether to start locating.
	 */
	LatLng myLatLng = null;
	/**
	 * Built lazily by showParkPopup; while it is null, ParkButtonClickListener shows a toast
	 * instead of a list.
	 */
	PopupWindow parkPopup = null;
	/**
	 * False until the first showParkPopup call, so the first result set fills the list without
	 * opening the popup.
	 */
	private boolean popupReady = false;
	/**
	 * Set when a site query is posted; while it is true, requestBicycles drops new requests rather
	 * than queueing them.
	 */
	boolean requesting = false;
	/**
	 * Set by DelayedSearchHandler so that results from a pan search refresh the list without
	 * popping it up.
	 */
	boolean skipPopup = false;

	BaiduMap baiduMap = null;
	BicycleOverlay bicycleOverlay = null;
	private RoutePlanSearch routeSearch = null;
	/**
	 * Radius in meters sent as the radius parameter of the nearby query.
	 */
	private static final int DEFAULT_RADIUS = 1000;
	private WalkingRouteOverlay routeOverlay;
	/**
	 * Sites from the latest result; it is cleared and refilled on every showBicycles call and is
	 * the backing list of the park list adapter.
	 */
	private ArrayList<BicycleObj> bicycleList = new ArrayList<BicycleObj>();
	/**
	 * True when the activity was started with any extras. While it is true, location fixes neither
	 * recenter the map nor start a nearby search; the locate button clears it.
	 */
	boolean fromDetail = false;
	BicycleResultInfo bicycleResult;

	EditTextBlueWithDel searchEdit;	
	private PoiSearch poiSearch = null;
	/**
	 * While true, a non-empty search text starts a city POI search. PoiItemClickListener clears it
	 * before setting the field text, and setMapVisible(true) sets it again.
	 */
	boolean mapMode = true;
	private ListView poiListView;
	private PoiListAdapter poiAdapter = null;
	/**
	 * Each row maps the keys name, city, address and pt; PoiItemClickListener reads name and pt
	 * back by key.
	 */
	private List<Map<String, Object>> poiData = new ArrayList<Map<String, Object>>();
	
	/**
	 * Handler to control delayed search
	 */
	private static final int MSG_DELAY_SEARCH = 999;
	/**
	 * Its what value must equal the literal 999 case in DelayedSearchHandler, which does not use
	 * this constant.
	 */
	private Handler handler = new DelayedSearchHandler(this);	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bicycle);
		if (AppConfig.getAccountId() == null) {
			SystemParamHelper.requestDesKey();
		}
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Any extras at all switch on single-site mode. fromDetail must be set before initMap
		// runs, because initMap reads it to skip the default centering.
		if (bundle != null) {
			fromDetail = true;
		} else {
			fromDetail = false;
		}
		
		initProgressView();
		initMap();
		initViews();
		
		// Show the single site passed in through the intent extras
		if (fromDetail) {
			BicycleResultInfo result = new BicycleResultInfo();
			result.settotal(1);
			// The extras carry coordinates as strings, and location is stored as {lng, lat}, so
			// index 1 is the latitude when the LatLng is built below. A missing or non-numeric lng
			// or lat makes Double.valueOf throw.
			BicycleObj bicycle = new BicycleObj(bundle.getString("title"), null, null, bundle.getString("stopsId"), bundle.getString("address"), new double[]{Double.valueOf(bundle.getString("lng")), Double.valueOf(bundle.getString("lat"))});
			bicycle.settel(bundle.getString("tel"));
			bicycle.settotalPiles("-1");
			Log.d("Test", "stopsId=" + bundle.getString("stopsId"));

			bicycle.setbike_site_id(bundle.getString("stopsId"));
			ArrayList<BicycleObj> contents = new ArrayList<BicycleObj>();
			contents.add(bicycle);
			result.setcontents(contents);
			bicycleResult = result;
			LatLng point = new LatLng(bicycle.getlocation()[1], bicycle.getlocation()[0]);
			bicycle.setpt(point);
			MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLng(point);
			baiduMap.setMapStatus(mapStatus);
			showProgress();
			// The site's stopsId is sent as the station id; PilePositionHandler handles the reply.
			loadBikeInfo(bundle.getString("stopsId"), null);
		}		
	}
	
	private void initMap() {
		View popupView = LayoutInflater.from(this).inflate(R.layout.activity_bicycle_popup, null);
		routeSearch = RoutePlanSearch.newInstance();  
		routeSearch.setOnGetRoutePlanResultListener(this);
		
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		
		mapView = (MapView) findViewById(R.id.bicycle_bmapsView);
		baiduMap = mapView.getMap();

		// Zoom level 16 is set here. The center comes from the default point, the extras or a
		// later location fix.
		MapStatusUpdate mapStatus = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.setMapStatus(mapStatus);
		// Location fixes reach LocationHandler as messages; onDestroy unregisters it by passing
		// null.
		MapManager.setHandler(new LocationHandler(this));
		baiduMap.setMyLocationEnabled(true);
		// Outside single-site mode, the map is first centered on a fixed default point, the same
		// one onLocationReceived falls back to.
		if (!fromDetail) {
			LatLng point = new LatLng(31.464691, 121.136609);
			MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(point);
			baiduMap.animateMapStatus(status);
		}
		
		// This activity is passed in as the overlay's callback listener.
		bicycleOverlay = new BicycleOverlay(this, R.drawable.icon_bus_014, R.drawable.bicycle_red, R.drawable.bicycle_green, R.drawable.bicycle_red_1, R.drawable.bicycle_green_1, baiduMap, popupView, this);
	}

	public void initViews() {
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(getString(R.string.function_bicycle));
		TextView backView = (TextView) findViewById(R.id.app_left_textview);
		backView.setOnClickListener(new BackClickListener(this));

		TextView parkButton = (TextView) findViewById(R.id.app_right_textview);
		parkButton.setText(getString(R.string.list));
		parkButton.setVisibility(View.VISIBLE);
		parkButton.setOnClickListener(new ParkButtonClickListener(this));

		Button location = (Button) findViewById(R.id.bicycle_location);
		location.setOnClickListener(new LocateClickListener(this));	
		
		// set the information used for poi search
		poiListView = (ListView)findViewById(R.id.bicycle_poi_info_list);
		poiAdapter = new PoiListAdapter(poiData, this);
		poiListView.setAdapter(poiAdapter);
		poiListView.setOnItemClickListener(new PoiItemClickListener(this));
		
		// find the search field
		searchEdit = (EditTextBlueWithDel) findViewById(R.id.bicycle_geochoose_editText);
		searchEdit.setOnTextChangedListener(this);
	}

	@Override
    protected void onPause() {
	    MapManager.stopLocation();
    	// A pending pan search is removed so that it cannot fire while the activity is paused.
    	handler.removeMessages(MSG_DELAY_SEARCH);
		mapView.onPause();
	    super.onPause();
    }
	
	@Override
    protected void onResume() {
		mapView.onResume();
		// Locating restarts on resume only until a first position has been stored.
		if (myLatLng == null) {
			MapManager.startLocation();
		}
	    super.onResume();
    }
	
	@Override
    protected void onDestroy() {
		HttpUtil.enableCookies(context);
		MapManager.setHandler(null);
		baiduMap.setMyLocationEnabled(false);
		// releases resources of search function
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		routeSearch.setOnGetRoutePlanResultListener(null);
		routeSearch.destroy();
		  
		// The overlay is cleared and released before the map it draws on is cleared and destroyed.
		bicycleOverlay.clear();
		bicycleOverlay.release();
		// Nulling the overlay makes requestBicycles and showBicycles skip their work if a late
		// reply arrives.
		bicycleOverlay = null;
		
		baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
        hideProgress();
        super.onDestroy();
	}
	
	void onLocationReceived(BDLocation location) {
		// A fix whose city differs from the literal, including a null city, is replaced by the
		// fixed default point and is not drawn as the user's position.
		if (!"苏州市".equals(location.getCity())) {
			myLatLng = new LatLng(31.464691, 121.136609);
		} else {
			myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				.direction(100)
				.latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
			baiduMap.setMyLocationData(locData);
			// In single-site mode the map stays centered on that site.
			if (!fromDetail) {
				MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(myLatLng);
				baiduMap.animateMapStatus(status);
			}
		}
	}
		
	private void showParkPopup(View parent) {
		// The popup and its list view are built once. parkListView must exist before showBicycles
		// sets its adapter, and that is why showBicycles calls this method first.
		if (parkPopup == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.park_list, null);
			parkListView = (ListView) layout.findViewById(R.id.parkListView2);
			//创建单击监听事件
			parkListView.setOnItemClickListener(new ParkItemClickListener(this));			
			parkPopup = DialogUtils.createPopupWindow(this, layout);
		}
		
		// (!popupReady || skipPopup) condition is used to skip showing pop-up at first 
		// time in activity.
		if (!popupReady || skipPopup) {
			// For example, the first result after launch and every result from a pan search only
			// refresh the list, while a locate or place search opens the popup.
			popupReady = true;
			skipPopup = false;
		} else {
			parkPopup.showAtLocation(parent, Gravity.CENTER_VERTICAL, 0, 0);
		}
	}
	
	/**
	 * The MapClickListener and route callbacks with empty bodies below are deliberately left
	 * without a reaction on this screen.
	 */
	@Override
	public void onPointSelected(LatLng pt) {
	}

	@Override
	public void onAddressSelected(LatLng pt, String address) {
	}

	@Override
	public void onParkSelected(ParkObj park) {
	}

	@Override
	public void onMapTouched(LatLng pt) {
	}

	@Override
	public void onMapHidden() {
	}

	@Override
	public void onMapReset() {
	}

	@Override
	public void onParkInfoSelected(LatLng pt, String name, String address, String poiId) {
	}

	@Override
	public void onMapCleared() {
	}

	@Override
	public void onMapRefreshed() {
	}

	@Override
	public void onServiceSelected(ServiceObj service) {
	}

	@Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }

	@Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

	/**
	 * Route walking to destination, from the selected point or,
	 * if none is selected, from the current location
	 * @param destPoint Point of destination
	 */	
	private void routeWalkingTo(LatLng destPoint) {
		// Only one walking route is drawn at a time, so the previous route overlay is removed
		// before the new search.
		if (routeOverlay != null) {
			routeOverlay.removeFromMap();
		}
		// After the first pan or picked place, selectedLatLng stays set, so from then on routes
		// start there instead of at myLatLng.
		if (selectedLatLng != null) {
			routeSearch.walkingSearch((new WalkingRoutePlanOption())
					.from(PlanNode.withLocation(selectedLatLng))
					.to(PlanNode.withLocation(destPoint)));			
		} else {
			routeSearch.walkingSearch((new WalkingRoutePlanOption())
					.from(PlanNode.withLocation(myLatLng))
					.to(PlanNode.withLocation(destPoint)));	
		}
	}
	
	@Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
	    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
	        Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_SHORT).show();
	        hideProgress();
	    } else {
	        routeOverlay = new WalkingRouteOverlay(baiduMap);
	        // Only the first returned route line is drawn.
	        routeOverlay.setData(result.getRouteLines().get(0));
	        routeOverlay.addToMap();
	    }
    }
	
	void loadBikeInfo(String stationId, String stopsId) {
		HttpUtil.getBicyclePilePosition(this, "api/bikeInfo/findBikeInfoById.json", stationId, stopsId, new PilePositionHandler(this));
	}
	
	/**
	 * Center of the last map pan or of the picked POI; the delayed search and routing both read
	 * it.
	 */
	LatLng selectedLatLng;
	/**
	 * Search sites around the given point
	 * @param point center of the search
	 */
	final void searchNearby(LatLng point) {
		// Every nearby search uses the 1000 m default radius.
		requestBicycles(point, DEFAULT_RADIUS);
	}
	
    /**
     * 圆形区域检索
     * 
     * @param point 中心点经纬度
     * @param radius 检索半径（米）
     */
	private void requestBicycles(LatLng point, int radius) {
		// The query sends longitude before latitude; for the default point the parameter reads
		// location=121.136609,31.464691.
		String lat = point.latitude + "";
		String lng = point.longitude + "";
		StringBuffer sb = new StringBuffer(AppConfig.BAIDU_NEARBY_URL);
		sb.append("ak=" + AppConfig.getMapApiKey());
		sb.append("&geotable_id=" + AppConfig.getGeotableId(AppConfig.GEOTABLE_BIKE));
		sb.append("&location=").append(lng).append(",").append(lat);
		sb.append("&radius=").append(radius);
		// The keyword is left empty, and up to 50 sites are requested in one page.
		sb.append("&q=&page_size=50");
		// The URL is built even while a request is in flight, but it is then discarded, and the
		// progress view is not shown again.
		if (!requesting) {
			requesting = true;
			showProgress();
			if (bicycleOverlay != null) {
				// The center marker is drawn before the query is posted.
				bicycleOverlay.showMarker(point);
				HttpUtil.postRequest(this, sb.toString(), null, new BicycleListHandler(this));
			}
		}
	}
	
	void showBicycles(BicycleResultInfo result) {
		if (bicycleOverlay != null) {
			bicycleOverlay.clear();
			// This is called first so that the list view exists before its adapter is set, and so
			// that the popup is open before an empty result can dismiss it.
			showParkPopup(titleView);
			bicycleList.clear();
			for (BicycleObj bicycle : result.getcontents()) {
				// Each site's pt is derived from location {lng, lat}; ParkItemClickListener later
				// uses pt to open the info window.
				bicycle.setpt(new LatLng(bicycle.getlocation()[1], bicycle.getlocation()[0]));
				bicycleOverlay.addBicycleMarker(bicycle);
				bicycleList.add(bicycle);
			}
			// prompt if no result
			if (bicycleList.size() == 0 && parkPopup != null) {
				// An empty result closes the popup that may have just opened and shows a toast,
				// but the list still gets an empty adapter below.
				parkPopup.dismiss();
				Toast.makeText(this, R.string.bicycle_prompt1, Toast.LENGTH_LONG).show();
			}
			
			// Sorting needs at least two sites, and then the nearest one gets the animated marker.
			// For example, distances "320" and "85" sort to 85 first, while a single site gets no
			// animated marker.
			if (bicycleList.size() > 1) {
				// Add animated marker
				Collections.sort(bicycleList, new DistanceComparator(this));
				bicycleOverlay.addAnimatedMarker(bicycleList.get(0));
			}
			// A new adapter wraps the sorted bicycleList each time, so the list shows the nearest
			// sites first.
			ParkListAdapter adapter2 = new ParkListAdapter(context, bicycleList);
			parkListView.setAdapter(adapter2);
		}
	}
	
	@Override
	public void onMapStatusChanged(LatLng latLng) {
		selectedLatLng = latLng;
		// Each pan cancels the pending search and restarts the 2000 ms timer, so a search runs
		// only after the map has been still for two seconds. For example, pans at 0 s and 1.5 s
		// give one search at 3.5 s.
		handler.removeMessages(MSG_DELAY_SEARCH);
		handler.sendEmptyMessageDelayed(MSG_DELAY_SEARCH, 2000L);		
	}

	@Override
	public void onRouteRequested(LatLng pt) {
		routeWalkingTo(pt);
	}
	
	@Override
	public void toggleCollect(BicycleObj bicycle) {
		// isExist chooses between deleting by the stored collection id and adding a new entry;
		// each callback flips isExist on success.
		if (bicycle.getisExist()) {
			showProgress();
			HttpUtil.getCollectedServPos(this, "api/collect/deleteServPos.json", bicycle.getcoltServPosId(), null, new CancelCollectCallback(this, bicycle));
		} else {
			showProgress();
			// Latitude (index 1) is passed before longitude (index 0) here, which is the reverse
			// of the location array.
			PointCollectionRequestParameters parameters = new PointCollectionRequestParameters(bicycle.gettitle(), bicycle.getlocation()[1] + "", bicycle.getlocation()[0] + "", "103", bicycle.gettel(), bicycle.getaddress(), "Z");
			parameters.setservPosCode(bicycle.getbike_site_id());
			HttpUtil.submitPointCollection(this, parameters, new AddCollectCallback(this, bicycle));
		}
	}

	@Override
	public void initView(View v) {
	}
	
	@Override
	public void onSearchTextCleared() {
	}	
		
	
	@Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }
	
	@Override
    public void onGetPoiResult(PoiResult result) {
        if (result == null 
        		|| result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
            return;
        }
        List<PoiInfo> poiInfoList = result.getAllPoi();
		// An empty POI list leaves the current view as it is and shows no prompt.
		if (!poiInfoList.isEmpty()) {
			showPoiResults(poiInfoList);
		}
    }
	
	private void showPoiResults(List<PoiInfo> poiInfoList) {
		setMapVisible(false);
		poiData.clear();
		for (int i = 0; i < poiInfoList.size(); i++) {
			PoiInfo poi = poiInfoList.get(i);
			Map<String, Object> poiItem = new HashMap<String, Object>();
			poiItem.put("name", poi.name);
			poiItem.put("city", poi.city);
			poiItem.put("address", poi.address);
			// pt holds the POI location, which PoiItemClickListener casts back to LatLng.
			poiItem.put("pt", poi.location);

			poiData.add(poiItem);
		}
		
		poiAdapter.updateData(poiData);		
	}
	
	void setMapVisible(boolean visible) {
		// Only the visible branch sets mapMode; hiding the map leaves it unchanged.
		if (visible) {
			mapView.setVisibility(View.VISIBLE);
			poiListView.setVisibility(View.GONE);
			mapMode = true;
		} else {
			poiListView.setVisibility(View.VISIBLE);
			mapView.setVisibility(View.GONE);
		}
	}
	
	private void searchPoiInCity() {
        // Searches the current field text within the default city from the string resources.
        poiSearch.searchInCity((new PoiCitySearchOption())
				.city(this.getString(R.string.default_city))
				.keyword(searchEdit.getEditTextString()));		
	}

	@Override
	public void onSearchTextChanged(String str) {
		// Clearing the field returns to the map. Other text starts a city search only in map mode.
		if (str == null || str.length() == 0) {
			setMapVisible(true);
		} else {
			if (mapMode) {
				searchPoiInCity();
			}
		}
	}

	public void onPlaceSelected(String address, LatLng pt) {
		// The address is not used; only the point drives the search.
		searchNearby(pt);
	}
}
