/*
 * Shows a list of bus card recharge orders and lets the user cancel an order from its row. getView
 * fills each row with the creation time, the state text, the amount divided by 100 and the card
 * number. It shows the cancel button only for orders in state "C" that were created today. It also
 * stores the order in that button's tag. onClick reads the tag, checks the same-day rule again
 * with the shared date format, and passes the order id to the listener.
 */
package com.welvitor.tct.citizenCardRecharge.orders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.citizenCardRecharge.CardNumberListener;
import com.welvitor.tct.util.http.resultobj.BusCardOrderInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BusCardOrderAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;

	private ArrayList<BusCardOrderInfo> orders;

	private CardNumberListener listener;
	/**
	 * getView and onClick both parse with this one instance. A createDate in any other layout
	 * throws ParseException, and the cancel button is then not offered.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public BusCardOrderAdapter(Context context, ArrayList<BusCardOrderInfo> orders, CardNumberListener listener) {
		this.context = context;
		this.orders = orders;
		this.listener = listener;
	}

	
	/**
	 * The list is kept by reference and may be null, in which case getCount reports 0 and the list
	 * shows no rows.
	 */
	public void setOrders(ArrayList<BusCardOrderInfo> orders) {
		this.orders = orders;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.orders != null ? orders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.orders != null ? orders.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so the ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row view gets its holder stored as the view's tag. A recycled row reuses that
		// holder, so findViewById runs once per row view.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.bus_card_list_item_layout, null);
			holder.timeView = (TextView) convertView.findViewById(R.id.recharge_time_textview);
			holder.stateView = (TextView) convertView.findViewById(R.id.recharge_state_textview);
			holder.costView = (TextView) convertView.findViewById(R.id.cost_textview);
			holder.cardNumView = (TextView) convertView.findViewById(R.id.bus_card_num_textview);
			holder.cancelButton = (Button) convertView.findViewById(R.id.cancel_recharge_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Recycled rows keep the previous order's button state, so the button is hidden and its
		// tag cleared first. Otherwise a row could offer to cancel a different order.
		holder.cancelButton.setVisibility(View.GONE);
		holder.cancelButton.setOnClickListener(this);
		holder.cancelButton.setTag(null);
		BusCardOrderInfo order = (BusCardOrderInfo) getItem(position);
		holder.timeView.setText(order.getCreateDate());
		holder.stateView.setText(order.getOrderStateStr());
		// The amount is read as a whole number and divided by 100. For example, 1250 becomes
		// "12.5".
		String money = BigDecimal.valueOf(Long.valueOf(order.getInputAmount())).divide(new BigDecimal(100)).toString();
		holder.costView.setText(money + "元");
		holder.cardNumView.setText(context.getString(R.string.bus_card_numb) + "："+order.getCityCardNum());
		// Only orders in state "C" that have a creation date can get a cancel button.
		if("C".equals(order.getOrderState()) && order.getCreateDate() != null){
			try{
				Date createDate = dateFormat.parse(order.getCreateDate());
				if(isSameDayBeforeDeadline(createDate)){
					holder.cancelButton.setVisibility(View.VISIBLE);
					// onClick reads this tag to find out which order to cancel.
					holder.cancelButton.setTag(order);
				}
			}catch(ParseException e){
				// A creation date that cannot be parsed leaves the button hidden.
				e.printStackTrace();
			}
		}
		return convertView;
	}
	
	/**
	 * Returns true when createDate falls on today's calendar date in the default time zone and
	 * lies before next midnight. Any time created today also passes the second test, so the day
	 * match decides the result. A null date gives false.
	 */
	private boolean isSameDayBeforeDeadline(Date createDate){
		boolean result = false;
		if(createDate != null){
			Calendar now = Calendar.getInstance();
			Log.d("Test", "createDate="+now.getTime());
			Calendar created = Calendar.getInstance();
			created.setTime(createDate);
			if(now.get(Calendar.YEAR) == created.get(Calendar.YEAR)
					&& now.get(Calendar.MONTH) == created.get(Calendar.MONTH)
					&& now.get(Calendar.DAY_OF_MONTH) == created.get(Calendar.DAY_OF_MONTH)
					&& created.getTimeInMillis()/1000 < getDeadlineSeconds()){
				result = true;
			}
		}
		return result;
	}
	
	// End of the current day (next midnight) in epoch seconds
	public int getDeadlineSeconds(){
		Calendar deadline = Calendar.getInstance();
		// The Calendar is lenient, so hour 24 rolls over to 00:00 of the next day. For example,
		// 15:30 today becomes midnight tomorrow, returned here in epoch seconds.
		deadline.set(Calendar.HOUR_OF_DAY, 24);
		deadline.set(Calendar.SECOND, 0);
		deadline.set(Calendar.MINUTE, 0);
		deadline.set(Calendar.MILLISECOND, 0);
		return (int) (deadline.getTimeInMillis()/1000);
	}
	
	private class ViewHolder {
		TextView timeView;
		TextView stateView;
		TextView costView;
		TextView cardNumView;
		Button cancelButton;
	}
	
	@Override
	public void onClick(View v) {
		// The tag is null for every row whose button was not shown.
		if (v.getTag() != null) {
			BusCardOrderInfo info = (BusCardOrderInfo) v.getTag();
			try{
				Date createDate = dateFormat.parse(info.getCreateDate());
				// The window is checked again at click time because a row can stay on screen past
				// midnight. In that case the click does nothing.
				if (isSameDayBeforeDeadline(createDate) && listener != null) {
					listener.onCardNumberSelected(info.getOrderId());
				}
			}catch(ParseException e){
				e.printStackTrace();
				// A toast appears only when the stored date cannot be parsed.
				Toast.makeText(context, "订单已超时，无法撤销", Toast.LENGTH_LONG).show();
			}
		}
	}

}
