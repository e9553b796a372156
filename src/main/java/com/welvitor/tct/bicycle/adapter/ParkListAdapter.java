/*
 * Supplies list rows for bicycle sites, each showing the title and address of a BicycleObj. New
 * rows are inflated once, and their text views are cached in a ViewHolder kept in the view tag.
 * Recycled rows reuse that holder instead of searching the layout again.
 */
package com.welvitor.tct.bicycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BicycleObj;

import java.util.ArrayList;

public class ParkListAdapter extends BaseAdapter {

	private Context context = null;
	private ArrayList<BicycleObj> items = null;

	public ParkListAdapter(Context context, ArrayList<BicycleObj> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int index) {
		return items != null ? items.get(index) : null;
	}

	@Override
	public long getItemId(int index) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row gets a new holder; setTag stores it so the else branch can
		// read it back when the list hands the row in again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.park_list_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.parkName2);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.parkAddress);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Rows are filled on every call, including recycled ones, so old text is always replaced.
		BicycleObj item = (BicycleObj) getItem(position);
		holder.nameView.setText(item.gettitle());
		holder.addressView.setText(item.getaddress());
		return convertView;
	}

	public class ViewHolder {
		TextView nameView;
		TextView addressView;
	}
}
