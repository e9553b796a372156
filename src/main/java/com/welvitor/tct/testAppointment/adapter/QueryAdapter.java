/*
 * Binds expiry-query results to rows of testappoint_query_item, filling only the plate and
 * expire-date text views through a cached holder. setItems swaps the list and refreshes the list
 * view.
 */
package com.welvitor.tct.testAppointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.TestaAppointQueryResultInfo;

import java.util.ArrayList;

public class QueryAdapter extends BaseAdapter{
	
	private Context context=null;
	
	private ArrayList<TestaAppointQueryResultInfo> items=null;

	public QueryAdapter(Context context, ArrayList<TestaAppointQueryResultInfo> items){
		this.context=context;
		this.items=items;
	}
	
	public void setItems(ArrayList<TestaAppointQueryResultInfo> items){
		this.items = items;
		this.notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty.
		return (items==null) ? 0 : items.size();
	}

	public Object getItem(int position) {
		return (items==null) ? null : items.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		QueryViewHolder holder = null;
		if (convertView == null) {
			// Shares the row layout with AppointmentAdapter but binds only two of its views, so
			// the rest keep whatever the layout declares.
			convertView = LayoutInflater.from(context).inflate(R.layout.testappoint_query_item, null);
			holder = new QueryViewHolder();
			holder.vehLicenseView = (TextView)convertView.findViewById(R.id.testappoint_vehLicense);
			holder.expireDateView = (TextView)convertView.findViewById(R.id.testappoint_expireDate);
			convertView.setTag(holder);
		} else {
			holder = (QueryViewHolder)convertView.getTag();
		}
		// The holder is created once per inflated row and reused from the tag when the list
		// recycles it.
		TestaAppointQueryResultInfo item = (TestaAppointQueryResultInfo)getItem(position);
		holder.vehLicenseView.setText(item.getVehLicense());
		holder.expireDateView.setText(item.getExpireDate());
		return convertView;
	}
	
	private class QueryViewHolder{
		TextView vehLicenseView;
		TextView expireDateView;
	}
	
}
