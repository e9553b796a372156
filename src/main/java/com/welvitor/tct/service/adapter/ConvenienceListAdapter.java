/*
 * Feeds a ListView with the ServiceObj entries of a ServiceResultInfo, showing each entry's title
 * and, when present, its address. The data can come through the constructor or later through
 * setResultInfo, and a null info or a null contents list reads as an empty list.
 */
package com.welvitor.tct.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ServiceObj;
import com.welvitor.tct.util.http.resultobj.ServiceResultInfo;

/*服务列表视图的展示*/
public class ConvenienceListAdapter extends BaseAdapter {
	
	private String tag = "ConvenienceListAdapter";
	private Context context; //当前组件所在的上下文环境
	private ServiceResultInfo resultInfo;  //显示结果的数据信息封装的对象
	
	/**
	 * 定义的显示信息holder，holder保存值信息
	 */
	public class ViewHolder {
		TextView titleView; //服务名称
		TextView addressView; //具体地址
	}
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            --上下文环境
	 */
	public ConvenienceListAdapter(Context context) {
		this.context = context;
	}
	
	public ConvenienceListAdapter(Context context,ServiceResultInfo resultInfo) {
		this.context = context;
		this.resultInfo = resultInfo;
	}
	
	
	public void setResultInfo(ServiceResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}
	
	//获取ListView的item数
	public int getCount() {
		// Count and item lookup share the same null guard, so with no data getCount returns 0 and
		// getItem returns null.
		return resultInfo != null && resultInfo.getcontents() != null ? resultInfo.getcontents().size() : 0;
	}
	
	//获取item的内容对象
	public Object getItem(int position) {
		return resultInfo != null && resultInfo.getcontents() != null ?
				resultInfo.getcontents().get(position) : null;
	}
	
	//获取item的ID
	public long getItemId(int position) {
		return 0;
	}
	
	//控制item的样式和内容
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on every call and convertView is not reused, so each row starts
		// from the layout's defaults.
		View view = inflater.inflate(R.layout.conv_list_item, null);
		ViewHolder holder = new ViewHolder(); //创建显示信息holder
		holder.titleView = (TextView)view.findViewById(R.id.conv_info_textView);
		holder.addressView = (TextView)view.findViewById(R.id.conv_info_textView_address);
		view.setTag(holder); //绑定holder到view
		ServiceObj obj = (ServiceObj)getItem(position);
		holder.titleView.setText(obj.gettitle());
		// The address is skipped when it is null or is the literal text "null", leaving the
		// address view as inflated.
		if(obj.getaddress() != null && !obj.getaddress().equals("null")){
			holder.addressView.setText(obj.getaddress());
		}
		return view;
	}
	
}
