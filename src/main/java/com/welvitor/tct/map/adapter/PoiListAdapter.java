/*
 * Adapter that shows place search results as a list, where each row is a map holding name, city,
 * address and pt. Only the name and address are displayed, joined by a newline. The list is held
 * by reference, so a caller that changes it must call updateData for the view to follow.
 */
package com.welvitor.tct.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.util.List;
import java.util.Map;

/**
 * 地点检索结果列表：每行是一个 Map（name、city、address、pt），显示名称和地址
 */
public class PoiListAdapter extends BaseAdapter {

	private List<Map<String, Object>> data;
	private Context context;

	public PoiListAdapter(List<Map<String, Object>> data, Context context) {
		this.data = data;
		this.context = context;
	}

	public void updateData(List<Map<String, Object>> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list shows as empty rather than failing.
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.suggestion_item_view, parent, false);
		}
		Map<String, Object> item = data.get(position);
		// If the address is missing or empty, the name is shown alone. Otherwise a second line is
		// added, for example the name followed by a newline and the street address.
		String text = String.valueOf(item.get("name"));
		Object address = item.get("address");
		if (address != null && address.toString().length() > 0) {
			text = text + "\n" + address;
		}
		((TextView) convertView.findViewById(R.id.groupItem)).setText(text);
		return convertView;
	}
}
