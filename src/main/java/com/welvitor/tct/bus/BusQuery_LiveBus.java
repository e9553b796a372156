/*
 * Shows one bus line live: its stations in order, where its vehicles are, and per-station arrival
 * estimates. A line request, built from intent extras or from a query left in CurrentBusHolder, is
 * answered through applyLineInfo. That method fills lineInfo and the shared station list, asks for
 * vehicle positions and schedules handler message 2 after the stored refresh delay.
 * updateVehiclePositions then marks stations by rank. Selecting a station asks for its next-bus
 * duration and lets it be collected or uncollected, and toggling direction clears the screen and
 * reloads the line. Listener and callback objects are given this activity and call back into its
 * methods.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.adapter.LiveBusAdapter;
import com.welvitor.tct.bus.model.BusQueryLiveInfo;
import com.welvitor.tct.config.CurrentBusHolder;
import com.welvitor.tct.util.ActivityCallbacks;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.tct.util.http.requestobj.QueryUserStationsParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeBusLineListParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeInfoParameters;
import com.welvitor.tct.util.http.resultobj.RealTimeBusAdInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeBusInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeBusInfoResult;
import com.welvitor.tct.util.http.resultobj.RealTimeBusLineInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeBusTipAdvInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class BusQuery_LiveBus extends BaseActivity implements ActivityCallbacks
{

	/**
	 * Message codes and the two direction codes; only 1 and 2 are accepted as directions, and
	 * anything else falls back to forward.
	 */
	private static final int MSG_UPDATE_UI = 3;
	private static final int DIRECTION_BACKWARD = 2;
	private static final int DIRECTION_FORWARD = 1;
	Handler refreshHandler;
	private boolean loaded;
	private TextView leftTextView;
	private TextView rightTextView;
	private TextView lineNameView;
	private TextView startStationView;
	private TextView endStationView;
	private TextView lineTimeView;
	private Button feedbackButton;
	private Button mapButton;
	private Button settingButton;
	private ListView stationListView;
	private ImageButton refreshButton;
	private ImageButton changeDirectionButton;
	private TextView nextBusTimeView;
	private RealTimeBusAdInfo adInfo;
	private int direction;
	/**
	 * Query taken from CurrentBusHolder in onPrepare; applyLineInfo clears it once a line has
	 * arrived.
	 */
	private BusQueryLiveInfo pendingQuery;
	private String lineName;
	private String lineId;
	RealTimeBusLineInfo lineInfo;
	ArrayList<RealTimeBusStationsInfo> stations;
	LiveBusAdapter stationAdapter;
	private String TAG4 = "BusQuery_LiveBus";
	private ArrayList<RealTimeBusTipAdvInfo> tipAdvCommon;
	private ArrayList<RealTimeBusTipAdvInfo> tipAdvLine;
	private ArrayList<RealTimeBusTipAdvInfo> tipAdvExtra;

	public BusQuery_LiveBus()
	{
		// The handler exists from construction, so onResume can post to it before any line is
		// loaded.
		refreshHandler = new LiveBusHandler(this);
		loaded = false;
		direction = 1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		onPrepare();
		initViews();
		bindListeners();
	}

	/* package */void requestRealTimeInfo()
	{
		// Does nothing until a line has been loaded, because the request needs the line id, name
		// and flag from lineInfo.
		if (lineInfo != null)
			HttpUtil.getRealTimeInfo(new RealTimeInfoParameters(lineInfo.getBusLineId(), lineInfo.getBusLineName(), lineInfo.getFlag()),
					new RealTimeBusInfoCallback(this));
	}

	public void onPrepare()
	{
		setContentView(R.layout.busquery_livebus_layout);
		initProgressView();
		// Both the extras branch and the CurrentBusHolder branch below may run, and each sends its
		// own line request; the holder's values are read last, so they are the ones left in
		// lineName and lineId.
		Bundle data = getIntent().getExtras();
		stations = new ArrayList<RealTimeBusStationsInfo>();
		if (data != null)
		{

			lineName = data.getString("line_name");
			lineId = data.getString("line_id");
			// A missing extra reads as 0, which is not a valid direction, so it becomes forward.
			int direction2 = data.getInt("flagsx");
			if ((direction2 == DIRECTION_FORWARD) || (direction2 == DIRECTION_BACKWARD))
				direction = direction2;
			else
				direction = DIRECTION_FORWARD;
			requestLineList(lineName, lineId, direction);
		}
		if (CurrentBusHolder.getCurrentBus() != null)
		{
			pendingQuery = CurrentBusHolder.getCurrentBus();
			lineName = pendingQuery.getLineId();
			lineId = pendingQuery.getLineKey();
			// The holder is cleared so the same query is consumed only once.
			CurrentBusHolder.setCurrentBus(null);
			int direction2 = pendingQuery.getFlags();
			if ((direction2 == DIRECTION_FORWARD) || (direction2 == DIRECTION_BACKWARD))
				direction = direction2;
			else
				direction = DIRECTION_FORWARD;
			requestLineList(lineName, lineId, direction);
		}

	}

	/**
	 * The second parameter carries the line id despite its name. The request sends an empty first
	 * argument, then the line name, the line id and the direction code.
	 */
	private void requestLineList(String lineName, String direction, int direction2)
	{
		showProgress();
		
		HttpUtil.getRealTimeBusLineList(new RealTimeBusLineListParameters("", lineName, direction, direction2), new BusLineInfoCallback(this));
	}

	public void initViews()
	{
		leftTextView = (TextView) findViewById(R.id.app_left_textview);
		refreshButton = (ImageButton) findViewById(R.id.busquery_live_line_refresh);
		rightTextView = (TextView) findViewById(R.id.app_right_textview);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(getString(R.string.busquery_return));
		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.busquery_live_title));
		changeDirectionButton = (ImageButton) findViewById(R.id.busquery_live_button_change);
		stationListView = (ListView) findViewById(R.id.busquery_live_lv);

		lineNameView = (TextView) findViewById(R.id.busquery_live_line_name);
		lineTimeView = (TextView) findViewById(R.id.busquery_live_line_time);
		startStationView = (TextView) findViewById(R.id.busquery_live_line_start);
		endStationView = (TextView) findViewById(R.id.busquery_live_line_end);
		// The adapter wraps the same stations list that applyLineInfo and clearLineInfo modify in
		// place, so the list object must never be replaced.
		stationAdapter = new LiveBusAdapter(this, stations);
		stationListView.setAdapter(stationAdapter);
		feedbackButton = (Button) findViewById(R.id.busquery_live_button_feedback);
		mapButton = (Button) findViewById(R.id.busquery_live_button_map);
		settingButton = (Button) findViewById(R.id.busquery_live_button_set);
		nextBusTimeView = (TextView) findViewById(R.id.busquer_start_time_textview);

	}

	public void initAdapter()
	{
	}

	public void bindListeners()
	{
		feedbackButton.setOnClickListener(new OpenFeedbackListener(this));
		settingButton.setOnClickListener(new OpenNotifySettingListener(this));
		mapButton.setOnClickListener(new OpenMapListener(this));
		leftTextView.setOnClickListener(new BusQueryFinishListener(this));
		rightTextView.setOnClickListener(new BusQueryRefreshListener(this));
		refreshButton.setOnClickListener(new BusQueryRetryListener(this));
		changeDirectionButton.setOnClickListener(new RefreshClickListener(this));
		stationListView.setOnItemClickListener(new LiveStationItemClickListener(this));
	}

	/* package */void toggleDirection()
	{
		// Flips between 1 and 2. Passing -1 drops any selected or highlighted row, because row
		// indexes from the other direction would point to different stations.
		if (direction == DIRECTION_FORWARD)
		{
			direction = DIRECTION_BACKWARD;
			stationAdapter.toggleSelection(-1);
			stationAdapter.setHighlightIndex(-1);
		}
		else
		{
			direction = DIRECTION_FORWARD;
			stationAdapter.toggleSelection(-1);
			stationAdapter.setHighlightIndex(-1);
		}
		
		// Clears the old line first so that applyLineInfo fills an empty screen with the reply for
		// the new direction.
		showProgress();
		clearLineInfo();
		requestLineList(lineName, lineId, direction);
	}

	public void onCleanup()
	{
	}

	@Override
	protected void onResume()
	{

		// Removing pending what-2 messages before sending one leaves at most one in the queue;
		// onPause removes it so nothing is handled while paused.
		refreshHandler.removeMessages(2);
		refreshHandler.sendEmptyMessage(2);

		super.onResume();
	}

	@Override
	protected void onPause()
	{
		refreshHandler.removeMessages(2);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/* package */void resetStationStates()
	{
		// Clears every state and vehicle count, because matchVehicleAtStation only adds to the
		// count.
		for (RealTimeBusStationsInfo n : stations)
		{
			n.setState("");
			n.setStationCount(0);
		}
	}

	/* package */void updateVehiclePositions(RealTimeBusInfoResult result)
	{
		// A missing next-plan time, including the literal text "null", shows the label with
		// nothing after it.
		if (result.getNextPlanTime() == null || "".equals(result.getNextPlanTime()) || "null".equals(result.getNextPlanTime()))
			nextBusTimeView.setText(getString(R.string.next_bus_start_time));
		else
			nextBusTimeView.setText((new StringBuilder(String.valueOf(getString(R.string.next_bus_start_time)))).append(result.getNextPlanTime()).toString());
		ArrayList<RealTimeBusInfo> vehilePositions = result.getVehiclePos();

		if (vehilePositions == null)
			return;
		// For each vehicle, stations are scanned in order and the scan stops at the first one
		// whose rank matches, so each vehicle marks at most one station.
		for (int i = 0; i < vehilePositions.size(); i++)
		{
			RealTimeBusInfo vp = vehilePositions.get(i);
			int j = 0;
			for (; j < stations.size(); j++)
			{
				RealTimeBusStationsInfo station = stations.get(j);
				if (matchVehicleAtStation(vp.getStrank(), station, vp.getPosition()))
				{
					break;
				}
			}

		}

		// Called once after all vehicles so the list redraws a single time.
		stationAdapter.notifyDataSetChanged();
	}

	/* package */void applyLineInfo(RealTimeBusLineInfo resultLineInfo)
	{
		lineInfo = resultLineInfo;
		ArrayList<RealTimeBusAdInfo> adInfos = new ArrayList<RealTimeBusAdInfo>();
		if (lineInfo.getADV_COMMON() != null)
			adInfos.addAll(lineInfo.getADV_COMMON());
		if (lineInfo.getADV_LINE() != null)
			adInfos.addAll(lineInfo.getADV_LINE());
		// Math.round(random * (n - 1)) picks an index from 0 to n - 1. For n = 3 the indexes 0, 1
		// and 2 come up about 25%, 50% and 25% of the time. With no ads, adInfo keeps whatever an
		// earlier call set.
		if (adInfos.size() != 0)
		{
			int position = (int) Math.round(Math.random() * (adInfos.size() - 1));
			adInfo = adInfos.get(position);
		}

		if (lineInfo != null)
		{

			lineNameView.setText(lineInfo.getBusLineName());

			if (direction == DIRECTION_FORWARD)
			{
				startStationView.setText(lineInfo.getStartStation());
				endStationView.setText(lineInfo.getEndStation());
			}
			else if (direction == DIRECTION_BACKWARD)
			{
				startStationView.setText(lineInfo.getStartStation());
				endStationView.setText(lineInfo.getEndStation());
			}
			StringBuilder sb = new StringBuilder();

			// With start "06:00" and end "21:00" this builds "(06:00-21:00)". A missing part, or
			// the text "null", is left out together with its bracket.
			if (lineInfo.getStartTime() != null && !lineInfo.getStartTime().equals("null"))
			{
				sb.append("(" + lineInfo.getStartTime());
			}
			if (lineInfo.getEndTime() != null && !lineInfo.getEndTime().equals("null"))
			{
				sb.append("-" + lineInfo.getEndTime() + ")");
			}
			lineTimeView.setText(sb.toString());

			if(lineInfo.getStations() != null)
			{
				// Station ads are set only when a line-level ad exists. A station's own ad list
				// wins, with an entry chosen the same way as above.
				if(adInfo != null)
					for (RealTimeBusStationsInfo station : lineInfo.getStations())
					{
						if(station.getADV_STATION() == null || station.getADV_STATION().size() == 0)
							station.setADV(adInfo);
						else
						{
							int position2 = (int) Math.round(Math.random() * (station.getADV_STATION().size() - 1));
							station.setADV(station.getADV_STATION().get(position2));
						}
					}
				// Filled in place, in lineInfo's order, so that list positions match the indexes
				// used by requestStationDuration.
				stations.clear();
				stations.addAll(lineInfo.getStations());
			}
			else
			{
				// No stations for this direction: the list is emptied and a toast suggests viewing
				// the return direction.
				stations.clear();
				Toast.makeText(BusQuery_LiveBus.this, "该线路此方向无数据，请点击返程查看", Toast.LENGTH_LONG).show();
			}
				
			stationAdapter.notifyDataSetChanged();
			if (pendingQuery != null)
			{
				pendingQuery = null;
			}
			// Vehicle positions are asked for right after the stations are in place, because they
			// are matched to stations by rank.
			requestRealTimeInfo();
			// Reschedules the what-2 message at the refresh delay from BusNotifyConfig, 5000 ms by
			// default, replacing any queued one.
			refreshHandler.removeMessages(2);
			refreshHandler.sendEmptyMessageDelayed(2, BusNotifyConfig.getInstance().getRefreshTime());

			refreshHandler.sendEmptyMessage(MSG_UPDATE_UI);

		}
	}

	private void clearLineInfo()
	{
		lineInfo = null;
		lineNameView.setText("");
		startStationView.setText("");
		endStationView.setText("");
		lineTimeView.setText("");
		stations.clear();
		stationAdapter.notifyDataSetChanged();
	}

	public boolean matchVehicleAtStation(int station_id, RealTimeBusStationsInfo station, int position)
	{
		boolean flag = false;
		// Matches on station rank. Positions 0, 1 and 2 set the going, stopping and stopped text
		// and add one to the station's vehicle count. Any other position still returns true but
		// changes nothing. For example, two vehicles at rank 5 with position 1 leave rank 5 with
		// the stopping text and a count of 2.
		if (station.getStrank() == station_id)
		{
			flag = true;
			if (position == 0)
			{
				station.setState(getString(R.string.bus_going));
				station.addCount();
			}
			if (position == 2)
			{
				station.setState(getString(R.string.bus_stoped));
				station.addCount();
			}
			if (position == 1)
			{
				station.setState(getString(R.string.bus_stoping));
				station.addCount();
			}
		}

		return flag;
	}

	/* package */void onStationSelected(int pos)
	{
		// Work only happens when the row is not already selected. The toggle at the end runs in
		// both cases, so tapping a selected row only toggles its selection.
		if (!stationAdapter.isSelected(pos))
		{
			RealTimeBusStationsInfo selectStation = stations.get(pos);
			RealTimeBusStationsInfo station;
			// Clears both next-station fields on every station; the update clause of the for runs
			// setNnextStation(null) after each body.
			for (Iterator<RealTimeBusStationsInfo> i = stations.iterator(); i.hasNext(); station.setNnextStation(null))

			{
				station = i.next();
				station.setNextStation(null);
			}

			// The collect listener is given this row's position, so collecting acts on the station
			// that was just selected.
			if (selectStation != null)
			{
				requestStationDuration(pos);
				stationAdapter.setCollectListener(new StationClickListener(this, pos));
			}

		}
		stationAdapter.toggleSelection(pos);
	}

	/* package */void toggleCollect(int pos)
	{
		if (lineInfo != null)
		{

			RealTimeBusStationsInfo station = stations.get(pos);
			// Not yet collected: sends a collect request with the flag and rank turned into
			// strings. Already collected: sends a delete using the station's stored collection id.
			// Both show progress, and their callbacks receive pos.
			if (!station.isCollect())
			{
				showProgress();
				HttpUtil.collectBusStations(new CollectBusStationsParameters(lineInfo.getBusLineId(), station.getStationId(), (new StringBuilder(
						String.valueOf(lineInfo.getFlag()))).toString(), (new StringBuilder(String.valueOf(station.getStrank()))).toString(), station
						.getStationName(), lineInfo.getBusLineName(), lineInfo.getStartStation(), lineInfo.getEndStation()), new CollectStationCallback(
						this, pos));
			}
			else
			{
				showProgress();
				HttpUtil.getCollectedStation("api/collect/deleteBusSta.json", station.getcoltStaId(), new CancelCollectCallback(this, pos));
			}

		}
	}

	private void requestStationDuration(int postion)
	{
		if (lineInfo != null)
		{
			// Indexes lineInfo's own station list; this matches the adapter's list because
			// applyLineInfo copies it in the same order.
			RealTimeBusStationsInfo station = (RealTimeBusStationsInfo) lineInfo.getStations().get(postion);
			HttpUtil.getRealTimeDuraInfo(new RealTimeDuraInfoParameters(lineInfo.getBusLineName(), lineInfo.getBusLineId(), station.getStationId(), station
					.getStationName(), station.getStrank(), lineInfo.getFlag()), new NextBusCallback(this, station));
		}
	}

	/* package */String buildDurationText(RealTimeDuraInfo info, boolean isNextBus)
	{
		StringBuilder sb = new StringBuilder();
		// The prefix chooses between the next bus and the one after it; a null info gives only the
		// no-data text after the prefix.
		if (isNextBus)
		{
			sb.append((new StringBuilder(String.valueOf(getString(R.string.next_bus)))).append(": ").toString());
		}
		else
		{
			sb.append((new StringBuilder(String.valueOf(getString(R.string.next_next_bus)))).append(": ").toString());
		}
		if (info != null)
		{
			// A negative station count shows the time only, and a duration of -1 shows no-data
			// text. Otherwise the count comes first, then the time if known. Example: 3 stations
			// and 125 seconds give "3", the stop text, ", ", the prompt, "2" and the minute text.
			if (info.getStations() < 0)
			{
				if (info.getDura() != -1)
				{
					sb.append((new StringBuilder(String.valueOf(getString(R.string.taxi_cost_prompt5)))).append(toMinutes(info.getDura()))
							.append(getString(R.string.minute)).toString());
				}
				else
				{
					sb.append(getString(R.string.no_bus_data));
				}
			}
			else if (info.getStations() >= 0)
			{
				if (info.getDura() != -1)
				{
					sb.append((new StringBuilder(String.valueOf(info.getStations()))).append(getString(R.string.stop)).append(", ")
							.append(getString(R.string.taxi_cost_prompt5)).append(toMinutes(info.getDura())).append(getString(R.string.minute))
							.toString());
				}
				else
				{
					sb.append((new StringBuilder(String.valueOf(info.getStations()))).append(getString(R.string.stop)).toString());
				}
			}
		}
		else
		{
			sb.append(getString(R.string.no_bus_data));
		}
		return sb.toString();
	}

	private int toMinutes(int seconds)
	{
		// Whole minutes, rounded down, except that 1 to 59 seconds shows as 1. For example, 45
		// gives 1, 0 gives 0 and 130 gives 2.
		return (seconds / 60 == 0) && (seconds % 60 != 0) ? 1 : seconds / 60;
	}

	/* package */void requestUserStations()
	{
		// Needs a loaded line, since it reads lineInfo without a null check.
		HttpUtil.getUserStations(new QueryUserStationsParameters(lineInfo.getBusLineId(), lineInfo.getFlag()), new UserStationsCallback(this));

	}

	/* package */void openMap()
	{
		// The tracker is started before the check below, so it starts even when no line is loaded
		// yet.
		RealTimeBusTracker.getInstance().start();
		Bundle dataBundle = new Bundle();
		// The city name is fixed; only it and the line name are passed to the map screen.
		dataBundle.putString("city_name", "苏州市");
		
		if( lineInfo != null )
		{
			dataBundle.putString("line_name", lineInfo.getBusLineName());
			Intent intent = new Intent(BusQuery_LiveBus.this, BusPathMap.class);
			intent.putExtras(dataBundle);
			startActivity(intent);
		}
		else
		{
			Toast.makeText(BusQuery_LiveBus.this, "线路还未获取，请稍等", Toast.LENGTH_LONG).show();
		}
		
	}

	@Override
	public void initView(View view)
	{
		
	}
}
