/*
 * Lists saved location search history, with a delete button on each row, and reports deletions to
 * a TravelPlanListener. It uses transfer_history_layout but hides the image and second text, so
 * only each label shows. One click listener serves all rows: each delete button is tagged with its
 * LocationLabel. The listener reads that tag and calls callback.removeSearchItem, and that
 * callback does the removal.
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
import com.welvitor.tct.util.model.LocationLabel;

import java.util.ArrayList;

public class TransferHistoryAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-private so TransferHistoryClickListener in the same package can reach it.
	 */
	TravelPlanListener callback;
	private ArrayList<LocationLabel> items;
	private class TransferHistoryHolder{
		TextView titleView;
		Button deleteButton;
	}

	/**
	 * Field initializers run before the constructor body, so the listener gets this adapter while
	 * callback is still null. It reads callback only when a click happens.
	 */
	View.OnClickListener deleteListener = new TransferHistoryClickListener(this);
	public TransferHistoryAdapter(ArrayList<LocationLabel> items, Context context, TravelPlanListener callback){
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
		TransferHistoryHolder holder = null;
		if (convertView == null){
			view = LayoutInflater.from(context).inflate(R.layout.transfer_history_layout,null);
			holder = new TransferHistoryHolder();
			holder.titleView = (TextView) view.findViewById(R.id.transfer_history_listText1);
			// Hidden once at inflation; recycled rows keep the GONE visibility.
			view.findViewById(R.id.transfer_history_img).setVisibility(View.GONE);
			view.findViewById(R.id.transfer_history_listText2).setVisibility(View.GONE);
			holder.deleteButton=(Button) view.findViewById(R.id.transfer_history_item_del);
			view.setTag(holder);
		} else{
			view=convertView ;
			holder= (TransferHistoryHolder) view.getTag();
		}
		// Reads the list directly; getCount reports 0 for a null list, so this line is not reached
		// in that case.
		LocationLabel item = items.get(position);
		if (item == null){
			return null;
		}
		holder.titleView.setText(item.getLabel());
		// The tag is replaced on every bind, so a recycled button deletes the item the row now
		// shows rather than the one it first held.
		holder.deleteButton.setTag(item);
		holder.deleteButton.setOnClickListener(deleteListener);
		return view;
	}

}
