/*
 * Shows each app record as a list row with its name and an add or added marker, and makes the
 * whole row a toggle. getView reads the status from the record's end-time field, draws the
 * matching icon and caption, and stores the row's position and status in a tag on the row's root
 * layout. The one shared AppAddClickListener later reads that tag, redraws the row and writes the
 * new status back into the same records list, so the list passed to the constructor is changed in
 * place.
 */
package com.welvitor.tct.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.model.EightFieldRecord;

import java.util.ArrayList;

/**
 * Lists apps with an add/added marker. Each record's grid slot (its end-time field) must parse as
 * an int, where 0 means not added and any other value means added.
 */
public class AllAppListAdapter extends BaseAdapter {

	/**
	 * Caches the row's child views in the row's own tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	private class ViewHolder {
		TextView titleView;
		ImageView iconView;
		LinearLayout rootLayout;
		TextView commentsView;
	}
	
	/**
	 * Carries a row's position and current status on its root layout, where the click listener
	 * reads and updates them.
	 */
	class AppItemTag{
		int position;
		int status;

		private AppItemTag() {}
	}

	private String logTag = "AllAppListAdapter";
	ArrayList<EightFieldRecord> apps;
	Context context;
	
	/**
	 * One listener serves every row and tells rows apart only by the AppItemTag on the clicked
	 * view.
	 */
	View.OnClickListener addClickListener = new AppAddClickListener(this);

	public AllAppListAdapter(Context mcontext,
			ArrayList<EightFieldRecord> apps) {
		super();
		this.apps = apps;
		this.context = mcontext;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.all_app_list_item, null);
			viewHolder = new ViewHolder();

			viewHolder.titleView = (TextView) view
					.findViewById(R.id.app_list_item_textview);
			viewHolder.iconView = (ImageView) view
					.findViewById(R.id.app_list_item_imgView);
			viewHolder.rootLayout = (LinearLayout) view
					.findViewById(R.id.app_list_item_linearLayout1);
			viewHolder.commentsView = (TextView) view.findViewById(R.id.app_list_item_comments);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		EightFieldRecord record = apps.get(position);
		int status = Integer.parseInt(record.getEndTime());
		viewHolder.titleView.setText(record.getLineName());
		// A fresh tag is made on every bind, so a recycled row never keeps the position of the
		// record it showed before.
		AppItemTag appItemTag = new AppItemTag();
		appItemTag.position = position;
		appItemTag.status = status;
		if(status != 0){
			viewHolder.iconView.setBackgroundResource(R.drawable.icon_master_0003);
			viewHolder.commentsView.setTextColor(Color.GRAY);
			viewHolder.commentsView.setText(context.getString(R.string.already_add_app));
		}else{
			viewHolder.iconView.setBackgroundResource(R.drawable.icon_function_addfunction);
			viewHolder.commentsView.setTextColor(Color.BLUE);
			viewHolder.commentsView.setText(context.getString(R.string.add_app));
		}
		viewHolder.rootLayout.setTag(appItemTag);
		viewHolder.rootLayout.setOnClickListener(addClickListener);
		return view;
	}

}
