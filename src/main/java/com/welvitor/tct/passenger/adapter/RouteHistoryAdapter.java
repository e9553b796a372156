/*
 * Supplies saved route rows to a list, one FiveFieldRecord per row, labelled with each record's
 * stopCode. setRoutes swaps the data and redraws.
 */
package com.welvitor.tct.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.model.FiveFieldRecord;

import java.util.ArrayList;

/**
 * 历史车次路线适配器
 * 
 */
public class RouteHistoryAdapter extends BaseAdapter {

	/** 数据适配器 值域 */
	private ArrayList<FiveFieldRecord> routes;
	private Context context;

	public RouteHistoryAdapter(Context context,
			ArrayList<FiveFieldRecord> routes) {
		this.context = context;
		this.routes = routes;
	}

	public void setRoutes(ArrayList<FiveFieldRecord> routes) {
		this.routes = routes;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null route list counts as zero rows, so getView is not asked for any row.
		return routes != null ? routes.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return routes != null ? routes.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RouteViewHolder holder = null;
		// A recycled row keeps its RouteViewHolder in the tag, so only fresh rows are inflated and
		// searched for the label view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.passenger_history_route_list_item, null);
			holder = new RouteViewHolder();
			holder.label = (TextView) convertView
					.findViewById(R.id.history_route_item_text);
			convertView.setTag(holder);
		} else
			holder = (RouteViewHolder) convertView.getTag();
		FiveFieldRecord busRoute = (FiveFieldRecord) getItem(position);
		// For records saved by PassengerSearchResponseHandler, stopCode holds the end station, so
		// each row reads as its destination.
		holder.label.setText(busRoute.getStopCode());
		return convertView;
	}

	private class RouteViewHolder {
		private TextView label;
	}
}
