/*
 * Screen for planning a public-transport trip from a typed or picked departure to a station
 * destination. The departure EditText holds text plus a LatLng tag. The watcher, the POI
 * callbacks, the history and suggestion handlers and the map popup callback all write that pair,
 * and onConfirmClick resolves it before startRoutePlan hands both ends to RoutePlanList.
 * Destinations come from station lists fetched over HTTP and picked in a dropdown. The helper
 * listeners in this package read and write the package-private fields directly, and onCreateView
 * must run before any of them fire.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.transfersearch.RoutePlanList;
import com.welvitor.tct.citylist.CityList;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.travelPlanning.adapter.StationAdapter;
import com.welvitor.tct.travelPlanning.adapter.TransferHistoryAdapter;
import com.welvitor.tct.util.data.DataManager;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.LocationLabel;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.resultobj.TravelStationResult;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.TravelOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicTrafficFragment extends Fragment implements
		OnGetPoiSearchResultListener {
	/**
	 * Destination name; its tag holds a LatLng after a station pick and is null after a city pick.
	 */
	TextView destination;
	private LinearLayout endCityLayout;
	private LinearLayout startStationLayout;
	private SearchHistoryManager searchHistoryManager;
	private ArrayList<LocationLabel> historyList;
	private ListView popupListView;
	/**
	 * Its tag is the resolved start coordinate, or null while the typed text is still unresolved.
	 */
	EditText departureEdit;
	ImageView startPointImg;
	ListView stationList;
	/**
	 * Station dropdown, built once in initPopupWindow and shown under endCityLayout.
	 */
	PopupWindow stationPopup;
	ImageView guideImg;
	private String logTag = "PublicTrafficFragment";
	/**
	 * Start-point popup built in initMapPopup; its picks go to MapPickCallback.
	 */
	PopupWindow mapPopup;
	ClickHandler clickListener;
	/**
	 * Stays null until refreshHistory finds saved history, so setAdapter(historyAdapter) can leave
	 * the list empty.
	 */
	TransferHistoryAdapter historyAdapter = null;
	/**
	 * Suggestions from the latest search, as maps with key, pt and address. The same list backs
	 * the suggestion adapter, so it is cleared and refilled in place.
	 */
	ArrayList<Map<String, Object>> poiResults = new ArrayList<Map<String, Object>>();
	// 建议查询
	PoiSearch poiSearch = null;
	/**
	 * A single option object reused for every search.
	 */
	PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
	/**
	 * Host-reported city, fetched lazily and compared with the default city before routing from
	 * the current location.
	 */
	String city;
	private LatLng currentLatLng;
	/**
	 * Departure coordinate saved in onPause or by a map pick, and restored into the tag in
	 * onResume.
	 */
	private LatLng lastLatLng;
	/**
	 * Each list is null until StationResponseHandler stores the reply for its type code.
	 */
	ArrayList<TravelStationResult> busStations, trainStations,
			airplaneStations;
	/**
	 * The host activity, cast in onAttach, also serves as the progress indicator and the location
	 * source.
	 */
	ProgressViewListener progressHost;
	TravelPlanListener hostCallback;
	/**
	 * Cities of the home and company entries, set by MapPickCallback.
	 */
	String homeCity,companyCity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			hostCallback = (TravelPlanListener) activity;
			progressHost = (ProgressViewListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement LocationListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.activity_travel_planning_public_traffic_fragment,
				container, false);
		// The search client is created before initViews because the watcher attached there can
		// search at once; onDestroy releases it.
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		initViews(view);
		initPopupWindow();
		// Prefetches bus stations without opening the dropdown; a successful load also sets the
		// first bus station as the destination.
		loadStations(getString(R.string.bus), false);
		return view;
	}

	private void initViews(View view) {
		clickListener = new ClickHandler();
		departureEdit = (EditText) view
				.findViewById(R.id.travel_planning_departure);
		// departureWatcher is set by a field initialiser during construction, so it is already
		// non-null here.
		departureEdit.addTextChangedListener(departureWatcher);
		view.findViewById(R.id.travel_planning_departure_btn)
				.setOnClickListener(clickListener);
		endCityLayout = (LinearLayout) view
				.findViewById(R.id.travel_planning_endCity_layout);
		endCityLayout.setOnClickListener(clickListener);
		view.findViewById(R.id.travel_planning_city_btn).setOnClickListener(clickListener);
		destination = (TextView) view
				.findViewById(R.id.travel_planning_destination);
		guideImg = (ImageView) view
				.findViewById(R.id.public_traffic_station_guide_img);
		stationList = (ListView) view.findViewById(R.id.travel_public_traffic_list);
		stationList.setOnItemClickListener(clickListener);
		startPointImg = (ImageView) view.findViewById(R.id.travel_public_traffic_startPoint_img);
		startStationLayout = (LinearLayout) view.findViewById(R.id.travel_planning_start_station_layout);
		// initMapPopup may put the current-location label in the field, which fires the watcher
		// just attached; that label is never searched.
		initMapPopup();
	}

	/**
	 * Opens RoutePlanList with both names, any known coordinates, the default city and bus as
	 * travel type, then records the departure in history. A coordinate key is added only when its
	 * tag is set, so the receiver sees no startLat or endLat after a city-only pick.
	 */
	private void startRoutePlan() {
		if (stationPopup != null) {
			stationPopup.dismiss();
		}
		Intent intent = new Intent(getActivity(), RoutePlanList.class);
		Bundle bundle = new Bundle();
		bundle.putString("start", departureEdit.getText().toString());
		bundle.putString("end", destination.getText().toString());
		if (destination.getTag() != null) {
			bundle.putDouble("endLat",
					((LatLng) destination.getTag()).latitude);
			bundle.putDouble("endLng",
					((LatLng) destination.getTag()).longitude);
		}
		LatLng startLatLng = (LatLng) (departureEdit.getTag());
		if (startLatLng != null) {
			bundle.putDouble("startLat", startLatLng.latitude);
			bundle.putDouble("startLng", startLatLng.longitude);
		}
		// The city sent is always the default city, not the host-reported one.
		bundle.putString("cityName", getString(R.string.default_city));
		bundle.putString("travelType", getString(R.string.bus));
		bundle.putString("endCity", destination.getText().toString());
		intent.putExtras(bundle);
		startActivity(intent);
		// History is written after the route screen starts; saveHistory filters out the preset
		// labels.
		saveHistory(departureEdit.getText().toString(),
				(LatLng) departureEdit.getTag());
	}

	/**
	 * Rebuilds the suggestion list from search results, but only while the departure field has
	 * focus; otherwise the list is left with no adapter. Example: three results give three rows,
	 * each with the name above the address.
	 */
	public void showPoiSuggestions(List<PoiInfo> results) {
		ArrayList<Map<String, Object>> dataList = null;
		stationList.setAdapter(null);
		if (departureEdit.hasFocus()) {
			// Refilled in place because the suggestion handler and onConfirmClick read this same
			// list.
			poiResults.clear();
			dataList = poiResults;
		}
		if (dataList != null) {
			int count = results.size();
			for (int i = 0; i < count; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("key", results.get(i).name);
				map.put("pt", results.get(i).location);
				map.put("address", results.get(i).address);
				dataList.add(map);
			}
			SimpleAdapter listAdapater = new SimpleAdapter(getActivity(),
					dataList, R.layout.transfer_input_list_item, new String[] {
							"key", "address" }, new int[] {
							R.id.transfer_input_listText1,
							R.id.transfer_input_listText2 });
			stationList.setAdapter(listAdapater);
			stationList.setOnItemClickListener(suggestionClickListener);
		}
	}

	/**
	 * Builds the station dropdown once; a row tap sets the destination and closing it resets the
	 * guide icon.
	 */
	private void initPopupWindow() {
		if (stationPopup == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View popupView = mLayoutInflater.inflate(
					R.layout.travel_popwindow_layout, null);
			popupListView = (ListView) popupView
					.findViewById(R.id.popwindow_listview);
			popupListView
					.setOnItemClickListener(new StationItemClickListener(this));
			stationPopup = DialogUtils.createPopupWindow(getActivity(), popupView);
			stationPopup.setOnDismissListener(new PopupDismissListener(this));
		}
	}

	// ListItem的点击事件
	private OnItemClickListener suggestionClickListener = new PoiItemClickListener(this);

	/**
	 * Opens the station dropdown for the given type, returning silently if that type is not loaded
	 * yet. An unrecognised type leaves lists null.
	 */
	void showStationList(String type) {
		ArrayList<TravelStationResult> lists = null;
		if (type.equals(getString(R.string.train))) {
			if (trainStations == null) {
				return;
			} else {
				lists = trainStations;
			}
		} else if (type.equals(getString(R.string.bus))) {
			if (busStations == null) {
				return;
			} else {
				lists = busStations;
			}
		} else if (type.equals(getString(R.string.airplane))) {
			if (airplaneStations == null) {
				return;
			} else {
				lists = airplaneStations;
			}
		}
		// The adapter is set only on the first call; later calls reuse it for whatever type they
		// ask for.
		if (popupListView.getAdapter() == null) {
			StationAdapter adapter = new StationAdapter(getActivity(), lists);
			popupListView.setAdapter(adapter);
		}
		guideImg.setBackgroundResource(R.drawable.arrow_up);
		stationPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Matches the destination layout's width so the dropdown lines up beneath it.
		stationPopup.setWidth(endCityLayout.getWidth());
		stationPopup.showAsDropDown(endCityLayout, 0, 0);
	}

	/**
	 * Kept in a field so handlers can remove and re-add this same instance around text they set
	 * themselves.
	 */
	TextWatcher departureWatcher = new DepartureTextWatcher(this);

	/**
	 * Runs once. When the host knows the position, the departure is seeded with the
	 * current-location label and coordinate. The position, possibly null, is then handed to the
	 * shared TravelOptions, which builds the start-point popup.
	 */
	private void initMapPopup() {
		if (mapPopup == null) {
			if (hostCallback != null) {
				currentLatLng = hostCallback.getCurrentLocation();
				if (currentLatLng != null) {
					departureEdit.setText(getString(R.string.hint_info1));
					departureEdit.setTag(currentLatLng);
				}
			}
			TravelOptions.getInstance().setLocation(currentLatLng);
			mapPopup = TravelOptions.getInstance().createPopupWindow(getActivity(),
					new MapPickCallback(this));
		}
	}

	/**
	 * Checks the trip before routing: both fields non-empty, the same-city rule for the preset
	 * labels, and a start coordinate, falling back to the first suggestion when none is set.
	 */
	public void onConfirmClick() {
		String travelType = getString(R.string.bus);
		if (departureEdit.length() <= 0) {
			DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
					getString(R.string.err_msg1), getString(R.string.sure));
			return;
		}
		if (destination.length() <= 0) {
			DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
					getString(R.string.err_msg5), getString(R.string.sure));
			return;
		}
		String str = departureEdit.getText().toString();
		// For the current-location label, a missing tag is refilled from the cached or a freshly
		// requested position, and the host city must equal the default city.
		if (str.equals(getString(R.string.hint_info1))) {
			if (departureEdit.getTag() == null) {
				if(currentLatLng != null){
					departureEdit.setTag(currentLatLng);
				}else if (hostCallback != null){
					currentLatLng = hostCallback.getCurrentLocation();
					if(currentLatLng != null){
						departureEdit.setTag(currentLatLng);
					}
				}
			}
			if (city == null) {
				city = hostCallback.getCityName();
				if (city == null) {
					DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
							getString(R.string.travel_prompt19),
							getString(R.string.sure));
					return;
				}
			}
			if (!getString(R.string.default_city).equals(city)) {
				DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
						getString(R.string.travel_prompt6),
						getString(R.string.sure));
				return;
			}
		} else if (str.equals(getString(R.string.my_home))) {
			// homeCity stays null until the home entry is picked from the popup, so typing the
			// label by hand fails this check and shows the prompt.
			if (!getString(R.string.default_city).equals(homeCity)) {
				DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
						getString(R.string.travel_prompt6),
						getString(R.string.sure));
				return;
			}
		} else if (str.equals(getString(R.string.my_company))) {
			if (!getString(R.string.default_city).equals(companyCity)) {
				DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
						getString(R.string.travel_prompt6),
						getString(R.string.sure));
				return;
			}
		}
		// Example: typed text with no suggestion tapped leaves the tag null. With two suggestions,
		// the first one's point and name are taken; with none, an error dialog is shown, whose
		// message depends on whether the text is the current-location label.
		if (departureEdit.getTag() == null) {
			if (poiResults.size() == 0) {
				if (getString(R.string.hint_info1).equalsIgnoreCase(departureEdit.getText().toString())) {
					DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
							getString(R.string.toast_message4), getString(R.string.sure));
				} else{
					DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
							getString(R.string.z_search_failed), getString(R.string.sure));
				}
				return;
			}
			// Detached so that the replacement text does not start a new search.
			departureEdit.removeTextChangedListener(departureWatcher);
			departureEdit.setTag(poiResults.get(0).get("pt"));
			departureEdit.setText(poiResults.get(0).get("key").toString());
			departureEdit.addTextChangedListener(departureWatcher);
			poiResults.clear();
		}
		stationList.setAdapter(historyAdapter);
		startRoutePlan();
	}

	/**
	 * When busStations is null, the stations are fetched over HTTP, with the travel type mapped to
	 * code A, B or C (A for anything unmatched); otherwise the dropdown opens if asked. The cache
	 * test looks at busStations for every type.
	 */
	private void loadStations(String travelType, boolean showAfterLoad) {
		if (busStations == null) {
			String type = "A";
			if (travelType.equals(getString(R.string.train))) {
				type = "A";
			} else if (travelType.equals(getString(R.string.bus))) {
				type = "B";
			} else if (travelType.equals(getString(R.string.airplane))) {
				type = "C";
			}
			// StationResponseHandler hides this progress indicator on both success and failure.
			progressHost.showProgress();
			HttpUtil.getStationType(getActivity(),
					"api/transportSta/getTransportStaList.json", type,
					 new StationResponseHandler(this, showAfterLoad, travelType));
		} else {
			if (showAfterLoad) {
				showStationList(travelType);
			}
		}
	}

	/**
	 * Reloads saved history each time the screen resumes. With no history the list is emptied, and
	 * historyAdapter keeps its previous value.
	 */
	private void refreshHistory() {
		searchHistoryManager = DataManager.getInstance().getSearchHistoryManager();
		historyList = searchHistoryManager.getHistory();
		if (historyList != null) {
			historyAdapter = new TransferHistoryAdapter(historyList,
					getActivity(), hostCallback);
			stationList.setAdapter(historyAdapter);
			stationList.setOnItemClickListener(clickListener);
		} else {
			stationList.setAdapter(null);
		}
	}

	/**
	 * Preset labels are not stored, and an unresolved point is saved as 0.0, 0.0. Nothing is saved
	 * before refreshHistory has set the manager.
	 */
	private void saveHistory(String key, LatLng point) {
		if (key.equals(getString(R.string.hint_info1))
				|| key.equals(getString(R.string.my_home))
				|| key.equals(getString(R.string.my_company)))
			return;
		if (searchHistoryManager != null) {
			if (point != null) {
				searchHistoryManager
						.save(key, point.latitude, point.longitude);
			} else {
				searchHistoryManager.save(key, 0.0, 0.0);
			}
		}
	}

	@SuppressWarnings("unused")
	private void clearHistory() {
		if (searchHistoryManager != null) {
			searchHistoryManager.clear();
		}
	}

	/**
	 * A single handler serves the layout clicks and taps on history rows in stationList.
	 */
	class ClickHandler implements OnClickListener, OnItemClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.travel_planning_endCity_layout:
				loadStations(getString(R.string.bus), true);
				break;
			case R.id.travel_planning_city_btn:
				// The chosen city comes back under request 34 (onActivityResult).
				startActivityForResult(new Intent(getActivity(), CityList.class), 34);
				break;
			// The same button clears a filled departure, or opens the start-point popup when the
			// field is empty.
			case R.id.travel_planning_departure_btn:
				if (departureEdit.length() > 0) {
					// Emptying the text fires the watcher, which also restores the history list
					// and clears the tag.
					departureEdit.setText(null);
					departureEdit.setTag(null);
					startPointImg.setBackgroundResource(R.drawable.icon_bus_009);
				} else {
					if (mapPopup != null) {
						mapPopup.setWidth(startStationLayout.getWidth());
						mapPopup.setHeight(departureEdit.getWidth());
						mapPopup.showAsDropDown(startStationLayout, 0,
								0);
					}
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onItemClick(AdapterView<?> adv, View v, int position,
				long id) {
			// Applies a history row as the departure the same way a suggestion tap does, with the
			// watcher detached.
			LocationLabel item = (LocationLabel) adv.getItemAtPosition(position);
			departureEdit.removeTextChangedListener(departureWatcher);
			departureEdit.setText(item.getLabel());
			departureEdit.setTag(item.getLocation());
			departureEdit.setSelection(departureEdit.length());
			startPointImg.setBackgroundResource(R.drawable.icon_bus_008);
			departureEdit.addTextChangedListener(departureWatcher);
			poiResults.clear();
			stationList.setAdapter(historyAdapter);
			stationList.setOnItemClickListener(clickListener);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A city name has no point, so its tag is cleared and startRoutePlan omits the end
		// coordinates.
		if (requestCode == 34) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				destination.setText(data.getStringExtra("city_name"));
				destination.setTag(null);
			}
		} else if (requestCode == 16) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Both values arrive as strings; Double.valueOf throws if either extra is missing
				// or not numeric.
				double latitude = Double.valueOf(data.getStringExtra("latitude"));
				double longitude = Double.valueOf(data.getStringExtra("longtitude"));
				lastLatLng = new LatLng(latitude,
						longitude);
				departureEdit.setText(data.getStringExtra("street"));
				// Kept in lastLatLng too, because onResume follows a returning activity and
				// overwrites the tag with lastLatLng.
				departureEdit.setTag(lastLatLng);
				String district = null;
				// The district is used only when it ends with that character and holds it nowhere
				// earlier, since indexOf finds the first one; otherwise the city is used. The
				// alert only warns, and the pick is kept.
				if (data.getStringExtra("district") != null
						&& data.getStringExtra("district").indexOf("市") == (data
								.getStringExtra("district").length() - 1)) {
					district = data.getStringExtra("district");
				} else {
					district = data.getStringExtra("city");
				}
				if (!district.equals(getString(R.string.default_city))) {
					DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
							getString(R.string.travel_prompt6),
							getString(R.string.sure));
				}
			}
		}
	}

	@Override
	public void onResume() {
		refreshHistory();
		if (mapPopup != null) {
			TravelOptions.getInstance().refresh();
		}
		// Example: leaving and returning with no map pick puts back the tag saved in onPause.
		departureEdit.setTag(lastLatLng);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// The listener is cleared before destroy so the search client no longer holds this
		// fragment as its receiver.
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		lastLatLng = (LatLng) departureEdit.getTag();
		super.onPause();
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	// 获取poi搜索结果
	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null or failed result restores history and shows a toast.
		if (result == null
				|| result.error != SearchResult.ERRORNO.NO_ERROR) {
			// Text with no match keeps no earlier suggestion, so confirming it reports the failure.
			poiResults.clear();
			stationList.setAdapter(historyAdapter);
			stationList.setOnItemClickListener(clickListener);
			Toast.makeText(getActivity(), R.string.travel_prompt16, Toast.LENGTH_LONG)
					.show();
			return;
		}
		// An empty result leaves the current list unchanged.
		if (result != null && result.getTotalPoiNum() > 0) {
			if (result.getAllPoi().size() != 0) {
				showPoiSuggestions(result.getAllPoi());
			}
		}
	}

	/**
	 * Removes an entry from the in-memory list, deletes it from the store by label and refreshes
	 * the adapter; null is ignored. historyList must already have been loaded by refreshHistory.
	 */
	public void removeHistoryItem(LocationLabel labelItem) {
		if (labelItem != null) {
			historyList.remove(labelItem);
			if (searchHistoryManager != null) {
				searchHistoryManager.delete(labelItem.getLabel());
			}
			if (historyAdapter != null) {
				historyAdapter.notifyDataSetChanged();
			}
		}
	}

}
