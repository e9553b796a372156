/*
 * Binds a list of appointment results to rows of testappoint_query_item, showing plate, date, a
 * coloured state badge and the detect type name. getView fills a per-row holder and resets its
 * expand state. The adapter itself is the click listener for each row's reason switch: it finds
 * the row's holder through the switch's tag to show or hide the comments text.
 */
package com.welvitor.tct.testAppointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.MyAppointmentResultInfo;

import java.util.ArrayList;

public class AppointmentAdapter extends BaseAdapter implements View.OnClickListener{
	
	private Context context=null;
	private ArrayList<MyAppointmentResultInfo> items=null;

	public AppointmentAdapter(Context context, ArrayList<MyAppointmentResultInfo> items){
		this.context=context;
		this.items=items;
	}
	
	public void setItems(ArrayList<MyAppointmentResultInfo> items){
		this.items = items;
		this.notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return (items==null) ? 0 : items.size();
	}

	public Object getItem(int position) {
		return (items==null) ? null : items.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AppointmentViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.testappoint_query_item, null);
			holder = new AppointmentViewHolder();
			holder.vehLicenseView = (TextView)convertView.findViewById(R.id.testappoint_vehLicense);
			holder.expireDateView = (TextView)convertView.findViewById(R.id.testappoint_expireDate);
			holder.reasonSwitchView=(TextView)convertView.findViewById(R.id.testappoint_reasonSwitchTextView);
			holder.stateView=(TextView)convertView.findViewById(R.id.testappoint_state);
			holder.typeView=(TextView)convertView.findViewById(R.id.testAppoint_type_textview);
			holder.failureReasonView=(TextView)convertView.findViewById(R.id.testappoint_failurereason);
			holder.dividerView=(View)convertView.findViewById(R.id.testAppoint_divider_view);
			convertView.setTag(holder);
		} else {
			holder = (AppointmentViewHolder)convertView.getTag();
		}
		// Rows are recycled, so every bind starts collapsed with the switch, divider and reason
		// hidden. Otherwise a reused row would keep the previous item's expanded state.
		holder.expanded=false;
		holder.reasonSwitchView.setVisibility(View.GONE);
		holder.reasonSwitchView.setOnClickListener(this);
		// The holder stored on the switch is what onClick reads to find which row to toggle.
		holder.reasonSwitchView.setTag(holder);
		
		holder.dividerView.setVisibility(View.GONE);
		holder.failureReasonView.setVisibility(View.GONE);
		
		
		MyAppointmentResultInfo item = (MyAppointmentResultInfo)getItem(position);
		holder.vehLicenseView.setText(item.getVehNum());
		holder.expireDateView.setText(item.getApptDate());
		//C-审批拒绝 A-提交申请 B—审批通过 
		if(item.getState().equals("A")){
			holder.stateView.setText("审核中");
			holder.stateView.setBackgroundResource(R.drawable.blued_rectangular_box);
		}
		if(item.getState().equals("B")){
			holder.stateView.setText("预约成功");
			holder.stateView.setBackgroundResource(R.drawable.green_rectangular_box);
			// The switch appears only for approved or rejected items that carry comments;
			// submitted items never show it.
			if(item.getComments()!=null){
				holder.reasonSwitchView.setVisibility(View.VISIBLE);				
			}
		}
		if(item.getState().equals("C")){
			holder.stateView.setText("预约失败");
			holder.stateView.setBackgroundResource(R.drawable.red_rectangular_box);
			if(item.getComments()!=null){
				holder.reasonSwitchView.setVisibility(View.VISIBLE);				
			}
			
		}
		// The comments are set even while hidden, so a later click only changes visibility.
		holder.failureReasonView.setText(item.getComments());
		//检测类型 A-E 依次对应 appoint_name_array 中的名称
		String[] appointTypes = context.getResources().getStringArray(R.array.appoint_name_array); 
		// appoint_name_array needs at least five entries for these indexes. For example, detect
		// type "C" shows the third name.
		if("A".equals(item.getDetectType())){
			holder.typeView.setText(appointTypes[0]);
		}else if("B".equals(item.getDetectType())){
			holder.typeView.setText(appointTypes[1]);
		}else if("C".equals(item.getDetectType())){
			holder.typeView.setText(appointTypes[2]);
		}else if("D".equals(item.getDetectType())){
			holder.typeView.setText(appointTypes[3]);
		}else if("E".equals(item.getDetectType())){
			holder.typeView.setText(appointTypes[4]);
		}
		return convertView;
	}
	
	/**
	 * Per-row views cached on the row's tag, plus the expanded flag that onClick flips.
	 */
	private class AppointmentViewHolder{
		TextView vehLicenseView;
		TextView expireDateView;
		TextView reasonSwitchView;
		boolean expanded;
		TextView stateView;
		TextView typeView;
		View dividerView;
		TextView failureReasonView;
	}

	@Override
	public void onClick(View v) {
		AppointmentViewHolder holder = (AppointmentViewHolder)v.getTag();
		// Toggles one row. A first click marks it expanded, shows the divider and comments and
		// swaps the icon to arrow_up; a second click reverses each step and sets icon_bus_009.
		if(holder!=null&&!holder.expanded){
			holder.expanded=true;
			holder.dividerView.setVisibility(View.VISIBLE);
			holder.failureReasonView.setVisibility(View.VISIBLE);
			
			holder.reasonSwitchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
		}else if(holder!=null&&holder.expanded){
			holder.expanded=false;
			holder.dividerView.setVisibility(View.GONE);
			holder.failureReasonView.setVisibility(View.GONE);
			holder.reasonSwitchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_bus_009, 0);
		}
		
	}	
	
}
