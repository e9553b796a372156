/*
 * Lists the bus lines that pass a nearby station, one row per BusStationNearbyInfo, showing only
 * its getbusLineName. Rows are inflated once and reused, and the list passed in is kept as given,
 * so its size and order drive the rows directly.
 */
package com.welvitor.tct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyInfo;

import java.util.ArrayList;

/**
 * 附近站点经过的线路列表
 */
public class NearbyStationAdapter extends BaseAdapter {

	private Context context;
	/**
	 * A position is both the row index and the item id.
	 */
	private ArrayList<BusStationNearbyInfo> lines;

	public NearbyStationAdapter(Context context, ArrayList<BusStationNearbyInfo> lines) {
		this.context = context;
		this.lines = lines;
	}

	@Override
	public int getCount() {
		return lines.size();
	}

	@Override
	public Object getItem(int position) {
		return lines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row only needs its title reset, since the title is the only field it shows.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_comprehensivetravel_businfo_list_item,
					parent, false);
		}
		((TextView) convertView.findViewById(R.id.comprehensivetravel_businfo_list_item_title))
				.setText(lines.get(position).getbusLineName());
		return convertView;
	}
}
