/*
 * Binds a list of maps to menu rows, taking each row's text from the "key" entry and its icon
 * resource id from the "img" entry. A badge count is kept as a string. It is shown only on the row
 * whose text equals the left_list_item2 string, and only while the count is not "0".
 */
package com.welvitor.tct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.util.ArrayList;
import java.util.Map;

public class LeftListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<Map<String, Object>> adata;
    private Context context;
    /**
     * Holds the count as text. setBadgeCount does not call notifyDataSetChanged, so a new count
     * appears at the next bind.
     */
    private String badgeCount="0";

    public void setItems(ArrayList<Map<String, Object>> adata){
    	this.adata = adata;
    	notifyDataSetChanged();
    }
    
    public void setBadgeCount(int badgecount) {
    	badgeCount = String.valueOf(badgecount);
    }
    
    public int getBadgeCount() {
    	return Integer.parseInt(this.badgeCount);
    }
    
	
	
	public LeftListAdapter(ArrayList<Map<String, Object>> adata, LayoutInflater inflater,Context context) {
		super();
		this.adata = adata;
		this.inflater = inflater;
		this.context=context;
	}
	
	@Override
	public int getCount() {
		return adata.size();
	}

	@Override
	public Object getItem(int position) {
		return adata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	public  class ItemHolder{
		ImageView iconView;
		TextView textView;
		TextView countView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder item;
		if(convertView ==null){
			convertView = inflater.inflate(R.layout.left_list_item, null);
			item = new ItemHolder();
			item.textView = (TextView) convertView.findViewById(R.id.left_list_itemtext);
			item.iconView = (ImageView)convertView.findViewById(R.id.left_list_imageview);
			item.countView = (TextView)convertView.findViewById(R.id.count);
			convertView.setTag(item);
		}else{
			item = (ItemHolder)convertView.getTag();
		}
		Map<String, Object> map = adata.get(position);
		item.textView.setText(map.get("key").toString());
		// The "img" value must be a drawable resource id whose string form parses as an integer.
		item.iconView.setBackgroundResource(Integer.valueOf(map.get("img").toString()));
		// Hidden first on every bind, because a recycled row may still show the badge from an
		// earlier row.
		item.countView.setVisibility(View.GONE);
		if(context.getString(R.string.left_list_item2).equals(item.textView.getText()) && !this.badgeCount.equals("0")) {
			item.countView.setVisibility(View.VISIBLE);
			item.countView.setText(badgeCount);
		}
		return convertView;
	}

}
