/*
 * Lists station search results, one station name per row, inside a block the owner places through
 * getView. setup installs the click listener and loads the stations; later calls to update only
 * swap the items and refresh the rows. It reuses the nearby-station layout but hides that layout's
 * title for good.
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
import com.welvitor.tct.util.http.resultobj.BusStationListInfo;

import java.util.ArrayList;

/**
 * 站点查询结果列表，每行一个站名
 */
public class StationListPanel {

	private Context context;
	private View rootView;
	private ListView listView;
	private StationAdapter adapter = new StationAdapter();

	public StationListPanel(Context context) {
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_station_list, null);
		// Hidden once here and never shown again, unlike in NearbyPanel.
		rootView.findViewById(R.id.station_list_title).setVisibility(View.GONE);
		listView = (ListView) rootView.findViewById(R.id.lv_station_info);
		listView.setAdapter(adapter);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * Rows are shown in list order, so a row's position is the station's index in the list.
	 */
	public void setup(ArrayList<BusStationListInfo> stations, AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
		// The listener is set before the items, so it is in place when rows appear.
		update(stations);
	}

	public void update(ArrayList<BusStationListInfo> stations) {
		// Null becomes an empty list, so getCount and getView never meet null.
		adapter.items = stations != null ? stations : new ArrayList<BusStationListInfo>();
		adapter.notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private class StationAdapter extends BaseAdapter {
		/**
		 * Replaced whole by update and not copied, so the caller's list is the one shown.
		 */
		ArrayList<BusStationListInfo> items = new ArrayList<BusStationListInfo>();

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
				convertView = LayoutInflater.from(context).inflate(R.layout.busquery_station_list_item, parent, false);
			}
			((TextView) convertView.findViewById(R.id.busquery_station_name)).setText(items.get(position).getStationName());
			return convertView;
		}
	}
}
