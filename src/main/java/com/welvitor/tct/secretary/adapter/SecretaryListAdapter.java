/*
 * Turns each RoadTrafficInfo in the shared list into a secretary_item row showing the road name,
 * the count, and an image plus message chosen by its level. Rows are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.welvitor.tct.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.secretary.model.RoadTrafficInfo;

import java.util.ArrayList;

public class SecretaryListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the same list object the activity holds, not a copy; getCount and getView read it
	 * directly.
	 */
	private ArrayList<RoadTrafficInfo> items;
	
	public SecretaryListAdapter(Context context,ArrayList<RoadTrafficInfo> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row is inflated and its four child views are looked up once; a recycled row
		// reuses the holder from its tag.
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.secretary_item, null);
			
			holder.roadNameText = (TextView)convertView.findViewById(R.id.traffic_roadname);
			holder.countText = (TextView)convertView.findViewById(R.id.traffic_count);
			holder.levelImage = (ImageView)convertView.findViewById(R.id.traffic_level);
			holder.infoText = (TextView)convertView.findViewById(R.id.traffic_info);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		RoadTrafficInfo traffic = items.get(position);
		holder.roadNameText.setText(traffic.getRoadName());
		holder.countText.setText(traffic.getCount());
		
		// Only a null level skips the mapping. A level outside A to E also sets nothing, so a
		// recycled row keeps the image and message from its previous item.
		if(traffic.getLevel() != null || "".equals(traffic.getLevel())) {
			String level = traffic.getLevel();

			// For example, level C sets mishu_qietu_05 with a slow-down message; C, D and E all
			// share that drawable.
			if("A".equals(level)) {
				holder.levelImage.setBackgroundResource(R.drawable.mishu_qietu_07);
				holder.infoText.setText("道路畅通，可顺利行驶");
			} else if("B".equals(level)){
				holder.levelImage.setBackgroundResource(R.drawable.mishu_qietu_03);
				holder.infoText.setText("道路拥堵，请绕行");
			} else if("C".equals(level)){
				holder.levelImage.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("车辆积压，请减速慢行");
			} else if("D".equals(level)){
				holder.levelImage.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("修路中");
			} else if("E".equals(level)){
				holder.levelImage.setBackgroundResource(R.drawable.mishu_qietu_05);
				holder.infoText.setText("交通事故");
			}
		}
		
		return convertView;
	}
	
	public final class ViewHolder {
		public TextView roadNameText;
		public TextView countText;
		public ImageView levelImage;
		public TextView infoText;
	}
}
