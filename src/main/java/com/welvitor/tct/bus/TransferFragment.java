/*
 * Bus-transfer fragment with two place fields, where each field's tag holds its chosen LatLng.
 * Typing clears the tag and runs a city POI search whose results fill that field's suggestion
 * list. Picks from history, the options popup, the map picker or a suggestion set text and tag
 * together through fillField. searchPlans needs both fields non-empty and takes the first
 * suggestion wherever a tag is missing; it then opens RoutePlanList and records both places in
 * history. A one-shot location client supplies myLocation.
 */
package com.welvitor.tct.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.transfersearch.RoutePlanList;
import com.welvitor.tct.travelPlanning.adapter.TransferHistoryAdapter;
import com.welvitor.tct.travelPlanning.publicTraffic.TravelPlanListener;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.LocationLabel;
import com.welvitor.tct.util.model.RouteSegment;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.TravelOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公交换乘：起点和终点来自输入提示、历史地点、我的位置或地图选点，查询换乘方案。
 * 每个输入框的 tag 保存选中的位置。
 */
public class TransferFragment extends BaseFragment implements
		OnGetPoiSearchResultListener, TravelPlanListener {

	/**
	 * Request code of a point picked on MapCommonActivity.
	 */
	static final int REQUEST_MAP_POINT = 16;

	View startLayout;
	View endLayout;
	View startIcon;
	View endIcon;
	EditText startEdit;
	EditText endEdit;
	/**
	 * Tracks whether each field is empty; the flags drive the clear-or-pick icon and are swapped
	 * by exchange.
	 */
	boolean startEmpty = true;
	boolean endEmpty = true;
	PopupWindow popupDialog;
	/**
	 * Suggestions per field, as maps with key, pt and address. EditWatcher swaps in a new empty
	 * list on every edit, and onGetPoiResult clears and refills the list of the focused field.
	 */
	ArrayList<Map<String, Object>> startSuggestions = new ArrayList<Map<String, Object>>();
	ArrayList<Map<String, Object>> endSuggestions = new ArrayList<Map<String, Object>>();
	/**
	 * The history of places, shown whenever no suggestions are.
	 */
	ListAdapter defaultAdapter;
	AdapterView.OnItemClickListener defaultItemClickListener = new HistoryItemClickListener();
	/**
	 * Kept in a field so that fillField and exchange can remove and re-add this same watcher
	 * object.
	 */
	TextWatcher editWatcher = new EditWatcher();

	private ListView listView;
	private PoiSearch poiSearch;
	private ArrayList<LocationLabel> history = new ArrayList<LocationLabel>();
	private LocationClient locationClient;
	/**
	 * Null until the first location fix arrives; until then the options popup and
	 * getCurrentLocation see null.
	 */
	private LatLng myLocation;
	/**
	 * Whether the popup, and so a point picked on the map, is for the start field.
	 */
	private boolean pickingStart = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.busquery_transfer_layout, null);
		// Released in onDestroy, where its listener is cleared first.
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		initView(rootView);
		startLocation();
		return rootView;
	}

	@Override
	public void initView(View view) {
		ClickHandler clickHandler = new ClickHandler();
		view.findViewById(R.id.app_left_textview).setOnClickListener(clickHandler);
		((TextView) view.findViewById(R.id.app_title_textview)).setText(R.string.busquery_transfer);
		startLayout = view.findViewById(R.id.startAddress);
		endLayout = view.findViewById(R.id.endAddress);
		startEdit = (EditText) view.findViewById(R.id.startEdit);
		endEdit = (EditText) view.findViewById(R.id.endEdit);
		startIcon = view.findViewById(R.id.startBack);
		endIcon = view.findViewById(R.id.endBack);
		listView = (ListView) view.findViewById(R.id.transfer_input_list);

		startEdit.setOnFocusChangeListener(new TransferStartFocusListener(this));
		endEdit.setOnFocusChangeListener(new TransferEndFocusListener(this));
		startEdit.addTextChangedListener(editWatcher);
		endEdit.addTextChangedListener(editWatcher);
		startIcon.setOnClickListener(clickHandler);
		endIcon.setOnClickListener(clickHandler);
		view.findViewById(R.id.exchangeBtn).setOnClickListener(clickHandler);
		view.findViewById(R.id.transfer_search_btn).setOnClickListener(clickHandler);
	}

	@Override
	public void onResume() {
		super.onResume();
		// History is reloaded on every resume, which also switches the list back to history even
		// if suggestions were showing.
		refreshHistory();
	}

	@Override
	public void onDestroy() {
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		if (locationClient != null) {
			locationClient.stop();
		}
		super.onDestroy();
	}

	/**
	 * One fix is enough for the "my location" choice; the client stops after it.
	 */
	private void startLocation() {
		locationClient = new LocationClient(getActivity().getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		// bd09ll selects Baidu's latitude/longitude coordinate type.
		option.setCoorType("bd09ll");
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// A null callback is ignored, and the client keeps running until a fix arrives.
				if (location != null) {
					myLocation = new LatLng(location.getLatitude(), location.getLongitude());
					locationClient.stop();
				}
			}
		});
		locationClient.start();
	}

	private void refreshHistory() {
		history = SearchHistoryManager.getInstance().getHistory();
		defaultAdapter = new TransferHistoryAdapter(history, getActivity(), this);
		showDefaultList();
	}

	private void showDefaultList() {
		// Also restores the history click listener, which onGetPoiResult replaces with the
		// suggestion listener.
		listView.setAdapter(defaultAdapter);
		listView.setOnItemClickListener(defaultItemClickListener);
	}

	/**
	 * The field a pick goes to: the end field when it has focus, otherwise the start field.
	 */
	private boolean startTargeted() {
		// When neither field has focus, the pick counts as the start.
		return !endEdit.hasFocus();
	}

	/**
	 * Fills a field without starting a suggestion search.
	 */
	void fillField(boolean start, String text, LatLng point) {
		// Without removing the watcher, setText would trigger afterTextChanged, which would clear
		// the tag just set and start a POI search.
		startEdit.removeTextChangedListener(editWatcher);
		endEdit.removeTextChangedListener(editWatcher);
		EditText edit = start ? startEdit : endEdit;
		edit.setText(text);
		edit.setTag(point);
		edit.setSelection(edit.length());
		(start ? startIcon : endIcon).setBackgroundResource(R.drawable.icon_bus_008);
		if (start) {
			startEmpty = false;
		} else {
			endEmpty = false;
		}
		startEdit.addTextChangedListener(editWatcher);
		endEdit.addTextChangedListener(editWatcher);
	}

	/**
	 * Checks both ends, takes the first suggestion for a typed place, then lists the plans.
	 */
	void searchPlans() {
		// The empty checks come first, so an empty field reports input_start or input_end rather
		// than a failed search.
		if (startEdit.length() == 0) {
			DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
					getString(R.string.input_start), getString(R.string.sure));
			return;
		}
		if (endEdit.length() == 0) {
			DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
					getString(R.string.input_end), getString(R.string.sure));
			return;
		}
		// Short-circuit: the end field is not resolved when the start fails. For example, if start
		// has a tag and end was typed with three suggestions and no pick, resolve fills end with
		// suggestion 0 and its point, and planning continues.
		if (!resolve(startEdit, startSuggestions) || !resolve(endEdit, endSuggestions)) {
			DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2),
					getString(R.string.z_search_failed), getString(R.string.sure));
			return;
		}
		// Both tags are non-null here because resolve returned true for each field.
		LatLng start = (LatLng) startEdit.getTag();
		LatLng end = (LatLng) endEdit.getTag();
		Bundle bundle = new Bundle();
		bundle.putString("start", startEdit.getText().toString());
		bundle.putString("end", endEdit.getText().toString());
		bundle.putDouble("startLat", start.latitude);
		bundle.putDouble("startLng", start.longitude);
		bundle.putDouble("endLat", end.latitude);
		bundle.putDouble("endLng", end.longitude);
		// The city is always the default_city string; no other city is used in this fragment.
		bundle.putString("cityName", getString(R.string.default_city));
		Intent intent = new Intent(getActivity(), RoutePlanList.class);
		intent.putExtras(bundle);
		startActivity(intent);
		// History is saved after the next screen is started, using the final field texts.
		saveHistory(startEdit.getText().toString(), start);
		saveHistory(endEdit.getText().toString(), end);
	}

	/**
	 * A field without a point takes the first suggestion for its text; false when there is none.
	 */
	private boolean resolve(EditText edit, ArrayList<Map<String, Object>> suggestions) {
		// A tag means a place was already chosen, and its text is left as it is.
		if (edit.getTag() != null) {
			return true;
		}
		if (suggestions.isEmpty()) {
			return false;
		}
		// Going through fillField keeps the suggestion list, because the watcher is off during the
		// change.
		fillField(edit == startEdit, suggestions.get(0).get("key").toString(),
				(LatLng) suggestions.get(0).get("pt"));
		return true;
	}

	private void saveHistory(String label, LatLng point) {
		// A label equal to the hint_info1 string is never added to history.
		if (!label.equals(getString(R.string.hint_info1))) {
			SearchHistoryManager.getInstance().save(label, point.latitude, point.longitude);
		}
	}

	/**
	 * Swaps the two ends with their points.
	 */
	void exchange() {
		// All state is read before any write, because setting the start text first would lose it.
		String startText = startEdit.getText().toString();
		Object startTag = startEdit.getTag();
		boolean wasStartEmpty = startEmpty;
		String endText = endEdit.getText().toString();
		Object endTag = endEdit.getTag();
		boolean wasEndEmpty = endEmpty;
		// Watchers are off during the swap, so the tags and suggestion lists are moved rather than
		// cleared.
		startEdit.removeTextChangedListener(editWatcher);
		endEdit.removeTextChangedListener(editWatcher);
		startEdit.setText(endText);
		startEdit.setTag(endTag);
		endEdit.setText(startText);
		endEdit.setTag(startTag);
		startEmpty = wasEndEmpty;
		endEmpty = wasStartEmpty;
		// Suggestion lists move with their fields, so resolve still matches each text.
		ArrayList<Map<String, Object>> suggestions = startSuggestions;
		startSuggestions = endSuggestions;
		endSuggestions = suggestions;
		// Icons are recomputed from the swapped flags: icon_bus_009 for empty and icon_bus_008 for
		// filled.
		startIcon.setBackgroundResource(startEmpty ? R.drawable.icon_bus_009 : R.drawable.icon_bus_008);
		endIcon.setBackgroundResource(endEmpty ? R.drawable.icon_bus_009 : R.drawable.icon_bus_008);
		startEdit.addTextChangedListener(editWatcher);
		endEdit.addTextChangedListener(editWatcher);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picker gives the point as strings, the longitude under the key "longtitude".
		if (requestCode == REQUEST_MAP_POINT && resultCode == Activity.RESULT_OK && data != null) {
			// Double.valueOf throws if either string is missing or is not a number.
			LatLng point = new LatLng(Double.valueOf(data.getStringExtra("latitude")),
					Double.valueOf(data.getStringExtra("longtitude")));
			// pickingStart was set when the popup was opened, so the point goes to the field whose
			// icon last opened it.
			fillField(pickingStart, data.getStringExtra("street"), point);
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// Results are ignored when neither field has focus, since no field would receive them.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
				|| !(startEdit.hasFocus() || endEdit.hasFocus())) {
			return;
		}
		ArrayList<Map<String, Object>> suggestions = startEdit.hasFocus() ? startSuggestions : endSuggestions;
		suggestions.clear();
		// Only POIs with a location are kept; for example, 5 results of which 2 have no location
		// give a list of 3.
		for (PoiInfo poi : result.getAllPoi()) {
			// Bus lines have no single point, so only places are offered.
			if (poi.location != null) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("key", poi.name);
				map.put("pt", poi.location);
				map.put("address", poi.address);
				suggestions.add(map);
			}
		}
		// The adapter shows key and address from each map; pt stays in the map for resolve.
		listView.setAdapter(new SimpleAdapter(getActivity(), suggestions, R.layout.transfer_input_list_item,
				new String[] { "key", "address" },
				new int[] { R.id.transfer_input_listText1, R.id.transfer_input_listText2 }));
		listView.setOnItemClickListener(new TransferSuggestClickListener(this));
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	@Override
	public void showMessage(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public LatLng getCurrentLocation() {
		return myLocation;
	}

	@Override
	public String getCityName() {
		return getString(R.string.default_city);
	}

	@Override
	public void removeSearchItem(LocationLabel value) {
		// Removes the entry from the in-memory list and from stored history by its label, then
		// sets the default adapter on the list again.
		history.remove(value);
		SearchHistoryManager.getInstance().delete(value.getLabel());
		showDefaultList();
	}

	@Override
	public void removeRouteItem(RouteSegment value) {
	}

	/**
	 * Typing clears the field's point and asks for suggestions; an emptied field shows the history.
	 */
	private class EditWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The watcher is shared, so the field is identified by comparing the Editable with the
			// start field's own.
			boolean start = startEdit.getEditableText() == s;
			EditText edit = start ? startEdit : endEdit;
			// Any edit drops the chosen point, so a typed name must be resolved again before
			// planning.
			edit.setTag(null);
			boolean empty = s.length() == 0;
			if (start) {
				startEmpty = empty;
				// A new list is created instead of clearing the old one, so a list already handed
				// to a SimpleAdapter is left unchanged.
				startSuggestions = new ArrayList<Map<String, Object>>();
			} else {
				endEmpty = empty;
				endSuggestions = new ArrayList<Map<String, Object>>();
			}
			(start ? startIcon : endIcon).setBackgroundResource(empty ? R.drawable.icon_bus_009
					: R.drawable.icon_bus_008);
			if (empty) {
				showDefaultList();
			} else {
				// Each non-empty edit starts a new search in default_city with the full text as
				// the keyword; results arrive in onGetPoiResult.
				poiSearch.searchInCity(new PoiCitySearchOption().city(getString(R.string.default_city))
						.keyword(s.toString()));
			}
		}
	}

	/**
	 * A place from the history goes to the field being edited.
	 */
	private class HistoryItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The cast relies on defaultAdapter holding LocationLabel items.
			LocationLabel item = (LocationLabel) parent.getItemAtPosition(position);
			fillField(startTargeted(), item.getLabel(), item.getLocation());
		}
	}

	private class ClickHandler implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.app_left_textview) {
				getActivity().finish();
			} else if (id == R.id.startBack || id == R.id.endBack) {
				boolean start = id == R.id.startBack;
				EditText edit = start ? startEdit : endEdit;
				// The icon has two roles: it clears a filled field, or opens the place choices for
				// an empty one.
				if (edit.length() > 0) {
					// A filled field is cleared; the watcher shows the history again.
					edit.setText(null);
				} else {
					pickingStart = start;
					// The choices: my location, home, company and a point on the map.
					TravelOptions.getInstance().setLocation(myLocation);
					// The popup reports its choice to TransferSearchCallback together with the
					// tapped icon.
					popupDialog = TravelOptions.getInstance().createPopupWindow(getActivity(),
							new TransferSearchCallback(TransferFragment.this, v));
					popupDialog.showAsDropDown(start ? startLayout : endLayout, 0, 0);
				}
			} else if (id == R.id.exchangeBtn) {
				exchange();
			} else if (id == R.id.transfer_search_btn) {
				searchPlans();
			}
		}
	}
}
