/*
 * Screen that shows a road-traffic reminder list and the current temperature. onCreate must run
 * initData, initViews and bindListeners in that order. initData sets the layout and builds the
 * adapter, initViews looks up views and attaches that adapter, and bindListeners needs the views
 * already found. Each onResume sends a weather request, and its WeatherDetailCallback writes into
 * temperatureText. The items list is shared with SecretaryListAdapter, which reads it to build
 * rows.
 */
package com.welvitor.tct.secretary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.secretary.adapter.SecretaryListAdapter;
import com.welvitor.tct.secretary.model.RoadTrafficInfo;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.LinearListView;

import java.util.ArrayList;

/**
 * 出行小秘书
 * 
 */
public class SecretaryActivity extends BaseActivity{
	private LinearListView reminderListView;
	private TextView cityTrafficText;
	private TextView secretaryText;
	/**
	 * Package-visible, unlike the other views, so WeatherDetailCallback in this package can set
	 * its text.
	 */
	TextView temperatureText;
	private ImageView temperatureImage;
	private ImageView cityTrafficImage;
	private TextView leftTextView;
	
	private Button travelPlanButton; //去出行规划
	
	/**
	 * This is the same list instance the adapter holds, and it starts empty, so the list view
	 * shows no rows until it holds entries.
	 */
	private ArrayList<RoadTrafficInfo> items;
	private SecretaryListAdapter listAdapter;
	
	private ProgressDialog progressDialog;
	/**
	 * Built in a field initializer, so it exists before onCreate and initViews can attach it
	 * directly.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new SecretaryItemClickListener(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initViews();
		bindListeners();
	
	}
	@Override
	protected void onResume() {
		
		// Runs on every resume, including the first one after onCreate, so the temperature
		// refreshes each time the screen returns, and the views already exist by then.
		MainPageReminderInfoRequestParameters parameters = new MainPageReminderInfoRequestParameters();
		
		parameters.setInterfaceAddress("api/zhoushanWeatherDetail.json");
		
		HttpUtil.getMainPageReminderInfo(parameters, new WeatherDetailCallback(this));
		
		super.onResume();
	}
	
	@Override
	public void initView(View View) {
		
	}
	
	public void initData() {
		// setContentView must come before any findViewById in initViews, which would otherwise
		// return null.
		setContentView(R.layout.secretary_layout);
		progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_title), getString(R.string.progress_info));
		items = new ArrayList<RoadTrafficInfo>();
		listAdapter = new SecretaryListAdapter(this, items);
	}
	public void initParams() {
		
	}
	public void initViews() {
		
		TextView appTitleTextView = (TextView)findViewById(R.id.app_title_textview);
		appTitleTextView.setText(R.string.secretary_title);
		
		reminderListView = (LinearListView)findViewById(R.id.secretary_listview);
		secretaryText = (TextView)findViewById(R.id.secretary_text);
		
		RelativeLayout temperatureRelativeLayout = (RelativeLayout)findViewById(R.id.secretary_temperature_relativelayout);
		temperatureText = (TextView)temperatureRelativeLayout.findViewById(R.id.secretary_temperature);
		temperatureImage = (ImageView)temperatureRelativeLayout.findViewById(R.id.secretary_temperature_image);
		cityTrafficText = (TextView)findViewById(R.id.secretary_citytraffic);
		cityTrafficImage = (ImageView)findViewById(R.id.secretary_citytraffic_image);
		
		leftTextView = (TextView)findViewById(R.id.app_left_textview);	
		
		travelPlanButton = (Button) findViewById(R.id.secretary_gotravelplan);
		// Hidden from the start, though bindListeners still attaches its click handler.
		travelPlanButton.setVisibility(View.GONE);
		
		reminderListView.setAdapter(listAdapter);
		reminderListView.setOnItemClickListener(itemClickListener);
	}
	public void bindListeners() {
		leftTextView.setOnClickListener(new BackHomeClickListener(this));
		travelPlanButton.setOnClickListener(new TravelPlanClickListener(this));
	}
	public void releaseResources() {
		
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
}
