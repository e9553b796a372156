/*
 * Lets the user pick a start and an end for a driving trip, then opens the driving plans. Typing
 * in a field goes through FieldWatcher to a city POI search, and onGetPoiResult shows the matches.
 * A tapped match, an option from the popup, a point picked on the map or a history route is
 * written by setField, which stores the LatLng in the field's tag. onConfirmClick then calls
 * resolve to give each field a point, launches DrivingRoutePlanList and saves the route.
 * suggestionField ties the shown matches to one field, and settingText keeps text written by this
 * code from starting a search.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.travelPlanning.DrivingRoutePlanList;
import com.welvitor.tct.travelPlanning.adapter.TransferRecordAdapter;
import com.welvitor.tct.util.data.RouteHistoryStore;
import com.welvitor.tct.util.model.RouteSegment;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.TravelOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自驾出行：起点和终点来自输入提示、我的位置、家、公司或地图选点，查询驾车路线（DrivingRoutePlanList）。
 * Each field's tag holds its chosen LatLng; the list shows the route history until suggestions
 * arrive for the field being typed in.
 */
public class SelfDrivingFragment extends Fragment implements OnGetPoiSearchResultListener {

	/** Request code of a point picked on MapCommonActivity. */
	static final int REQUEST_MAP_POINT = 16;

	EditText startEdit;
	EditText endEdit;
	View startButton;
	View endButton;
	ListView listView;
	PopupWindow optionsPopup;
	/**
	 * Taken from the host activity in onAttach; a host that does not implement TravelPlanListener
	 * makes the cast throw.
	 */
	TravelPlanListener hostCallback;
	/**
	 * The latest fix passed to updateLocation; null until the first one arrives.
	 */
	LatLng currentLocation;
	/** The field the options popup or the map pick fills. */
	EditText pickingField;
	/** The field the shown suggestions are for; null while the history is shown. */
	EditText suggestionField;
	/**
	 * Each row holds "key" (name), "pt" (LatLng) and "address". The same list object is given to
	 * the SimpleAdapter, so it is cleared and refilled, never replaced.
	 */
	ArrayList<Map<String, Object>> suggestions = new ArrayList<Map<String, Object>>();
	/**
	 * The list historyAdapter was built on; refreshHistory refills it in place so the adapter
	 * keeps seeing it.
	 */
	ArrayList<RouteSegment> history = new ArrayList<RouteSegment>();
	TransferRecordAdapter historyAdapter;

	private PoiSearch poiSearch;
	/**
	 * Reused for every search; city and keyword are set again each time.
	 */
	private PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
	/** Set while the code itself fills a field, so the watcher does not search. */
	private boolean settingText;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostCallback = (TravelPlanListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.travel_planning, container, false);
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		startEdit = (EditText) view.findViewById(R.id.startAddress);
		endEdit = (EditText) view.findViewById(R.id.endAddress);
		startButton = view.findViewById(R.id.travelplanning_start_address_button);
		endButton = view.findViewById(R.id.travelplanning_end_address_button);
		listView = (ListView) view.findViewById(R.id.travel_list);
		// Each field gets its own watcher, so a search result can be tied to the field it came
		// from.
		startEdit.addTextChangedListener(new FieldWatcher(startEdit));
		endEdit.addTextChangedListener(new FieldWatcher(endEdit));
		startButton.setOnClickListener(new FieldButtonListener(startEdit,
				view.findViewById(R.id.travel_start_address_linearLayout)));
		endButton.setOnClickListener(new FieldButtonListener(endEdit,
				view.findViewById(R.id.travel_end_address_linearLayout)));
		// One listener handles both history rows and suggestion rows, telling them apart by item
		// type.
		listView.setOnItemClickListener(new ListItemClickListener());
		historyAdapter = new TransferRecordAdapter(history, getActivity(), hostCallback);

		optionsPopup = TravelOptions.getInstance().createPopupWindow(getActivity(), new OptionCallback());
		// If the host already has a fix, the start field is filled at once; settingText keeps that
		// fill from starting a search.
		if (hostCallback.getCurrentLocation() != null) {
			updateLocation(hostCallback.getCurrentLocation());
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Home or company may have been set on the map meanwhile.
		TravelOptions.getInstance().setLocation(currentLocation);
		TravelOptions.getInstance().refresh();
		// Reloads the saved routes, since a route may have been added while the fragment was
		// hidden.
		refreshHistory();
	}

	@Override
	public void onDestroy() {
		// The listener is detached before the search object is destroyed.
		poiSearch.setOnGetPoiSearchResultListener(null);
		poiSearch.destroy();
		super.onDestroy();
	}

