/*
 * Settings screen for real-time bus notifications, with three clickable rows: refresh time, notify
 * method and station count. Each row is paired with a SettingDropDialog built from the activity,
 * the row's text view and a row index of 0, 1 or 2. Each row gets its own click listener, and the
 * back text view gets NotifySettingBackListener; all of them receive this activity. initViews must
 * run before initListeners, because the listeners are attached to fields that initViews assigns.
 */
package com.welvitor.tct.bus;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.ActivityCallbacks;

/**
 * 实时公交提醒设置
 */
public class BusQueryNotifySetting extends BaseActivity implements
		ActivityCallbacks {

	private TextView leftButton;
	private RelativeLayout freshTimeLayout;
	private RelativeLayout notifyMethodLayout;
	private RelativeLayout stationCountLayout;

	SettingDropDialog freshTimeItem;
	SettingDropDialog notifyMethodItem;
	SettingDropDialog stationCountItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The layout is set and views are looked up before super.onCreate is called.
		setContentView(R.layout.busquery_setting_notify);

		initViews();
		initListeners();

		super.onCreate(savedInstanceState);

	}

	public void initLayout() {

	}

	public void initViews() {
		leftButton = (TextView) findViewById(R.id.app_left_textview);
		TextView app_title_textview = (TextView) findViewById(R.id.app_title_textview);
		app_title_textview.setText(getString(R.string.real_time_bus_setting_tilte));

		freshTimeLayout = (RelativeLayout) findViewById(R.id.busquery_setting_fresh_time_rl);
		notifyMethodLayout = (RelativeLayout) findViewById(R.id.busquery_setting_notify_mothod_rl);
		stationCountLayout = (RelativeLayout) findViewById(R.id.busquery_setting_station_count_rl);
		
		// The third argument is 0, 1 or 2; apart from the text view, it is the only thing that
		// differs between the three dialogs.
		freshTimeItem = new SettingDropDialog(this,(TextView)freshTimeLayout.findViewById(R.id.busquery_setting_fresh_time_text),0);
		notifyMethodItem = new SettingDropDialog(this,(TextView)notifyMethodLayout.findViewById(R.id.busquery_setting_notify_mothod_text),1);
		stationCountItem = new SettingDropDialog(this,(TextView)stationCountLayout.findViewById(R.id.busquery_setting_station_count_text),2);
	}

	@Override
	public void initView(View baseView) {

	}

	public void initData() {
	}

	public void initListeners() {
		// Each listener is given the activity and not a row, so it can reach the dialog fields
		// declared above.
		leftButton.setOnClickListener(new NotifySettingBackListener(this));
		freshTimeLayout.setOnClickListener(new NotifyFirstClickListener(this));
		notifyMethodLayout.setOnClickListener(new NotifySecondClickListener(this));
		stationCountLayout.setOnClickListener(new NotifyThirdClickListener(this));
	}

	public void release() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onStop() {

		super.onStop();
	}

}
