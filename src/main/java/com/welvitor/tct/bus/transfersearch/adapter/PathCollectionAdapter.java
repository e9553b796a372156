/*
 * Shows collected roads as a checkable list and toggles a road's state when its row is tapped.
 * getView binds a PathObj to a reused row and stores it as the row's tag. onClick reads that tag
 * back, flips the state and refreshes the list so the check mark follows.
 */
package com.welvitor.tct.bus.transfersearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.PathObj;

import java.util.ArrayList;

/**
 * 采集到的道路列表：点击一行选中或取消，选中的道路 state 为 "1"，否则为 "0"
 */
public class PathCollectionAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private ArrayList<PathObj> paths;

	public PathCollectionAdapter(Context context, ArrayList<PathObj> paths) {
		this.context = context;
		this.paths = paths;
	}

	/**
	 * Replaces the list without refreshing; the caller has to call notifyDataSetChanged.
	 */
	public void setItems(ArrayList<PathObj> paths) {
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// A null list, from the constructor or setItems, is shown as empty.
		return paths == null ? 0 : paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.drop_list_item_multiple, parent, false);
			// The listener is attached once per new row; the tag is reset on every bind, so a
			// reused row toggles the road it now shows.
			convertView.setOnClickListener(this);
		}
		PathObj path = paths.get(position);
		CheckedTextView text = (CheckedTextView) convertView.findViewById(R.id.drop_list_item_multiple_text);
		text.setText(path.getroadName());
		// Any state other than "1", null included, shows as unchecked.
		text.setChecked("1".equals(path.getstate()));
		convertView.setTag(path);
		return convertView;
	}

	@Override
	public void onClick(View view) {
		PathObj path = (PathObj) view.getTag();
		// The change is made on the PathObj itself, so the caller's list holds the selection.
		path.setstate("1".equals(path.getstate()) ? "0" : "1");
		notifyDataSetChanged();
	}
}