	/**
	 * A location fix: offered as "my location", and put in an empty start.
	 */
	public void updateLocation(LatLng location) {
		currentLocation = location;
		TravelOptions.getInstance().setLocation(location);
		TravelOptions.getInstance().refresh();
		// The host may call this before the view exists, when startEdit is still null; then only
		// the stored location and the options are updated. A start field that already has text is
		// left alone.
		if (startEdit != null && startEdit.length() == 0) {
			// The start gets the my-location label as its text; resolve later recognizes a field
			// by that exact label.
			setField(startEdit, getString(R.string.hint_info1), location);
		}
	}

	/**
	 * The title bar's query button: both ends must be known places; a typed place takes its first
	 * suggestion. Opens the driving plans and keeps the route in the history.
	 */
	public void onConfirmClick() {
		// Start is checked before end, so only one prompt shows at a time.
		if (startEdit.length() == 0) {
			alert(getString(R.string.input_start));
			return;
		}
		if (endEdit.length() == 0) {
			alert(getString(R.string.input_end));
			return;
		}
		// resolve on the end is skipped once the start has failed.
		if (!resolve(startEdit) || !resolve(endEdit)) {
			return;
		}
		// After both resolve calls succeed, both tags are non-null, since every path through
		// resolve that returns true leaves a point in the tag.
		LatLng start = (LatLng) startEdit.getTag();
		LatLng end = (LatLng) endEdit.getTag();
		Intent intent = new Intent(getActivity(), DrivingRoutePlanList.class);
		Bundle bundle = new Bundle();
		// Names and coordinates travel as six separate extras.
		bundle.putString("start", startEdit.getText().toString());
		bundle.putString("end", endEdit.getText().toString());
		bundle.putDouble("startLat", start.latitude);
		bundle.putDouble("startLng", start.longitude);
		bundle.putDouble("endLat", end.latitude);
		bundle.putDouble("endLng", end.longitude);
		intent.putExtras(bundle);
		startActivity(intent);

		// The route is saved after the plans are opened; refreshHistory then reloads the list from
		// the store, so ordering and duplicates follow RouteHistoryStore.
		RouteSegment route = new RouteSegment();
		route.setStartName(startEdit.getText().toString());
		route.setStartPoint(start);
		route.setEndName(endEdit.getText().toString());
		route.setEndPoint(end);
		RouteHistoryStore.save(route);
		refreshHistory();
	}

