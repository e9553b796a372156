/*
 * Shows a list of stations from a travel HTTP result, one text row per station holding its name.
 * Rows use the view-holder pattern: a newly inflated row keeps its TextView in its tag, so
 * recycled rows skip the lookup.
 */
package com.welvitor.tct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.TravelStationResult;

import java.util.ArrayList;

public class StationAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<TravelStationResult> stations;
	private class StationHolder{
		TextView nameView;
	}
	
	public StationAdapter(Context context, ArrayList<TravelStationResult> stations){
		this.context=context;
		this.stations=stations;
	}
	@Override
	public int getCount() {
		// A null list behaves as empty, so getView is never asked for a row.
		return stations!=null ? stations.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return stations!=null ? stations.get(position): null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		StationHolder holder = null;
		// Only a fresh inflation creates a holder; a recycled view already carries one in its tag.
		if (convertView == null){
			view= LayoutInflater.from(context).inflate(R.layout.public_traffic_station_list_item,null);
			holder=new StationHolder();
			holder.nameView = (TextView) view.findViewById(R.id.public_traffic_station_item);
			view.setTag(holder);
		} else{
			view=convertView;
			holder=(StationHolder) view.getTag();
		}
		TravelStationResult item=(TravelStationResult)getItem(position);
		// A null entry in the list produces no row view.
		if (item==null){
			return null;
		}
		holder.nameView.setText(item.getstaName());
		
		return view;
	}

}
