/*
 * Supplies end-city rows to a list. Each row is one PassengerStartStationsInfo showing its station
 * name, and setStations swaps the whole list and asks the view to redraw.
 */
package com.welvitor.tct.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.PassengerStartStationsInfo;

import java.util.ArrayList;

public class EndCityAdapter extends BaseAdapter {
	
	private ArrayList<PassengerStartStationsInfo> stations;
	private Context context;
	
	public EndCityAdapter(ArrayList<PassengerStartStationsInfo> stations, Context context) {
		this.stations = stations;
		this.context = context;
	}
	
	/**
	 * Stores the given list reference as it is, and passing null leaves the list with no rows.
	 */
	public void setStations(ArrayList<PassengerStartStationsInfo> stations) {
		this.stations = stations;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so a list view has no row to request from getView.
		return stations != null ? stations.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return stations != null ? stations.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EndCityViewHolder holder = null;
		// Rows are recycled: a view is inflated only when none is offered. Its holder is stored as
		// the tag so that reuse skips the findViewById lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.passenger_end_city_list_item, null);
			holder = new EndCityViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.passenger_end_city_item);
			convertView.setTag(holder);
		} else
			holder = (EndCityViewHolder) convertView.getTag();
		PassengerStartStationsInfo stationsInfo = (PassengerStartStationsInfo) getItem(position);
		holder.nameView.setText(stationsInfo.getstaName());
		return convertView;
	}

	private class EndCityViewHolder {
		TextView nameView;
	}
}
