/*
 * Lists the bus lines that pass a station named in the intent extras. onCreate looks up the views,
 * then builds the adapter over an empty list, binds the listeners and prepares the progress view.
 * After that it asks the server for the station's details, and StationDetailResponseHandler
 * receives the reply. addDetailItem lets a response handler attach stop-time entries to a line.
 */
package com.welvitor.tct.bus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.adapter.LineListAdapter;
import com.welvitor.tct.bus.model.BusLine;
import com.welvitor.tct.bus.model.BusStopTimes;
import com.welvitor.tct.util.ActivityCallbacks;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.BusStationDetailParameters;

import java.util.ArrayList;

public class BusQuery_StationDetail extends BaseActivity implements ActivityCallbacks
{

	private TextView leftTextView;
	private TextView rightTextView;
	private View.OnClickListener clickListener;
	private AdapterView.OnItemClickListener itemClickListener;
	private ListView stationListView;
	private ProgressDialog progressDialog;
	LineListAdapter lineAdapter;
	ArrayList<BusLine> stationInfos;
	String stationName;
	private BusLine stationInfo;
	TextView lineNameView;
	TextView lineCountView;

	public BusQuery_StationDetail()
	{
		clickListener = new StationDetailEmptyClickListener(this);
		// Row taps go to LiveBusItemClickListener, which is given this activity.
		itemClickListener = new LiveBusItemClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.busquery_line_list_layout);
		leftTextView = (TextView) findViewById(R.id.app_left_textview);
		rightTextView = (TextView) findViewById(R.id.app_right_textview);
		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.busquery_station_detail_title));
		stationListView = (ListView) findViewById(R.id.busquery_station_list);
		lineNameView = (TextView) findViewById(R.id.tv_line_name);
		lineCountView = (TextView) findViewById(R.id.tv_line_count);
		// Order matters: initAdapter needs stationListView, and requestStationDetail calls
		// showProgress, so initProgressView must run before it.
		onPrepare();
		initAdapter();
		initViews();
		initProgressView();
		Bundle data = getIntent().getExtras();
		// No extras means no station name, so no request is sent and the list stays empty.
		if (data != null)
		{
			stationName = data.getString( "stationname");
			requestStationDetail();
		}

	}

	private void requestStationDetail()
	{
		showProgress();
		HttpUtil.getBusStationDetail(new BusStationDetailParameters(stationName), new StationDetailResponseHandler(this));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	public void onPrepare()
	{
	}

	public void initViews()
	{
		leftTextView.setOnClickListener(new BackToQueryClickListener(this));
		rightTextView.setOnClickListener(new StationDetailNoopClickListener(this));
		stationListView.setOnItemClickListener(itemClickListener);
	}

	public void initAdapter()
	{
		stationInfos = new ArrayList<BusLine>();
		lineAdapter = new LineListAdapter(this, stationInfos);
		stationListView.setAdapter(lineAdapter);
	}

	public void bindListeners()
	{
	}

	public void onCleanup()
	{
	}

	/**
	 * The arguments go into fields with other names: routeCode into lastTime, stopOrder into
	 * firstTime, lineOrder into startIndex, direction into endIndex and totalStops into interval.
	 * Route codes "1" and "3" store the entry as the line's first times, "2" and "4" as its last
	 * times, and any other code stores nothing. A later call with the same kind of code replaces
	 * the earlier entry.
	 */
	final void addDetailItem(BusLine line, String routeCode, String stopName, String stopOrder, int lineOrder, int direction, int totalStops)
	{
		BusStopTimes stopTimes = new BusStopTimes();
		stopTimes.setLastTime(routeCode);
		stopTimes.setStopName(stopName);
		stopTimes.setStartIndex(lineOrder);
		stopTimes.setFirstTime(stopOrder);
		stopTimes.setEndIndex(direction);
		stopTimes.setInterval(totalStops);

		if ("1".equals(routeCode))
		{
			line.setFirstTimes(stopTimes);
		}
		else if ("2".equals(routeCode))
		{
			line.setLastTimes(stopTimes);
		}
		else if ("3".equals(routeCode))
		{
			line.setFirstTimes(stopTimes);
		}
		else if ("4".equals(routeCode))
		{
			line.setLastTimes(stopTimes);
		}

	}

	@Override
	public void initView(View view)
	{
		
	}
}
