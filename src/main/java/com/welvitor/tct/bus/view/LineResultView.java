/*
 * Shows bus line search results in a list, with separate views for loading and for no result, and
 * a retry button the owner wires up. setData installs the click listener and the items, while
 * setItems only swaps items and refreshes. showLoading and showEmptyView switch between the
 * loading view, the empty view and the list. Each row shows the line's name, start station and end
 * station.
 */
package com.welvitor.tct.bus.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BusLineListInfo;

import java.util.ArrayList;

/**
 * 线路查询结果：线路列表，没有结果时显示提示和重新查询按钮
 */
public class LineResultView {

	private Context context;
	private View rootView;
	private ListView listView;
	private View emptyView;
	private View loadingView;
	private Button retryButton;
	private LineAdapter adapter = new LineAdapter();

	public LineResultView(Context context) {
		this.context = context;
		// Inflated with no parent; the owner adds getView to its own layout.
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_line_list, null);
		listView = (ListView) rootView.findViewById(R.id.lv_line_info);
		emptyView = rootView.findViewById(R.id.line_result_empty);
		loadingView = rootView.findViewById(R.id.line_result_loading);
		retryButton = (Button) rootView.findViewById(R.id.line_result_retry);
		listView.setAdapter(adapter);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * The list has no header, so a row's position is the line's index in the list.
	 */
	public void setData(ArrayList<BusLineListInfo> lines, AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
		// The listener is set first, so it is in place as soon as rows appear.
		setItems(lines);
	}

	public void setItems(ArrayList<BusLineListInfo> lines) {
		// Null becomes an empty list, so getCount never meets null.
		adapter.items = lines != null ? lines : new ArrayList<BusLineListInfo>();
		adapter.notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void showEmptyView(boolean show) {
		// Loading is always hidden here, since showing either an empty or a full result ends the
		// load.
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
		// The list and the empty view are always opposite: show true leaves only the empty view,
		// false only the list.
		listView.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	/**
	 * The button is handed out and not wired here, so the owner sets its click listener.
	 */
	public Button getRetryButton() {
		return retryButton;
	}

	public void showLoading(boolean show) {
		loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
		// Hiding the loading view leaves the empty view as it was; only showEmptyView changes it
		// afterwards.
		if (show) {
			emptyView.setVisibility(View.GONE);
		}
	}

	private class LineAdapter extends BaseAdapter {
		ArrayList<BusLineListInfo> items = new ArrayList<BusLineListInfo>();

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
				convertView = LayoutInflater.from(context).inflate(R.layout.busquery_line_list_item, parent, false);
			}
			BusLineListInfo line = items.get(position);
			((TextView) convertView.findViewById(R.id.busquery_line_name)).setText(line.getBusLineName());
			((TextView) convertView.findViewById(R.id.busquery_line_tv_from)).setText(line.getStartStation());
			((TextView) convertView.findViewById(R.id.busquery_line_tv_to)).setText(line.getEndStation());
			return convertView;
		}
	}
}
