/*
 * Lists saved route records; each row shows a segment's start name and its end name, with a delete
 * button. It reuses the history row layout and keeps both text views visible. One shared listener
 * handles every delete: the button carries its RouteSegment as its tag. The listener hands that
 * segment to callback.removeRouteItem, and that callback does the removal.
 */
package com.welvitor.tct.travelPlanning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.travelPlanning.publicTraffic.TravelPlanListener;
import com.welvitor.tct.util.model.RouteSegment;

import java.util.ArrayList;

public class TransferRecordAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-private so TransferRecordClickListener, in the same package, can call it.
	 */
	TravelPlanListener callback;
	private ArrayList<RouteSegment> items;
	private class TransferRecordHolder{
		TextView titleView;
		TextView subtitleView;
		Button deleteButton;
	}

	/**
	 * Created during field initialization, before the constructor sets callback; it reads callback
	 * only when clicked.
	 */
	View.OnClickListener deleteListener = new TransferRecordClickListener(this);
	public TransferRecordAdapter(ArrayList<RouteSegment> items, Context context, TravelPlanListener callback){
		this.items = items;
		this.context=context;
		this.callback=callback;
	}
	@Override
	public int getCount() {
		return items!=null ? items.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return items!=null ? items.get(position): null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		TransferRecordHolder holder = null;
		if (convertView == null){
			view = LayoutInflater.from(context).inflate(R.layout.transfer_history_layout,null);
			holder = new TransferRecordHolder();
			holder.titleView = (TextView) view.findViewById(R.id.transfer_history_listText1);
			holder.subtitleView = (TextView) view.findViewById(R.id.transfer_history_listText2);
			holder.deleteButton=(Button) view.findViewById(R.id.transfer_history_item_del);
			view.setTag(holder);
		} else{
			view=convertView ;
			holder= (TransferRecordHolder) view.getTag();
		}
		// Reads the list directly; getCount reports 0 for a null list, so this line is not reached
		// in that case.
		RouteSegment item = items.get(position);
		if (item == null){
			return null;
		}
		holder.titleView.setText(item.getStartName());
		holder.subtitleView.setText(item.getEndName());
		// Retagged on every bind so a recycled row's button removes the segment it currently
		// displays.
		holder.deleteButton.setTag(item);
		holder.deleteButton.setOnClickListener(deleteListener);
		return view;
	}

}
