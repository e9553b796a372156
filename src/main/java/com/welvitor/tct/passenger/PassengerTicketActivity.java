/*
 * Shows the passenger tickets passed in the launching intent under a start-to-end title, with a
 * horizontal strip of dates above them. onCreate reads the route, codes, dates and the serialized
 * ticket list from the extras and builds the views. It then binds a DayInfoAdapter covering
 * dayCount days and posts ScrollToEndRunnable to run on a later pass of the UI thread. loadTickets
 * requests tickets for a given date with the stored start code, end station and area code through
 * PassengerTicketResponseHandler.
 */
package com.welvitor.tct.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.passenger.adapter.TicketAdapter;
import com.welvitor.tct.train.adapter.DayInfoAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.tct.util.http.resultobj.PassengerTicketInfo;
import com.welvitor.tct.util.view.HorizontalListView;

import java.util.ArrayList;

public class PassengerTicketActivity extends BaseActivity implements
		View.OnClickListener,ProgressViewListener {

	private String endStation;
	private String startCode;
	private String startStation;
	private String areaCode;
	/**
	 * Number of days the date strip offers; passed to DayInfoAdapter.
	 */
	private int dayCount = 10;

	TicketAdapter ticketAdapter;
	DayInfoAdapter dateAdapter;

	HorizontalListView horizontalList;
	private ArrayList<PassengerTicketInfo> ticketInfos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passenger_ticket_fragment);

		initProgressView();
		
		String date = null;
		String selectedDate = null;
		// Without extras every field stays null, the ticket list is null and the title shows
		// "null-null".
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			startStation = bundle.getString("START_STATION");
			endStation = bundle.getString("END_STATION");
			selectedDate = bundle.getString("selected_date");
			date = bundle.getString("now_date");
			startCode = bundle.getString("Start_Code");
			areaCode = bundle.getString("Area_Code");
			ticketInfos = (ArrayList<PassengerTicketInfo>) (bundle
					.getSerializable("ticket_info"));
		}

		// initViews assigns horizontalList, so it must run before the adapter and listener are
		// attached below.
		initViews();

		dateAdapter = new DayInfoAdapter(this, dayCount, date, selectedDate);

		horizontalList.setAdapter(dateAdapter);
		horizontalList.setOnItemClickListener(new TicketItemClickListener(this));

		horizontalList.clearFocus();
		horizontalList.post(new ScrollToEndRunnable(this));
	}

	public void initParams() {

	}

	public void onResume() {
		super.onResume();

	}


	public void initViews() {
		((TextView) findViewById(R.id.app_title_textview)).setText(startStation
				+ "-" + endStation);
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		ListView listView = (ListView) findViewById(R.id.passenger_list_view);

		ticketAdapter = new TicketAdapter(this, ticketInfos);
		listView.setAdapter(ticketAdapter);

		horizontalList = (HorizontalListView) findViewById(R.id.passenger_data_list);
	}

	public void initView(View view) {

	}

	public void refreshViews() {

	}

	public void initData() {

	}

	public void releaseResources() {

	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Shows progress and reuses the codes read in onCreate, with areaCode as the fourth request
	 * value.
	 */
	public void loadTickets(String dateText) {
		showProgress();

		HttpUtil.getPassengerTickets(this,new PassengerTicketRequestParameters(dateText, startCode, endStation, areaCode), new PassengerTicketResponseHandler(this));
	}

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
}
