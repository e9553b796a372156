/*
 * Picker screen that lists start stations, end regions or end stations, chosen by the search_flag
 * extra, and returns the tapped station to its caller. onCreate reads the flag and builds the
 * title and list, then starts one HTTP load whose callback fills stationAdapter.
 * EndCityItemClickListener sends the chosen row back. Only the end station mode shows the search
 * box, and only its callback fills allStations, which onSearchTextChanged filters as the user
 * types.
 */
package com.welvitor.tct.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.passenger.adapter.EndCityAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PassengerEndRegionRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerEndStationRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerStartStationsRequestParameters;
import com.welvitor.tct.util.http.resultobj.PassengerStartStationsInfo;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.SearchTextListener;

import java.util.ArrayList;

public class PassengerEndCityActivity extends BaseActivity implements SearchTextListener{
	
	/**
	 * 搜索标志 ，标明请求对象，始发站:START_STATION 终点区域:END_REGION  终点站:END_STATION
	 */
	private String searchFlag;
	
	/**
	 * Package-private so the callbacks in this package can replace its rows.
	 */
	EndCityAdapter stationAdapter;
	private EditTextBlueWithDel searchEdit;
	private LinearLayout searchLayout;
	/**
	 * Full, unfiltered end station list; stays null until EndStationCallback succeeds.
	 */
	ArrayList<PassengerStartStationsInfo>  allStations;
	
	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passenger_end_city_activity);	
		searchLayout =(LinearLayout)findViewById(R.id.search);
		
		initProgressView();
		
		// searchFlag stays null if the extra is missing, and the equals checks below need it to be
		// set.
		if (getIntent() != null) 
		{
			searchFlag = getIntent().getStringExtra("search_flag");
		}
		
		// initViews must run before any load, because the callbacks write into the stationAdapter
		// it creates.
		initViews();
		
		if (searchFlag.equals("START_STATION")) {			
			loadStartStations();
		}
		else if (searchFlag.equals("END_REGION")) {
			 			loadEndRegions();
		}
		else if (searchFlag.equals("END_STATION")) {
			searchLayout.setVisibility(View.VISIBLE);
			loadEndStations(null);
		}
	}


	public void initParams() {

	}

	/**
	 * The title is chosen from the same three flags; an unknown or missing flag sets null text.
	 */
	public void initViews() {
	
		((TextView) findViewById(R.id.app_title_textview))
		.setText(searchFlag!=null&&searchFlag.equals("START_STATION")?getString(R.string.start_station):
			searchFlag!=null&&searchFlag.equals("END_REGION")?getString(R.string.end_region):
				searchFlag!=null&&searchFlag.equals("END_STATION")?getString(R.string.dest_city):null);
		findViewById(R.id.app_left_textview).setOnClickListener(new EndCityBackClickListener(this));
		findViewById(R.id.app_right_textview).setVisibility(View.GONE);
		
		ListView stationListView = (ListView) findViewById(R.id.passenger_end_city_listview);
		// The adapter starts with no stations; rows arrive only from a load callback.
		stationAdapter = new EndCityAdapter(null,this);
		stationListView.setAdapter(stationAdapter);
		stationListView.setOnItemClickListener(new EndCityItemClickListener(this));
		
		searchEdit = (EditTextBlueWithDel)findViewById(R.id.search_edit);
		searchEdit.setOnTextChangedListener(this);
	}

	public void initView(View view) {

	}

	public void refreshViews() {
	
	}

	public void initData() {
		
	}

	public void releaseResources() {
	
	}
	
	private void loadEndRegions() {
		showProgress();
		
		HttpUtil.getPassengerEndRegions(this,
				new PassengerEndRegionRequestParameters(),
				new EndRegionCallback(this));
		
	}
	
	private void loadStartStations(){
		showProgress();
		HttpUtil.getPassengerStartStations(this, new PassengerStartStationsRequestParameters(null,null),
				new StartStationsCallback(this));
	}
	
	private void loadEndStations(String regionCode) {
		showProgress();
		HttpUtil.getPassengerEndStations(this,new PassengerEndStationRequestParameters( regionCode), new EndStationCallback(this));
	}
	
	public void onSearchTextCleared(){
		
	}
	
	public void onSearchTextChanged(String ss) {
		

		// Filtering runs only once a non-empty full list exists; before that, typing changes
		// nothing.
		if (allStations != null && allStations.size() != 0)
		{
			if (ss != null) {
				ArrayList<PassengerStartStationsInfo> ssi = new ArrayList<PassengerStartStationsInfo>();			
				for (PassengerStartStationsInfo psi : allStations)
				{
					// A station matches if its name or input code contains the text,
					// case-sensitively, and an empty string matches every station. For example,
					// "ab" keeps a station whose input code is "xabc" but not one with "AB". Null
					// text restores the full list.
					if (psi.getstaName().contains(ss) || psi.getinputCode().contains(ss))
					{
						ssi.add(psi);
					}
				}
				stationAdapter.setStations(ssi);
			}			
			else 
			{
				stationAdapter.setStations(allStations);
			}
		}
	}



}
