/*
 * Screen for finding bus stations, shown either as a list with a search box or as a map. On
 * creation it starts the shared location service. The first fix arrives through
 * BusLocationHandler, recentres the map and goes to searchNearbyStations, which runs a two-stage
 * HTTP lookup (BusNearbyLbsCallback, then BusNearbyIntroCallback) that fills nearbyStations.
 * Typing a name instead runs a query whose reply fills stationList, and map moves are debounced
 * through BusStationNearbyHandler before the next search. The package-private fields are state
 * that these helper classes read and write directly, and paused tells them to skip screen updates.
 */
package com.welvitor.tct.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.model.BusTripNames;
import com.welvitor.tct.bus.view.HistoryPanel;
import com.welvitor.tct.bus.view.NearbyPanel;
import com.welvitor.tct.bus.view.StationListPanel;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.LocationOverlay;
import com.welvitor.tct.map.LocationChangeListener;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.util.data.HistoryStore;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.BusStationListParameters;
import com.welvitor.tct.util.http.resultobj.BusStationListInfo;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;
import com.welvitor.tct.util.view.ConfirmDialog;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.MyChoose;

import java.util.ArrayList;

/**
 * 公交站点查询
 */
public class BusStationNearbyFragment extends BaseFragment implements
		LocationChangeListener {

	private static final boolean DEBUG = false;

	private static final int MSG_DELAYED_LOCATE = 1;
	private static final int MSG_REFRESH = 2;

	/**
	 * Filled in place by BusStationListCallback and handed to stationListPanel in initView; it is
	 * created in onAttach so it exists before the views.
	 */
	ArrayList<BusStationListInfo> stationList;
	/**
	 * Nearby LBS results, de-duplicated by title, then described, marked on the map and sorted by
	 * distance by the two callbacks.
	 */
	ArrayList<BusStationNearbyLBSInfo> nearbyStations;
	private ArrayList<String> stationNames;

	/**
	 * Copy of the stored history made in loadData; historyStations is the list that addHistory
	 * edits and onPause saves.
	 */
	ArrayList<BusTripNames> historyItems;
	private ArrayList<BusTripNames> historyStations;
	private HistoryStore historyManager;

	private Button queryButton;
	EditTextBlueWithDel searchEdit;

	StationListPanel stationListPanel;
	private HistoryPanel historyPanel;
	NearbyPanel nearbyPanel;

	private LinearLayout listLayout;
	private LinearLayout queryArea;

	private MapView mapView;
	private BaiduMap baiduMap = null;
	private RelativeLayout nearbyLayout;

	LocationOverlay locationOverlay;

	LatLng currentLocation = null; // 当前位置
	LatLng pendingLocation; // 用于延迟的定位，会忽略中间过程的多次定位
	LatLng lastSearchLocation = null; // 上次查找的位置
	/**
	 * Loaded from AppSession by refreshRadiusText and changed by RadiusCheckedListener; it is sent
	 * as the LBS radius parameter.
	 */
	int radius = 0; // 范围半径-米

	TextView radiusText;//范围文字

	// 切换标题的布局
	MyChoose titleChooser;

	// 我的设置 Radio
	RadioButton radius500Button;
	RadioButton radius1000Button;
	RadioButton radius1500Button;
	RadioButton radius2000Button;

	ConfirmDialog radiusDialog = null;

	/**
	 * The hosting activity, which must implement ProgressViewListener, or onAttach fails with
	 * ClassCastException.
	 */
	ProgressViewListener activityCallback;

	/**
	 * paused - 不耗时的操作仍然执行，但页面显示忽略，待恢复或重建时再显示。
	 */
	boolean paused = false;

	/**
	 * 处理器
	 */
	private Handler handler = new BusStationNearbyHandler(this);

	/**
	 * 确定和取消触发事件
	 */
	private View.OnClickListener sureCancelListener = new RadiusSettingClickListener(this);

	/**
	 * 顶部选择器监听
	 */
	MyChoose.ChooseListener chooserListener = new ChooseStateListener(this);

	/**
	 * 顶部左侧按钮和查询按钮的点击事件
	 */
	private View.OnClickListener backListener = new TopBarClickListener(this);

	/**
	 * Routes text changes to updateSearchState, which queries by name whenever the box is
	 * non-empty.
	 */
	private TextWatcher textWatcher = new SearchTextWatcher(this::updateSearchState);

	// 历史公交点点击处理监听
	private AdapterView.OnItemClickListener historyItemClick = new StationItemClickListener(
			this);

	// 附近公交点点击监听
	private AdapterView.OnItemClickListener nearbyItemClick = new NearbyStationItemClickListener(
			this);

	// 站点列表点击监听
	private AdapterView.OnItemClickListener stationItemClick = new StationListItemClickListener(
			this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The lists are created here, before onCreateView, because initView hands them to the
		// panels.
		stationList = new ArrayList<BusStationListInfo>();
		nearbyStations = new ArrayList<BusStationNearbyLBSInfo>();
		historyManager = SearchHistoryManager.getInstance().getHistoryStore();
		activityCallback = (ProgressViewListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.busquery_station_layout,
				null);
		initView(rootView);
		initMap();

		// 半径初始化
		refreshRadiusText();
		initListeners();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Cleared before loadData, so callbacks arriving from now on update the screen again.
		paused = false;
		loadData();
		mapView.onResume();
		// The panel gets historyStations as just read by loadData, so the history list shows what
		// onPause last saved.
		historyPanel.setup(historyStations, historyItemClick,
				getString(R.string.busquery_history_stations));
		super.onResume();
	}

	@Override
	public void onPause() {
		// Set first, so callbacks still in flight stop touching the views while the fragment is
		// hidden.
		paused = true;
		MapManager.stopLocation(); // 停止定位
		// Only the refresh message is dropped; a pending delayed-locate message can still fire
		// while paused and run a search.
		handler.removeMessages(MSG_REFRESH);
		mapView.onPause();
		// History edits made by addHistory live only in memory until this save.
		historyManager.saveHistory(historyStations);
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * * 刷新半径文本，需要起始时候的初始化
	 */
	public void refreshRadiusText() {
		radius = AppSession.getInstance().getRadius();
		// Builds the label from the round string, a dash, the radius and the meter string, e.g.
		// round-1000meter for a radius of 1000.
		radiusText.setText(new StringBuilder(
				String.valueOf(getString(R.string.round))).append("-")
				.append(radius).append(getString(R.string.meter)).toString());
	}

	public void initData() {
		
	}

	/**
	 * 读取历史站点
	 */
	public void loadData() {
		// loadHistory may return null; that case becomes an empty list, so addHistory and
		// saveHistory always get a list.
		historyStations = historyManager.loadHistory();
		historyItems = new ArrayList();
		if (historyStations != null) {
			historyItems.addAll(historyStations);
		} else {
			historyStations = new ArrayList<BusTripNames>();
		}
		historyManager.close();
	}

	/**
	 * * 设置页面的一些监听器
	 */
	public void initListeners() {
		radiusText.setOnClickListener(new QueryClickListener(this));
		titleChooser.setChooseListener(chooserListener, 0);
	}

	/**
	 * 显示半径设置对话框
	 */
	final void showRadiusDialog() {
		int currentVal = AppSession.getInstance().getRadius();
		// The dialog is built once and reused; its views are looked up and their listeners set
		// again after every show.
		if (radiusDialog == null) 
		{
			radiusDialog = new ConfirmDialog(getActivity(),
					R.style.MyDialog,
					R.layout.activity_comprehensivetravel_radius_setting);
		}
		radiusDialog.show();
		RadioGroup group = (RadioGroup) radiusDialog
				.findViewById(R.id.call_taxi_radius_radioGroup);
		radiusDialog.findViewById(R.id.radius_setting_sure).setOnClickListener(
				sureCancelListener);
		radiusDialog.findViewById(R.id.radius_setting_cancel)
				.setOnClickListener(sureCancelListener);
		// 我的设置里面的选择框
		radius500Button = (RadioButton) radiusDialog
				.findViewById(R.id.radius_radiobutton1);
		radius1000Button = (RadioButton) radiusDialog
				.findViewById(R.id.radius_radiobutton2);
		radius1500Button = (RadioButton) radiusDialog
				.findViewById(R.id.radius_radiobutton3);
		radius2000Button = (RadioButton) radiusDialog
				.findViewById(R.id.radius_radiobutton4);
		group.setOnCheckedChangeListener(new RadiusCheckedListener(this));

		// All four buttons are reset, then the one matching a stored radius of 500, 1000, 1500 or
		// 2000 gets the check icon and blue text.
		RadioButton buttonNow = null;
		resetRadiusButtons();
		if (currentVal == 500) {
			buttonNow = radius500Button;
		} else if (currentVal == 1000) {
			buttonNow = radius1000Button;
		} else if (currentVal == 1500) {
			buttonNow = radius1500Button;
		} else if (currentVal == 2000) {
			buttonNow = radius2000Button;
		}
		highlightRadiusButton(buttonNow);
	}

	/**
	 * 重置半径设置对话框的Radio
	 */
	final void resetRadiusButtons() {
		radius500Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		radius1000Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		radius1500Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		radius2000Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		radius500Button.setTextColor(Color.BLACK);
		radius1000Button.setTextColor(Color.BLACK);
		radius1500Button.setTextColor(Color.BLACK);
		radius2000Button.setTextColor(Color.BLACK);
	}

	/**
	 * Marks the chosen button with a right-side icon and the app's blue text colour;
	 * resetRadiusButtons must run first to clear the previous choice.
	 */
	void highlightRadiusButton(RadioButton button) {
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.icon_right_016, 0);
		button.setTextColor(getActivity().getResources().getColor(
				R.color.app_blue_text_color));
	}

	/**
	 * 根据切换状态切换视图。
	 */
	final void updateViewMode() {
		// The chooser tag is 1 for list mode (set in initView) and 2 for map mode; any other tag
		// leaves visibility unchanged.
		switch (Integer.valueOf(titleChooser.getTag().toString())) {
		case 1:
			mapView.setVisibility(View.GONE);
			nearbyLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			stationListPanel.setVisible(false);
			nearbyPanel.setVisible(true);
			historyPanel.setVisible(true);
			break;
		case 2:
			mapView.setVisibility(View.VISIBLE);
			nearbyLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 搜索指定位置附近的站点，位置未变化时不重复请求。
	 */
	final void searchNearbyStations(LatLng point, int radius) {
		// Compares exact coordinates, so a fix or map move to the identical point only hides
		// progress and sends no request.
		if (lastSearchLocation != null
				&& lastSearchLocation.latitude == point.latitude
				&& lastSearchLocation.longitude == point.longitude) {
			// 位置没有变化
			activityCallback.hideProgress();
		} else {
			// Old station markers are cleared before the new search, and the own-location marker
			// is redrawn when a location is known.
			locationOverlay.clearMarkers();
			if (currentLocation != null) {
				locationOverlay.showLocationMarker(currentLocation);
			}
			requestNearbyStations(point, this.radius);
		}
		// Recorded on both branches, so the next call is compared against this point whatever the
		// request's outcome.
		lastSearchLocation = point;
	}

	/**
	 * 请求附近的公交站点 百度Lbs POI搜索，由<br>
	 * {@link #searchNearbyStations(LatLng, int)}调用
	 */
	private void requestNearbyStations(LatLng point, int radius) {

		String lat = point.latitude + "";
		String lon = point.longitude + "";
		StringBuffer sb = new StringBuffer();
		sb.append(AppConfig.BAIDU_NEARBY_URL);
		sb.append("ak=" + AppConfig.getMapApiKey());
		sb.append("&geotable_id=" + AppConfig.getGeotableId(AppConfig.GEOTABLE_STATION));
		// Sends longitude before latitude, e.g. latitude 31.3 and longitude 120.6 give
		// location=120.6,31.3.
		sb.append("&location=").append(lon).append(",").append(lat);
		sb.append("&radius=").append(radius);
		sb.append("&q=").append("");
		// Asks for up to 50 results per page, with an empty q parameter.
		sb.append("&page_size=50");
		// Progress is shown here and cleared later by the LBS or intro callback.
		activityCallback.showProgress();
		HttpUtil.postRequest((Context) getActivity(), sb.toString(),
				(com.loopj.android.http.RequestParams) null, (com.loopj.android.http.BaseJsonHttpResponseHandler) new BusNearbyLbsCallback(this));
	}

	public void updateData() {
        		
	}

	/**
	 * 动态检查内容，切换状态<br>
	 * * 在搜索结果和历史公交之间切换
	 */
	final void updateSearchState() {
		String tempStr = searchEdit.getEditTextString();
		// An empty box shows the history and nearby panels; any other text shows the result panel
		// and starts a new name query.
		if ("".equals(tempStr)) {
			stationListPanel.setVisible(false);
			nearbyPanel.setVisible(true);
			historyPanel.setVisible(true);
		} else {
			historyPanel.setVisible(false);
			stationListPanel.setVisible(true);
			nearbyPanel.setVisible(false);
			
			queryStationsByName();
		}
	}

	/**
	 * 显示历史记录和附近站点列表<br>
	 */
	final void showHistoryList() {
		// Used when the LBS reply has no stations; nearbyStations was just cleared, so the nearby
		// panel shows an empty list.
		historyPanel.setVisible(true);
		stationListPanel.setVisible(false);
		nearbyPanel.update(nearbyStations);
		nearbyPanel.setVisible(true);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		// Removes a pending delayed search before the overlay and map it would use are released.
		handler.removeMessages(MSG_DELAYED_LOCATE);
		locationOverlay.clearMarkers();
		locationOverlay.release();
		baiduMap.clear();
		mapView.onDestroy();

		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * 将站点加入历史记录。<br>
	 * 如果上限，先删除一个再加入。如果重复，则挪动到最前面。<br>
	 */
	void addHistory(BusTripNames busTripNames) {
		// Duplicates are found by last stop alone; n stays at the matching index, or at the list
		// size when nothing matches.
		boolean isInlist = false;
		int n = 0;
		for (n = 0; n < historyStations.size(); n++) {
			if (historyStations.get(n).getLastStop()
					.equals(busTripNames.getLastStop())) {
				isInlist = true;
				break;
			}
		}

		// Capacity is 10. With 10 entries and a new stop, the entry at index 9 is dropped and the
		// new one goes to index 0; a repeat is moved to the front without changing the size.
		if (historyStations.size() < 10) {
			if (isInlist == true) {
				historyStations.remove(n);
				historyStations.add(0, busTripNames);
			} else {
				historyStations.add(0, busTripNames);
			}
		} else {
			if (isInlist == true) {
				historyStations.remove(n);
				historyStations.add(0, busTripNames);
			} else {
				historyStations.remove(9);
				historyStations.add(0, busTripNames);
			}

		}
	}

	@Override
	public void initView(View rootView) {
		((TextView) rootView.findViewById(R.id.app_top_left_textview))
				.setOnClickListener(backListener);
		titleChooser = (MyChoose) rootView.findViewById(R.id.app_top_title);
		titleChooser.setBackgrounds(R.drawable.list_selected_bg,
				R.drawable.map_selected_bg);
		titleChooser.setTitles("", "");
		titleChooser.setChoose(true);
		// Tag 1 starts the screen in list mode; updateViewMode reads this tag back.
		titleChooser.setTag(1);
		radiusText = (TextView) rootView
				.findViewById(R.id.app_top_right_textview);
		mapView = (MapView) rootView
				.findViewById(R.id.bus_station_nearby_layout_map);
		nearbyLayout = (RelativeLayout) rootView
				.findViewById(R.id.activty_bus_station_nearby_layout_rl);
		listLayout = (LinearLayout) rootView
				.findViewById(R.id.bus_station_nearby_layout_list);

		searchEdit = (EditTextBlueWithDel) rootView
				.findViewById(R.id.busquery_station_edit);
		searchEdit.setHint(getResources().getString(R.string.busquery_station_hint));
		queryButton = (Button) rootView
				.findViewById(R.id.busquery_station_button);
		queryArea = (LinearLayout) rootView
				.findViewById(R.id.busquery_station_queryarea);

		historyPanel = new HistoryPanel(getActivity());
		stationListPanel = new StationListPanel(getActivity());
		nearbyPanel = new NearbyPanel(getActivity());

		queryArea.addView(historyPanel.getView());
		queryArea.addView(stationListPanel.getView());
		queryArea.addView(nearbyPanel.getView());

		// The panels get the same list instances that the callbacks later fill and pass back to
		// update.
		stationListPanel.setup(stationList, stationItemClick);
		nearbyPanel.setup(nearbyStations, nearbyItemClick);

		queryButton.setOnClickListener(backListener);
		searchEdit.addTextWatcher(textWatcher);
		// Sets the first panel visibility from the box's current text, which queries by name if
		// the box is already non-empty.
		updateSearchState();

	}

	// 地图初始化
	private void initMap() {

		baiduMap = mapView.getMap();
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
		// The handler is registered before startLocation so the first fix reaches
		// onLocationReceived.
		MapManager.setHandler(new BusLocationHandler(this));
		View rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.bus_station_popup, null);
		locationOverlay = new LocationOverlay(getActivity(),
				R.drawable.me_location,
				R.drawable.bus_station_icon, baiduMap, rootView,
				this); // 百度地图
		baiduMap.setMyLocationEnabled(true); // 百度地图

		// Progress stays up until a search finishes or the unchanged-position branch hides it.
		activityCallback.showProgress();
		MapManager.startLocation();
	}

	/**
	 * 定位结果处理：不在苏州市时使用默认位置，然后搜索附近站点。
	 */
	void onLocationReceived(BDLocation location) {
		// A fix that reports another city is replaced by a fixed coordinate, and no my-location
		// data is set; a null city counts as inside and the fix is used.
		if (location.getCity() != null
				&& !location.getCity().equals("苏州市")) {
			 currentLocation = new LatLng(31.464691, 121.136609);
				baiduMap.animateMapStatus(MapStatusUpdateFactory
						.newLatLng(currentLocation));
		} else {
			currentLocation = new LatLng(location.getLatitude(),
					location.getLongitude());
			// The direction is a constant 100 degrees; accuracy comes from the fix radius.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			// 设置定位数据
			baiduMap.setMyLocationData(locData);
			baiduMap.animateMapStatus(MapStatusUpdateFactory
					.newLatLng(currentLocation));
		}
		// Switches the views to match the current chooser mode before searching around the chosen
		// point.
		updateViewMode();
		searchNearbyStations(currentLocation, radius);
	}
	
	
	/**
	 * 按输入的名称查询站点。<br>
	 * 由 {@link #updateSearchState()} 调用
	 */
	private void queryStationsByName() {
		Context context = getActivity();
		// The current box text becomes the station-name parameter; the reply goes to
		// BusStationListCallback.
		BusStationListParameters stationListParameters = new BusStationListParameters(
				searchEdit.getEditTextString());
		BusStationListCallback handler = new BusStationListCallback(this);
		HttpUtil.getBusStationList(context, stationListParameters, handler);
	}

	/**
	 * 地图位置变化时延迟2秒再搜索，避免中间状态
	 */
	@Override
	public void onLatLngChanged(LatLng point) {
		// Debounce: each move replaces pendingLocation and restarts a 2000 ms timer, so moves at 0
		// s and 1.5 s produce a single search at 3.5 s for the second point.
		pendingLocation = point;
		handler.removeMessages(MSG_DELAYED_LOCATE);
		handler.sendEmptyMessageDelayed(MSG_DELAYED_LOCATE, 2000);
	}
}
