/*
 * Shows a station's name, its distance in metres and the bus lines that serve it, using the name
 * and distance from the intent extras. onCreate looks up the views, then builds the adapter on a
 * list that StationLineInfoResponseHandler is given this activity for. It then asks the server for
 * lines by station name through a fixed endpoint. onDestroy calls HttpUtil.enableCookies before
 * finishing.
 */
package com.welvitor.tct.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.adapter.NearbyStationAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.BusStationListParameters;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyInfo;

import java.util.ArrayList;

public class BusStationLineInfoActivity extends BaseActivity
{

	private TextView stationNameView;
	private TextView distanceView;
	private ListView listView;
	ArrayList<BusStationNearbyInfo> nearbyStations;
	NearbyStationAdapter lineAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comprehensivetravel_businfo);
		// initViews must run before onPrepare, because onPrepare sets the adapter on listView,
		// which initViews looks up.
		initViews();
		onPrepare();
		initProgressView();
		Bundle data = getIntent().getExtras();
		if (data != null)
		{
			String name = data.getString("stationname");
			String distance = data.getString("distance");
			stationNameView.setText(name);
			// The distance text gets an "m" suffix, so "120" is shown as "120m".
			distanceView.setText((new StringBuilder(String.valueOf(distance))).append("m").toString());
			loadLinesByStation(name);
		}
	}

	private void loadLinesByStation(String station_name)
	{
		showProgress();
		BusStationListParameters param = new BusStationListParameters(station_name);
		// Replaces the request's endpoint path with the by-station-name lookup before it is sent.
		param.setInterfaceAddress("api/ComprehensiveController/queryBusLinesByStationName.json");
		HttpUtil.getBusStationByName(this, param, new StationLineInfoResponseHandler(this));
	}

	public void initViews()
	{
		((TextView) findViewById(R.id.app_left_textview)).setOnClickListener(new StationLineInfoBackListener(this));
		TextView titleTextView = (TextView) findViewById(R.id.app_title_textview);
		titleTextView.setText(getString(R.string.busquery_station_detail_title));
		listView = (ListView) findViewById(R.id.activity_comprehensivetravel_businfo_list);
		stationNameView = (TextView) findViewById(R.id.activity_comprehensivetravel_businfo_title);
		distanceView = (TextView) findViewById(R.id.activity_comprehensivetravel_businfo_distance);
		
	}

	public void initAdapter()
	{
	}

	public void bindListeners()
	{
	}

	public void onCleanup()
	{
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{

		// Runs before super.onDestroy, while the activity is still a valid context to pass.
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}

	public void onPrepare()
	{
		nearbyStations = new ArrayList<BusStationNearbyInfo>();
		lineAdapter = new NearbyStationAdapter(this, nearbyStations);
		listView.setAdapter(lineAdapter);
		
	}

	@Override
	public void initView(View view)
	{
		
	}
}