	/** A history row's delete button. */
	public void removeRouteItem(RouteSegment route) {
		// A null route is ignored; otherwise it is removed from both the store and the shown list.
		if (route != null) {
			RouteHistoryStore.delete(route);
			history.remove(route);
			historyAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Gives the field its point: "my location" takes the current fix, typed text its first
	 * suggestion. False, after a prompt, when there is none.
	 */
	private boolean resolve(EditText field) {
		// A tag means a point was already chosen, whether by suggestion, option, map, history or
		// an earlier resolve.
		if (field.getTag() != null) {
			return true;
		}
		// Matched by text only, so a user who types the exact label also gets the current
		// location.
		if (getString(R.string.hint_info1).equals(field.getText().toString())) {
			// Falls back to the host's fix when this fragment has not yet been given one.
			LatLng location = currentLocation != null ? currentLocation : hostCallback.getCurrentLocation();
			if (location == null) {
				alert(getString(R.string.travel_prompt1));
				return false;
			}
			field.setTag(location);
			return true;
		}
		// The shown matches must belong to this field. For example, typing in start and then in
		// end leaves suggestionField set to end, so an unpicked start fails here with the
		// search-failed prompt.
		if (suggestionField != field || suggestions.isEmpty()) {
			alert(getString(R.string.z_search_failed));
			return false;
		}
		// Takes the first match. setField clears the suggestions through showHistory, but that
		// only happens after this field has been served.
		setField(field, suggestions.get(0).get("key").toString(), (LatLng) suggestions.get(0).get("pt"));
		return true;
	}

	private void alert(String message) {
		DialogUtils.showAlertDialog(getActivity(), getString(R.string.title2), message,
				getString(R.string.sure));
	}

	/**
	 * Writes text and point as one step. The flag makes FieldWatcher skip this change, which would
	 * otherwise clear the tag and start a search.
	 */
	void setField(EditText field, String text, LatLng point) {
		settingText = true;
		field.setText(text);
		// Moves the caret to the end of the new text.
		field.setSelection(field.length());
		settingText = false;
		// The tag is set after the text so nothing in the change path can null it.
		field.setTag(point);
		(field == startEdit ? startButton : endButton).setBackgroundResource(R.drawable.icon_bus_008);
		// A chosen place ends any suggestion list and shows the history again.
		showHistory();
	}

	/**
	 * Refills the list in place; the adapter is put back only when no suggestions are shown, so
	 * visible matches are not swapped out.
	 */
	private void refreshHistory() {
		history.clear();
		history.addAll(RouteHistoryStore.load());
		if (suggestionField == null) {
			showHistory();
		}
	}

	private void showHistory() {
		// A null suggestionField also makes onGetPoiResult drop any result that arrives later.
		suggestionField = null;
		suggestions.clear();
		listView.setAdapter(historyAdapter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// pickingField is the field whose button opened the options; without it there is nothing
		// to fill.
		if (requestCode == REQUEST_MAP_POINT && resultCode == Activity.RESULT_OK && data != null
				&& pickingField != null) {
			// Coordinates arrive as strings under "latitude" and "longtitude" and are parsed with
			// Double.valueOf, so a missing extra throws.
			LatLng point = new LatLng(Double.valueOf(data.getStringExtra("latitude")),
					Double.valueOf(data.getStringExtra("longtitude")));
			setField(pickingField, data.getStringExtra("street"), point);
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A result that arrives after the field was emptied or filled is dropped.
		if (suggestionField == null) {
			return;
		}
		// A failed search goes back to the history and tells the host to show a message.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			showHistory();
			hostCallback.showMessage(getString(R.string.travel_prompt16));
			return;
		}
		suggestions.clear();
		for (PoiInfo poi : result.getAllPoi()) {
			// Only places with a location are kept, so every row has a "pt" for resolve and for
			// clicks.
			if (poi.location != null) {
				Map<String, Object> row = new HashMap<String, Object>();
				row.put("key", poi.name);
				row.put("pt", poi.location);
				row.put("address", poi.address);
				suggestions.add(row);
			}
		}
		// A new adapter is built for each result; the rows show the name and the address.
		listView.setAdapter(new SimpleAdapter(getActivity(), suggestions,
				R.layout.transfer_input_list_item, new String[] { "key", "address" }, new int[] {
						R.id.transfer_input_listText1, R.id.transfer_input_listText2 }));
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	/** Typing drops the field's point and asks for suggestions; an emptied field shows the history. */
	private class FieldWatcher implements TextWatcher {
		private final EditText field;

		FieldWatcher(EditText field) {
			this.field = field;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Text written by setField is ignored here.
			if (settingText) {
				return;
			}
			// Any user edit drops the chosen point, so the edited text must be picked or resolved
			// again.
			field.setTag(null);
			// An emptied field gets the choose icon back and shows the history.
			if (s.length() == 0) {
				(field == startEdit ? startButton : endButton).setBackgroundResource(R.drawable.icon_bus_009);
				showHistory();
				return;
			}
			// The field is recorded before the search so the result is shown for it; the city is
			// always the default one.
			suggestionField = field;
			poiSearch.searchInCity(citySearchOption.city(getString(R.string.default_city)).keyword(s.toString()));
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	/** The button at a field's end: clears a filled field, else offers the start-point choices. */
	private class FieldButtonListener implements View.OnClickListener {
		private final EditText field;
		private final View anchor;

		FieldButtonListener(EditText field, View anchor) {
			this.field = field;
			this.anchor = anchor;
		}

		@Override
		public void onClick(View v) {
			// setText(null) on a filled field runs the watcher with empty text, which resets the
			// icon and shows the history.
			if (field.length() > 0) {
				field.setText(null);
				return;
			}
			// Remembers which field the popup or the map pick should fill.
			pickingField = field;
			TravelOptions.getInstance().refresh();
			optionsPopup.showAsDropDown(anchor, 0, 0);
		}
	}

	/** A choice of the options popup fills the field it was opened for; the map row opens the map. */
	private class OptionCallback implements ResultCallback {
		@Override
		public void onSuccess(Object result) {
			@SuppressWarnings("unchecked")
			Map<String, Object> row = (Map<String, Object>) result;
			optionsPopup.dismiss();
			// The map row is recognized by its title text; any other row is a ready place.
			if (getString(R.string.travel_map).equals(row.get("title"))) {
				startActivityForResult(new Intent(getActivity(), MapCommonActivity.class), REQUEST_MAP_POINT);
			} else {
				// The row's title becomes the text and its "pt" the point. A row without a point
				// leaves the tag null, and resolve deals with it at confirm time.
				setField(pickingField, row.get("title").toString(), (LatLng) row.get("pt"));
			}
		}

		@Override
		public void onFailure(Object cause) {
			optionsPopup.dismiss();
		}
	}

	/** A suggestion fills the field typed in; a history route fills both. */
	private class ListItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Object item = parent.getItemAtPosition(position);
			// History rows are RouteSegment objects, and suggestion rows are maps.
			if (item instanceof RouteSegment) {
				RouteSegment route = (RouteSegment) item;
				setField(startEdit, route.getStartName(), route.getStartPoint());
				setField(endEdit, route.getEndName(), route.getEndPoint());
			} else if (suggestionField != null) {
				Map<?, ?> row = (Map<?, ?>) item;
				setField(suggestionField, row.get("key").toString(), (LatLng) row.get("pt"));
			}
		}
	}
}
