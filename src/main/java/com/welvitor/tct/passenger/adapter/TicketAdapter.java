/*
 * Supplies bus ticket rows to PassengerTicketActivity's list. Each PassengerTicketInfo is bound to
 * six text views: departure time, start station, end station, remaining tickets, bus type with
 * train number, and price. setTickets swaps the data and redraws, a null list shows nothing, and
 * rows alternate background colours.
 */
package com.welvitor.tct.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.PassengerTicketInfo;

import java.util.ArrayList;

public class TicketAdapter extends BaseAdapter {
	
	private ArrayList<PassengerTicketInfo> tickets;
	private Context context;
	
	public TicketAdapter(Context context, ArrayList<PassengerTicketInfo> tickets) {
		this.context = context;
		this.tickets = tickets;
	}
	
	/**
	 * PassengerTicketResponseHandler calls this with each reply's list, or with null to clear the
	 * rows.
	 */
	public void setTickets(ArrayList<PassengerTicketInfo> tickets) {
		this.tickets = tickets;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tickets != null ? tickets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return tickets != null ? tickets.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketViewHolder holder = null;
		// Only a fresh row is inflated and has its six views looked up. The TicketViewHolder kept
		// as the tag serves every recycled row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.passenger_ticket_list_item, null);
			holder = new TicketViewHolder();
			holder.timeView = (TextView) convertView
					.findViewById(R.id.ticket_time_textview);
			holder.startStationView = (TextView) convertView
					.findViewById(R.id.ticket_start_station_textview);
			holder.endStationView = (TextView) convertView
					.findViewById(R.id.ticket_end_station_textview);
			holder.ticketCountView = (TextView) convertView
					.findViewById(R.id.bus_ticket_count);
			holder.busView = (TextView) convertView
					.findViewById(R.id.bus_code);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.ticket_price_textview);
			convertView.setTag(holder);
		} else
			holder = (TicketViewHolder) convertView.getTag();
		// Even positions get opaque white and odd positions a transparent background, so rows 0, 2
		// and 4 are white. The colour is set on every bind because a recycled view keeps whatever
		// colour it last had.
		if (position == 0 || (position % 2 == 0)) {
			convertView.setBackgroundColor(0xffffffff);
		} else {
			convertView.setBackgroundColor(0);
		}
		PassengerTicketInfo ticketInfo = (PassengerTicketInfo) getItem(position);
		holder.timeView.setText(ticketInfo.getsetoffTime());
		holder.startStationView.setText(ticketInfo.getstartStation());
		holder.endStationView.setText(ticketInfo.getendStation());
		// The count gets a 张 suffix, the bus text reads busType(trainNumber), and the price gets a
		// ￥ prefix; for example, a count of 12 shows as 12张.
		holder.ticketCountView.setText(ticketInfo.getlineLaveNum() + "张");
		holder.busView.setText(ticketInfo.getbusType() + "(" + ticketInfo.gettrainNumber() + ")");
		holder.priceView.setText("￥" + ticketInfo.getticketPrice());
		return convertView;
	}

	private class TicketViewHolder {
		private TextView timeView;
		private TextView startStationView;
		private TextView endStationView;
		private TextView ticketCountView;
		private TextView busView;
		private TextView priceView;
	}
}
