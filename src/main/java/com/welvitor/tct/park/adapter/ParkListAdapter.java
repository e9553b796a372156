/*
 * Feeds a list of ParkObj items into a list view. Each row is a park_list_item showing the title
 * and address from the park's info. The list passed to the constructor is kept by reference and
 * exposed through getParks.
 */
package com.welvitor.tct.park.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ParkObj;

import java.util.ArrayList;

public class ParkListAdapter extends BaseAdapter {

	private Context context = null;
	private ArrayList<ParkObj> parks;

	public ArrayList<ParkObj> getParks() {
		return parks;
	}


	public ParkListAdapter(Context context, ArrayList<ParkObj> parks) {
		this.context = context;
		this.parks = parks;
	}

	public int getCount() {
		// A null list counts as empty, so the view shows no rows.
		return parks != null ? parks.size() : 0;
	}

	public Object getItem(int wz) {
		return parks != null ? parks.get(wz) : null;
	}

	public long getItemId(int i) {
		return 0;
	}

	public class ViewHolder {
		TextView nameView;
		TextView addressView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are inflated once and their two text views are cached in a ViewHolder stored as the
		// view tag, so recycled rows skip the findViewById lookups.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.park_list_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.parkName2);
			holder.addressView = (TextView)convertView.findViewById(R.id.parkAddress);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ParkObj park = (ParkObj) getItem(position);
		holder.nameView.setText(park.getparkInfo().gettitle());
		holder.addressView.setText(park.getparkInfo().getaddress());
		return convertView;
	}

}
