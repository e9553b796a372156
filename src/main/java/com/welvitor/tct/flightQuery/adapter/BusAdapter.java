/*
 * Feeds a list view with airport bus lines, one row per line showing its name and run time. Rows
 * are recycled with a view holder kept in the row's tag, and setData swaps the whole list and
 * refreshes.
 */
package com.welvitor.tct.flightQuery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.FlightBusInfo;

import java.util.List;

/**
 * 机场巴士列表：线路名称和运营时间。
 */
public class BusAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<FlightBusInfo> buses;

	public BusAdapter(Context context, List<FlightBusInfo> buses) {
		this.inflater = LayoutInflater.from(context);
		this.buses = buses;
	}

	/**
	 * Keeps the given list itself; null is allowed and shows no rows.
	 */
	public void setData(List<FlightBusInfo> buses) {
		this.buses = buses;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return buses == null ? 0 : buses.size();
	}

	@Override
	public Object getItem(int position) {
		return buses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row looks up its two text views once and stores them in the tag. A recycled row
		// reads them back, then both texts are overwritten.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.flightquery_bus_list_item, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.flight_bus_item_title);
			holder.contentView = (TextView) convertView.findViewById(R.id.flight_bus_item_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FlightBusInfo bus = buses.get(position);
		holder.titleView.setText(bus.getLineName());
		holder.contentView.setText(bus.getRunTime());
		return convertView;
	}

	private static class ViewHolder {
		TextView titleView;
		TextView contentView;
	}
}
