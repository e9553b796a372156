/*
 * onCreate builds the whole form from the intent extras in initView, keeping each day button and
 * road check box alongside the data it stands for. A tap on save turns the checked days, ticked
 * roads and picker time into SaveWorkDayInfoParameters and sends them. TripScheSaveCallback then
 * calls onSaved or showLoginPrompt, or shows the server's message.
 */
package com.welvitor.tct.dailyRoutine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.tct.util.http.resultobj.PathObj;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

/**
 * The trip schedule of a home or company road (extras ACTION_TIME "HH:mm", UPDATE_TS, TYPE, roads):
 * its start time, its weekdays and the roads it covers. The weekdays travel as their names joined by
 * ",", as the routine list shows them. The roads offered are the home and company roads and those
 * of the schedule; those of the schedule are ticked (all of them for a new schedule). After saving,
 * the singleTop routine list is brought back, which reloads its schedules.
 */
public class DailyRoutineSettingActivity extends BaseActivity implements View.OnClickListener {
	private TimePicker timePicker;
	private final ArrayList<ToggleButton> dayButtons = new ArrayList<ToggleButton>();
	/**
	 * roadBoxes.get(i) is the check box for roads.get(i). The two lists are filled together and
	 * must stay the same length.
	 */
	private final ArrayList<CheckBox> roadBoxes = new ArrayList<CheckBox>();
	private final ArrayList<HomeCompanyObj> roads = new ArrayList<HomeCompanyObj>();
	private String type;
	/**
	 * The ACTION_TIME extra. Null or empty means a new schedule, which onClick sends as "add";
	 * otherwise it sends "edit".
	 */
	private String startTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_setting);
		initProgressView();
		initView(null);
	}

	@Override
	public void initView(View view) {
		// Without extras an empty Bundle is used, which gives the company type, no time, no days
		// and no roads.
		Bundle b = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		type = b.getString("TYPE", AppConfig.ROAD_TYPE_COMPANY);
		startTime = b.getString("ACTION_TIME");
		((TextView) findViewById(R.id.app_title_textview)).setText(AppConfig.ROAD_TYPE_HOME.equals(type)
				? R.string.go_home_setting : R.string.go_to_work_setting);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		findViewById(R.id.daily_setting_save).setOnClickListener(this);

		timePicker = (TimePicker) findViewById(R.id.daily_setting_time);
		timePicker.setIs24HourView(true);
		// Only "H:mm" or "HH:mm" is applied; for example, "7:05" sets 7 and 5. Anything else
		// leaves the picker's current time.
		if (startTime != null && startTime.matches("\\d{1,2}:\\d{2}")) {
			String[] hm = startTime.split(":");
			timePicker.setCurrentHour(Integer.valueOf(hm[0]));
			timePicker.setCurrentMinute(Integer.valueOf(hm[1]));
		}

		String days = b.getString("UPDATE_TS");
		LinearLayout dayGroup = (LinearLayout) findViewById(R.id.daily_setting_days);
		for (String day : getResources().getStringArray(R.array.week_days)) {
			ToggleButton button = new ToggleButton(this);
			button.setTextOn(day);
			button.setTextOff(day);
			// A day is switched on when its name appears anywhere in the UPDATE_TS text; for
			// example, "Mon,Fri" switches on those two days.
			button.setChecked(days != null && days.contains(day));
			dayGroup.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			dayButtons.add(button);
		}

		ArrayList<HomeCompanyObj> chosen = b.getParcelableArrayList("roads");
		ArrayList<String> chosenNames = new ArrayList<String>();
		ArrayList<HomeCompanyObj> offered = new ArrayList<HomeCompanyObj>();
		// The stored home and company roads come first. Either may be null, and a null road is
		// skipped below.
		offered.add(SearchHistoryManager.getInstance().getHomeCompanyDao().findByType(AppConfig.ROAD_TYPE_HOME));
		offered.add(SearchHistoryManager.getInstance().getHomeCompanyDao().findByType(AppConfig.ROAD_TYPE_COMPANY));
		if (chosen != null) {
			offered.addAll(chosen);
			for (HomeCompanyObj road : chosen) {
				chosenNames.add(road.getroadName());
			}
		}
		LinearLayout roadGroup = (LinearLayout) findViewById(R.id.daily_setting_roads);
		for (HomeCompanyObj road : offered) {
			// Rows without a name are skipped, and a name already offered is not repeated, so a
			// schedule road with the same name as the home road shows only once.
			if (road == null || road.getroadName() == null || road.getroadName().length() == 0
					|| isOffered(road.getroadName())) {
				continue;
			}
			CheckBox box = new CheckBox(this);
			box.setText(road.getroadName());
			// With no roads extra, every offered road is ticked; otherwise only roads whose name
			// appears in the extra are ticked.
			box.setChecked(chosen == null || chosenNames.contains(road.getroadName()));
			roadGroup.addView(box);
			roadBoxes.add(box);
			roads.add(road);
		}
	}

	/**
	 * Checks only the roads added so far, which is what keeps duplicates out while the loop runs.
	 */
	private boolean isOffered(String roadName) {
		for (HomeCompanyObj road : roads) {
			if (roadName.equals(road.getroadName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.app_left_textview) {
			finish();
			return;
		}
		StringBuilder days = new StringBuilder();
		for (ToggleButton day : dayButtons) {
			if (day.isChecked()) {
				// Joins the checked days with commas in week order, for example "Mon,Wed".
				days.append(days.length() == 0 ? "" : ",").append(day.getTextOn());
			}
		}
		// At least one day is required; nothing is sent otherwise.
		if (days.length() == 0) {
			DialogUtils.showMessage(this, getString(R.string.routine_days_required));
			return;
		}
		ArrayList<PathObj> paths = new ArrayList<PathObj>();
		// Relies on roads and roadBoxes sharing indexes. With no road ticked, an empty list is
		// sent.
		for (int i = 0; i < roads.size(); i++) {
			if (roadBoxes.get(i).isChecked()) {
				HomeCompanyObj road = roads.get(i);
				paths.add(new PathObj(road.getprovinceName(), road.getcityName(), road.getdistrictName(), road.getroadName(), "1"));
			}
		}
		// Zero-padded 24-hour text; for example, 7 and 5 give "07:05".
		String time = String.format("%02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute());
		showProgress();
		HttpUtil.saveWorkDayInfo(this, new SaveWorkDayInfoParameters(null, type, days.toString(), time,
				startTime == null || startTime.length() == 0 ? "add" : "edit", paths), new TripScheSaveCallback(this));
	}

	/** Saved: back to the routine list, which reloads the schedules in onNewIntent. */
	void onSaved() {
		Intent intent = new Intent(this, DailyRoutineActivity.class);
		// Removes this screen and anything above the running list, and hands the intent to that
		// list instead of creating a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}
}
