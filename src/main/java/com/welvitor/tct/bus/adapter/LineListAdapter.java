/*
 * Fills a station's line list, one row per BusLine with its title and both directions. getView
 * inflates or reuses a row, then hands getFirstTimes to the left views and getLastTimes to the
 * right views through bindDirection. bindDirection hides a side whose times are null and otherwise
 * writes the end stations and the arrival text.
 */
package com.welvitor.tct.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.bus.model.BusLine;
import com.welvitor.tct.bus.model.BusStopTimes;

import java.util.ArrayList;

/**
 * 站点详情：经过该站的线路，每条线路显示两个方向的终点和下一辆车的预计到站。
 * BusStopTimes 的字段由 StationDetailResponseHandler 填写：stopName 起点站，firstTime 终点站，
 * startIndex 预计分钟（-1 无法估计），endIndex 还有几站。
 */
public class LineListAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows and to read the stop, minute and other string resources.
	 */
	private Context context;
	/**
	 * Kept as given, not copied, so getCount and getView always read the caller's current list.
	 */
	private ArrayList<BusLine> lines;

	public LineListAdapter(Context context, ArrayList<BusLine> lines) {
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
		// Rows are recycled, so every field below is set again on each call, even for a reused
		// view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.busquery_line_detail_list_item, parent, false);
		}
		BusLine line = lines.get(position);
		((TextView) convertView.findViewById(R.id.busquery_line_detail_name)).setText(line.getLineTitle());
		// Both sides are bound on every call, so a reused row never keeps the other line's
		// directions.
		bindDirection(line.getFirstTimes(), convertView.findViewById(R.id.busquery_line_detail_arrive_left_ll),
				(TextView) convertView.findViewById(R.id.busquery_line_left_tv_stationname),
				(TextView) convertView.findViewById(R.id.busquery_line_detail_arrive_left_time));
		bindDirection(line.getLastTimes(), convertView.findViewById(R.id.busquery_line_detail_arrive_right_ll),
				(TextView) convertView.findViewById(R.id.busquery_line_right_tv_stationname),
				(TextView) convertView.findViewById(R.id.busquery_line_detail_arrive_right_time));
		return convertView;
	}

	/**
	 * One direction of a line: "起点-终点" and the estimate, or nothing when the line does not run
	 * that way through the station.
	 */
	private void bindDirection(BusStopTimes times, View layout, TextView stationsView, TextView timeView) {
		if (times == null) {
			layout.setVisibility(View.GONE);
			return;
		}
		// Needed because a recycled row may have had this side set to GONE by an earlier line.
		layout.setVisibility(View.VISIBLE);
		stationsView.setText(times.getStopName() + "-" + times.getFirstTime());
		if (times.getStartIndex() == -1) {
			timeView.setText(context.getString(R.string.no_bus_data));
		} else {
			// Example: getEndIndex 3 and getStartIndex 5 give "3" + the stop string + ", " + the
			// taxi_cost_prompt5 string + "5" + the minute string.
			timeView.setText(times.getEndIndex() + context.getString(R.string.stop) + ", "
					+ context.getString(R.string.taxi_cost_prompt5) + times.getStartIndex()
					+ context.getString(R.string.minute));
		}
	}
}
