/*
 * Fills a grid with service entries, each a map whose "name" and "img" values are resource IDs for
 * a label string and a drawable drawn above it. Rows are recycled through convertView, and a
 * ViewHolder stored as the view tag means the TextView lookup happens only when a new row is
 * inflated.
 */
package com.welvitor.tct.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 服务项目的展示Adapter
 */

public class ServiceGridAdapter extends BaseAdapter {

	private Context context; // context--当前组件所在的上下文环境
	private ArrayList<Map<String, Object>> items; // items--服务项目(包括名称和图片ID)

	/**
	 * 构造函数
	 * 
	 * @param context--上下文环境
	 * @param items--数据信息
	 */
	public ServiceGridAdapter(Context context,
			ArrayList<Map<String, Object>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null item list counts as empty; getView reads items without this guard and depends on
		// being called only for positions below getCount.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.child_app_list_item, null);
			holder = new ViewHolder(); // 创建显示信息holder
			holder.textView = (TextView) convertView
					.findViewById(R.id.child_app_text_name);
			convertView.setTag(holder); // 绑定holder到convertView
		} else {
			// A recycled row already carries its holder, and the text and drawable below are set
			// again on every call so no stale content remains. Each map value's toString must
			// parse as an integer, or Integer.valueOf throws NumberFormatException.
			holder = (ViewHolder) convertView.getTag();
		}
		// 根据名称的id获取具体的值并设置
		holder.textView.setText(context.getResources().getString(
				Integer.valueOf(items.get(position).get("name").toString())));
		// 根据图片的id获取具体的图片并设置
		holder.textView.setCompoundDrawablesWithIntrinsicBounds(
				null,
				context.getResources().getDrawable(
						Integer.valueOf(items.get(position).get("img")
								.toString())), null, null);

		return convertView;
	}

	// 定义的显示信息holder，holder保存值信息
	public class ViewHolder {

		TextView textView;
	}

}
