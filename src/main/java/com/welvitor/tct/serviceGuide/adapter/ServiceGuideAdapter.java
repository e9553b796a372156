/*
 * Backs a list view with service-guide entries and shows each entry's item name in one inflated
 * row.
 */
package com.welvitor.tct.serviceGuide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ServiceGuideInfo;

import java.util.ArrayList;

/**
 * 作用：服务指南列表adapter，每行显示事项名称
 */
public class ServiceGuideAdapter extends BaseAdapter {
	private Context context;
	/**
	 * May be null, in which case the adapter reports no rows.
	 */
	private ArrayList<ServiceGuideInfo> guides;

	public ServiceGuideAdapter(Context context, ArrayList<ServiceGuideInfo> guides) {
		this.context = context;
		this.guides = guides;
	}

	// 设置数据并刷新列表
	public void setData(ArrayList<ServiceGuideInfo> guides) {
		// The given list is kept by reference, not copied, so later changes to it show after the
		// next notify.
		this.guides = guides;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return guides != null ? guides.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return guides != null ? guides.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its text is rewritten.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.serviceguide_listitem, parent, false);
		}
		((TextView) convertView.findViewById(R.id.serviceGudieapprItemName))
				.setText(((ServiceGuideInfo) getItem(position)).getApprItemName());
		return convertView;
	}
}
