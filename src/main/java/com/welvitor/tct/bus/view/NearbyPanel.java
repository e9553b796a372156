/*
 * Shows the stations near the user under a fixed title, each row giving a
 * BusStationNearbyLBSInfo's title, distance and description. setup installs the click listener and
 * then calls update, which swaps the items, refreshes the rows and hides the title for an empty
 * list. getView exposes the inflated block for the owner to place, and setVisible shows or hides
 * it.
 */
package com.welvitor.tct.bus.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;

import java.util.ArrayList;

/**
 * 附近站点列表：站名、距离和经过的线路
 */
public class NearbyPanel {

	private Context context;
	private View rootView;
	private TextView titleView;
	private ListView listView;
	private NearbyAdapter adapter = new NearbyAdapter();

	public NearbyPanel(Context context) {
		this.context = context;
		// Same layout as StationListPanel, but here its title is kept and set to the nearby
		// stations text.
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_station_list, null);
		titleView = (TextView) rootView.findViewById(R.id.station_list_title);
		titleView.setText(R.string.busquery_nearby_stations);
		listView = (ListView) rootView.findViewById(R.id.lv_station_info);
		listView.setAdapter(adapter);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * The adapter hands out the stations themselves, so a click reads its station from the list
	 * view.
	 */
	public void setup(ArrayList<BusStationNearbyLBSInfo> stations, AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
		update(stations);
	}

	public void update(ArrayList<BusStationNearbyLBSInfo> stations) {
		// Null counts as an empty list, which also hides the title.
		adapter.items = stations != null ? stations : new ArrayList<BusStationNearbyLBSInfo>();
		adapter.notifyDataSetChanged();
		// Example: update(null) or an empty list leaves neither a title nor rows; one station
		// shows both.
		titleView.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public void setVisible(boolean visible) {
		rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private class NearbyAdapter extends BaseAdapter {
		/**
		 * Starts empty so the list can bind before setup runs.
		 */
		ArrayList<BusStationNearbyLBSInfo> items = new ArrayList<BusStationNearbyLBSInfo>();

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.busquery_nearby_station_list_item, parent, false);
			}
			BusStationNearbyLBSInfo station = items.get(position);
			((TextView) convertView.findViewById(R.id.station_name)).setText(station.getTitle());
			((TextView) convertView.findViewById(R.id.station_distance)).setText(station.getDistance()
					+ context.getString(R.string.meter));
			((TextView) convertView.findViewById(R.id.station_nearby_line)).setText(station.getDescription());
			return convertView;
		}
	}
}
