/*
 * A process-wide singleton that builds the four rows from the current location and from the home
 * and company records in SearchHistoryManager. It shares that one row list with every popup
 * adapter it creates. refresh rebuilds the rows in place and notifies each adapter that is still
 * alive, dropping those that were collected; it does nothing until createPopupWindow has stored a
 * context. Creating a popup also fills the rows, so each popup opens with current data.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The start-point choices of the travel screens: my location, my home, my company and a point on
 * the map, in the order of TITLE_RES_IDS. Each row is a map with "title", "pt" (LatLng) and "city".
 * A row without "pt" is not known yet (no fix, or home/company not set), and a tap on it prompts
 * instead (TravelItemClickListener). The map row carries the point the map opens on.
 */
public class TravelOptions {

	/**
	 * Row index follows this order: 0 location, 1 home, 2 company, 3 map.
	 */
	public static final int[] TITLE_RES_IDS = { R.string.hint_info1, R.string.my_home,
			R.string.my_company, R.string.travel_map };

	private static TravelOptions instance;

	/** Always four rows; refresh() replaces their contents in place. */
	private final ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	/**
	 * Held weakly so adapters of closed popups can be collected; refresh removes the cleared ones.
	 */
	private final ArrayList<WeakReference<BaseAdapter>> adapters = new ArrayList<WeakReference<BaseAdapter>>();
	private LatLng location;
	/**
	 * Application context, which outlives any screen; setRow needs it to read the titles.
	 */
	private Context context;

	private TravelOptions() {
	}

	public static synchronized TravelOptions getInstance() {
		if (instance == null) {
			instance = new TravelOptions();
		}
		return instance;
	}

	/** The current location, or null before a fix. */
	public void setLocation(LatLng location) {
		this.location = location;
	}

	/**
	 * A drop-down list of the choices. A tap on a known row hands the row to the callback's
	 * onSuccess; the others prompt first (see TravelItemClickListener).
	 */
	public PopupWindow createPopupWindow(Context context, ResultCallback callback) {
		// Only the application context is kept, so the singleton holds no screen; the context
		// passed in is still used to inflate views.
		this.context = context.getApplicationContext();
		fillRows();
		View view = LayoutInflater.from(context).inflate(R.layout.travel_popwindow_layout, null);
		ListView listView = (ListView) view.findViewById(R.id.popwindow_listview);
		// Only the "title" key is bound, to the row's single text view.
		SimpleAdapter adapter = new SimpleAdapter(context, rows, R.layout.travel_popwindow_list_item,
				new String[] { "title" }, new int[] { R.id.travel_popwindow_item });
		adapters.add(new WeakReference<BaseAdapter>(adapter));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TravelItemClickListener(this, context, callback));
		return DialogUtils.createPopupWindow(context, view);
	}

	/**
	 * Reads the location and the stored home and company again, e.g. after one was set on the map.
	 */
	public void refresh() {
		if (context == null) {
			return;
		}
		fillRows();
		Iterator<WeakReference<BaseAdapter>> it = adapters.iterator();
		while (it.hasNext()) {
			BaseAdapter adapter = it.next().get();
			if (adapter == null) {
				it.remove();
			} else {
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void fillRows() {
		HomeCompanyObj home = SearchHistoryManager.getInstance().getHomeCompanyDao()
				.findByType(AppConfig.ROAD_TYPE_HOME);
		HomeCompanyObj company = SearchHistoryManager.getInstance().getHomeCompanyDao()
				.findByType(AppConfig.ROAD_TYPE_COMPANY);
		// With no fix, the map row falls back to AppConfig's default coordinates, so row 3 always
		// has a point while row 0 may not.
		LatLng mapCentre = location != null ? location
				: new LatLng(AppConfig.DEFAULT_LATITUDE, AppConfig.DEFAULT_LONGITUDE);
		setRow(0, location, null);
		// A missing record gives a null point and a null city; a record with no city name gives an
		// empty city.
		setRow(1, point(home), home == null ? null : city(home));
		setRow(2, point(company), company == null ? null : city(company));
		setRow(3, mapCentre, null);
	}

	private void setRow(int index, LatLng pt, String city) {
		// Rows are created only on the first fill; later fills overwrite the same maps, so
		// adapters keep pointing at current data.
		if (rows.size() <= index) {
			rows.add(new HashMap<String, Object>());
		}
		Map<String, Object> row = rows.get(index);
		row.put("title", context.getString(TITLE_RES_IDS[index]));
		row.put("pt", pt);
		// Every key is always put, so an unknown row holds null for "pt" and does not lack the
		// key.
		row.put("city", city);
	}

	private static String city(HomeCompanyObj road) {
		return road.getcityName() == null ? "" : road.getcityName();
	}

	/** The stored road's point, or null when it has none. */
	private static LatLng point(HomeCompanyObj road) {
		if (road == null) {
			return null;
		}
		// parseDouble throws NumberFormatException on text that is not a number and
		// NullPointerException on null; both are RuntimeExceptions, so either one leaves the point
		// unknown.
		try {
			return new LatLng(Double.parseDouble(road.getgeoLat()), Double.parseDouble(road.getgeoLon()));
		} catch (RuntimeException e) {
			return null;
		}
	}
}
