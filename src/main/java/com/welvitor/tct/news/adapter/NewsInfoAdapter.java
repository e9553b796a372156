/*
 * List adapter for news rows. It keeps a reference to the item list it is given and reuses row
 * views through a view holder. Each row shows the title and the plain-text content, and loads the
 * picture when the item has a URL. The image view is tagged with its URL so a late image load can
 * tell whether a recycled row still wants that image.
 */
package com.welvitor.tct.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welvitor.tct.R;
import com.welvitor.tct.adapter.BaseListAdapter;
import com.welvitor.tct.gallery.ImageLoadCallback;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfo;

import java.util.ArrayList;

public class NewsInfoAdapter extends BaseListAdapter  {

	private Context context = null;
	/**
	 * NewsInfoActivity passes its own list here, so changes to that list show up once
	 * notifyDataSetChanged is called.
	 */
	private ArrayList<TrafficInfoInfo> trafficInfos = null;
	ImageLoadCallback imageCallback = new NewsImageLoadCallback(this);
	public NewsInfoAdapter(Context context,
			ArrayList<TrafficInfoInfo> trafficInfos) {
		super();
		this.context = context;
		this.trafficInfos = trafficInfos;
	}
	/**
	 * Replaces the list reference and redraws; the response handler calls this after each change
	 * to the list.
	 */
	public void setData(ArrayList<TrafficInfoInfo> trafficInfos) {
		this.trafficInfos = trafficInfos;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty rather than throwing.
		return (trafficInfos != null) ? trafficInfos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (trafficInfos != null) ? trafficInfos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row inflates the layout once and caches its child views in the tag; a recycled row
		// reads them back.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.news_info_list_item, null);
			
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.traffic_info);
			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.traffic_date);
			viewHolder.typeView = (TextView) convertView
					.findViewById(R.id.traffic_type);
			viewHolder.outlineView = (TextView) convertView
					.findViewById(R.id.traffic_outline_content);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.traffic_item_img);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TrafficInfoInfo info = (TrafficInfoInfo) getItem(position);
		// Type and date are hidden in every row, including recycled ones.
		viewHolder.typeView.setVisibility(View.GONE);
		viewHolder.dateView.setVisibility(View.GONE);
		viewHolder.titleView.setText( info.getatcTitle());
		viewHolder.outlineView.setText(info.getatcContentNP());
		
		// An item with a null or empty URL hides the image and clears the tag, so a pending load
		// for the previous item cannot fill this row.
		if(info.getpicUrl()==null || info.getpicUrl().length() == 0){
			
			viewHolder.imageView.setVisibility(View.GONE);
			viewHolder.imageView.setTag(null);
		}else{
			viewHolder.imageView.setVisibility(View.VISIBLE);
			// The tag must be set before displayImage so the URL check in the callback sees this
			// row's current URL.
			viewHolder.imageView.setTag(info.getpicUrl());
			ImageLoader.getInstance().displayImage(
					info.getpicUrl(), viewHolder.imageView,
					defaultImageCallback);
			
		}

		return convertView;
	}

	private class ViewHolder {
		TextView titleView;
		TextView dateView;
		TextView typeView;
		TextView outlineView;
		ImageView imageView;
	}
 
}
