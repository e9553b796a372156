/*
 * Feeds an expandable list with flight status entries: every flight is one group, and each group
 * has exactly one child row with the details. The isArrival flag is set together with the list in
 * setData. It decides whether the planned time is the arrival or take-off time, and which plan and
 * predict labels the child uses. Until setData is called the flag is false, so the departure view
 * applies.
 */
package com.welvitor.tct.flightQuery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.FlightDynamicVo;

import java.util.List;

/**
 * 进出港动态：每个航班一组（航班、对方城市、本场计划时间、状态），展开后一行详情。
 * isArrival picks the arrival times (landing here) instead of the take-off times.
 */
public class TrendsAdapter extends BaseExpandableListAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<FlightDynamicVo> flights;
	private boolean isArrival;

	public TrendsAdapter(Context context, List<FlightDynamicVo> flights) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.flights = flights;
	}

	/**
	 * List and direction change in one call, so the rows never mix one direction's data with the
	 * other's labels.
	 */
	public void setData(List<FlightDynamicVo> flights, boolean isArrival) {
		this.flights = flights;
		this.isArrival = isArrival;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return flights == null ? 0 : flights.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Always one child: the detail row for the group's flight.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return flights.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child is the same flight as its group.
		return flights.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, which move when the list is replaced, so they are not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Detail rows are display only.
		return false;
	}

	/**
	 * Arrival time when isArrival, take-off time otherwise; used by both the group row and the
	 * plan line.
	 */
	private String planTime(FlightDynamicVo flight) {
		return isArrival ? flight.getArriveTime() : flight.getTakeOffTime();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.flightquery_trends_group_item, null);
		}
		FlightDynamicVo flight = flights.get(groupPosition);
		text(convertView, R.id.flight_trends_group_name, flight.getFlightName());
		text(convertView, R.id.flight_trends_group_city, flight.getCityName());
		text(convertView, R.id.flight_trends_group_time, planTime(flight));
		text(convertView, R.id.flight_trends_group_state, flight.getFlightState());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.member_childitem, null);
		}
		FlightDynamicVo flight = flights.get(groupPosition);
		text(convertView, R.id.child_start, flight.getDepartAirportName() + " → " + flight.getArriveAirportName());
		// The label pair follows isArrival, for example the plan_in label with the arrival time
		// when arrivals are shown.
		text(convertView, R.id.child_plan, label(isArrival ? R.string.flightqueryinfo_plan_in
				: R.string.flightqueryinfo_plan_out, planTime(flight)));
		text(convertView, R.id.child_predict, label(isArrival ? R.string.flightqueryinfo_predict_in
				: R.string.flightqueryinfo_predict_out, flight.getExpectTime()));
		text(convertView, R.id.child_state, label(R.string.flightqueryinfo_state, flight.getFlightState()));
		text(convertView, R.id.child_halfway, label(R.string.flightqueryinfo_halfway, flight.getStopCity()));
		text(convertView, R.id.child_reason, label(R.string.flightqueryinfo_reason, flight.getDelayReason()));
		return convertView;
	}

	/** "label：value", with "无" for a missing value. */
	private String label(int labelId, String value) {
		// A null or empty value prints 无, so a flight without a stop city shows the halfway label
		// followed by ：无.
		return context.getString(labelId) + "：" + (value == null || value.length() == 0 ? "无" : value);
	}

	/**
	 * Every id passed here must name a TextView in the row.
	 */
	private static void text(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}
}
