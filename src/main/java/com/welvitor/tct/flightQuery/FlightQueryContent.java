/*
 * Shows the flight timetable between two cities for one day, with a ten-day date strip to switch
 * days. onCreate reads the city names, codes and dates from the extras, wires the list and strip,
 * then calls loadFlights, which shows progress and sends the schedule request with a
 * FlightScheduleCallback. That callback writes straight into the package-private flights,
 * flightAdapter and countView, so they form the shared state between the two classes. Tapping a
 * day marks it in the strip and loads that day again.
 */
package com.welvitor.tct.flightQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.train.adapter.DayInfo;
import com.welvitor.tct.train.adapter.DayInfoAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.FlightQueryScheduleRequestParameters;
import com.welvitor.tct.util.http.resultobj.FlightDynamicVo;
import com.welvitor.tct.util.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 航班时刻结果：出发城市到到达城市在选中日期的航班，上方十天的日期条可换一天。
 * Extras from TimeFragment: departcity, arrivalcity, departcode, arrivalcode, selected_date
 * ("yyyy-MM-dd"), now_date (first day of the strip).
 */
public class FlightQueryContent extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Number of days the strip offers, starting from the now_date extra.
	 */
	private static final int DAY_COUNT = 10;

	private String departCode;
	private String arrivalCode;

	DayInfoAdapter dayAdapter;
	TextView countView;
	/**
	 * Final so the adapter always reads this one list; the callback clears and refills it in place
	 * instead of replacing it.
	 */
	final List<FlightDynamicVo> flights = new ArrayList<FlightDynamicVo>();
	FlightAdapter flightAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flightquery_content_layout);
		initProgressView();

		Bundle extras = getIntent().getExtras();
		departCode = extras.getString("departcode");
		arrivalCode = extras.getString("arrivalcode");
		String selectedDate = extras.getString("selected_date");

		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.flightquery_list));
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		((TextView) findViewById(R.id.flightquery_tv_fromandto)).setText(
				extras.getString("departcity") + " — " + extras.getString("arrivalcity"));
		countView = (TextView) findViewById(R.id.flightquery_tv_count);

		ListView listView = (ListView) findViewById(R.id.flightquery_content_list);
		flightAdapter = new FlightAdapter();
		listView.setAdapter(flightAdapter);

		dayAdapter = new DayInfoAdapter(this, DAY_COUNT, extras.getString("now_date"), selectedDate);
		HorizontalListView dayList = (HorizontalListView) findViewById(R.id.flightquery_content_data_list);
		dayList.setAdapter(dayAdapter);
		dayList.setOnItemClickListener(this);

		// Runs last, after flightAdapter and countView exist, since the callback uses both when
		// the reply arrives.
		loadFlights(selectedDate);
	}

	/**
	 * Each call sends a new request, and every reply refills the same list, so the list shows
	 * whichever reply is handled last.
	 */
	void loadFlights(String date) {
		showProgress();
		HttpUtil.getFlightSchedule(this, new FlightQueryScheduleRequestParameters(departCode, arrivalCode, date),
				new FlightScheduleCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The highlight is moved and redrawn before the request, then the date of the tapped
		// DayInfo is queried.
		dayAdapter.setSelectedPosition(position);
		dayAdapter.notifyDataSetChanged();
		loadFlights(((DayInfo) dayAdapter.getItem(position)).getDate());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.app_left_textview) {
			finish();
		}
	}

	@Override
	public void initView(View view) {
	}

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}

	/**
	 * 一个航班：航班号、起降时间和机场。
	 */
	class FlightAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return flights.size();
		}

		@Override
		public Object getItem(int position) {
			return flights.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, android.view.ViewGroup parent) {
			// Recycled rows are reused as they are; every text field is set again below, so no
			// value from an earlier flight stays visible.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.flightquery_info_list_item, null);
			}
			FlightDynamicVo flight = flights.get(position);
			((TextView) convertView.findViewById(R.id.flightquery_flight_name)).setText(flight.getFlightName());
			((TextView) convertView.findViewById(R.id.flightquery_take_off_time)).setText(flight.getTakeOffTime());
			((TextView) convertView.findViewById(R.id.flightquery_arrive_time)).setText(flight.getArriveTime());
			((TextView) convertView.findViewById(R.id.flightquery_depart_airport_name)).setText(flight.getDepartAirportName());
			((TextView) convertView.findViewById(R.id.flightquery_arrive_airport_name)).setText(flight.getArriveAirportName());
			return convertView;
		}
	}
}
