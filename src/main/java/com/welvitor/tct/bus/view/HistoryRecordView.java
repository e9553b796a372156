/*
 * Builds a titled list of BusTripNames records from one inflated layout, which the owner places
 * through getView. setHistory swaps the adapter's items, refreshes the rows, installs the click
 * listener and hides the title when there is nothing to list. setVisible shows or hides the whole
 * block.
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
import com.welvitor.tct.bus.model.BusTripNames;

import java.util.ArrayList;

/**
 * 查询历史列表：标题和历史记录，每行显示一条记录的名称（getLastStop）
 */
public class HistoryRecordView {

	private Context context;
	private View rootView;
	private TextView titleView;
	private ListView listView;
	private HistoryAdapter adapter = new HistoryAdapter();

	public HistoryRecordView(Context context) {
		this.context = context;
		// Inflated with no parent, so nothing shows until the owner adds getView to a container.
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_history_list, null);
		titleView = (TextView) rootView.findViewById(R.id.history_title);
		listView = (ListView) rootView.findViewById(R.id.history_list);
		listView.setAdapter(adapter);
	}

	public View getView() {
		return rootView;
	}

	/**
	 * Rows are shown in list order, so a row's position is the record's index in the list.
	 */
	public void setHistory(ArrayList<BusTripNames> history, AdapterView.OnItemClickListener listener, String title) {
		titleView.setText(title);
		// A null history becomes an empty list, so the adapter never meets null.
		adapter.items = history != null ? history : new ArrayList<BusTripNames>();
		// Refreshed before the title check, so the rows and the title change together.
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(listener);
		// The title is shown only when there is something to list.
		titleView.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public void setVisible(boolean visible) {
		// Hides the title and list together, whatever their own visibility.
		rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private class HistoryAdapter extends BaseAdapter {
		/**
		 * Replaced whole by setHistory and not copied; it starts empty so the list can bind before
		 * setHistory runs.
		 */
		ArrayList<BusTripNames> items = new ArrayList<BusTripNames>();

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
				convertView = LayoutInflater.from(context).inflate(R.layout.activity_history_list_item, parent, false);
			}
			((TextView) convertView.findViewById(R.id.history_item_name)).setText(items.get(position).getLastStop());
			return convertView;
		}
	}
}
