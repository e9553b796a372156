/*
 * Ticket search form. Four rows are built at runtime in passengerLayout (start city, start
 * station, destination, date), and later code finds each one by its child index 0 to 3. Tapping a
 * station row opens PassengerEndCityActivity for a result, which fills the row's text and stores
 * codes in the text view tags. The date row opens a DatePickerPopup. The search button checks that
 * both stations are chosen, then searchTickets sends the query through HttpUtil. A toggle shows or
 * clears recent routes from SearchHistoryManager.
 */
package com.welvitor.tct.passenger;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.FiveFieldRecord;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.tct.util.view.CallNumberView;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.date.DatePickerPopup;

import java.util.ArrayList;

public class PassengerSearchActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Bound in initData to the date row's text view, so it must be created after initViews builds
	 * the rows.
	 */
	DatePickerPopup dateHelper;
	private String apkUrl = "http://shouji.17u.cn/download/bus/android/Carbada_android_94955472.apk";

	private LinearLayout historyRouteView;
	private TextView historyTextView;
	private LinearLayout historyRouteLayout;

	/**
	 * Markers for the clickable rows; the default branch of onClick compares a row's tag with
	 * these to pick the action.
	 */
	private String startStationTag = "START_STATION";
	private String endStationTag = "END_STATION";
	private String startTimeTag = "START_TIME";
	private LinearLayout passengerLayout;

	@Override
	protected void onResume() {
		super.onResume();
		refreshViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_passenger);

		initProgressView();

		initViews();
		initData();
	}

	public void initParams() {

	}

	public void initViews() {

		((TextView) findViewById(R.id.app_title_textview))
				.setText(getString(R.string.ticket_search));
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		historyRouteView = (LinearLayout) findViewById(R.id.passenger_history_route);
		historyRouteView.setOnClickListener(this);
		findViewById(R.id.hide_bashimanager).setOnClickListener(this);
		findViewById(R.id.dwonload_bashimanager).setOnClickListener(this);
		// The history toggle keeps its expanded state as a Boolean tag, where false means
		// collapsed. onClick and resetHistory unbox it with a cast, so the tag must stay a
		// Boolean.
		historyRouteView.setTag(false);
		historyRouteLayout = (LinearLayout) findViewById(R.id.passenger_history_route_ll);
		historyTextView = (TextView) findViewById(R.id.passenger_history_tv);
		findViewById(R.id.passenger_search_btn).setOnClickListener(this);// 查询

		passengerLayout = (LinearLayout) findViewById(R.id.passenger_ll);
		// Row order fixes the indices used everywhere else: 0 start city, 1 start station, 2
		// destination, 3 date. The start city row gets no tag, so it is not clickable.
		addItemView(passengerLayout, R.drawable.icon_daily_005,
				R.string.start_city, 0, getString(R.string.default_city), false, null,false);
		addItemView(passengerLayout, R.drawable.icon_green_bus,
				R.string.start_station, R.string.click_select, null, true, startStationTag,true);
		addItemView(passengerLayout, R.drawable.icon_red_bus,
				R.string.dest_city_d, R.string.click_select, null, true, endStationTag,true);
		addItemView(passengerLayout, R.drawable.icon_daily_009,
				R.string.start_date, 0, null, true, startTimeTag,true);
	}

	/**
	 * Inflates one row. haveValue false hides the value area, a hint of 0 or a null value leaves
	 * that part unset, and arrow shows the guide icon. A non-null tag makes the row clickable,
	 * with this activity as the listener.
	 */
	private void addItemView(LinearLayout parent,int img,int txt,int hint,String value,boolean arrow,String tag,boolean haveValue){
		View view = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null);
		if(!haveValue)view.findViewById(R.id.item_lls).setVisibility(View.GONE);
		view.findViewById(R.id.item_img1).setBackgroundResource(img);
		((TextView)view.findViewById(R.id.item_textview1)).setText(txt);
		if(value!=null)((TextView)view.findViewById(R.id.item_textview2)).setText(value);
		if(hint!=0)((TextView)view.findViewById(R.id.item_textview2)).setHint(hint);
		((TextView)view.findViewById(R.id.item_textview2)).setTextColor(Color.BLACK);
		if(arrow)view.findViewById(R.id.item_guide_img).setVisibility(View.VISIBLE);
		if (tag != null) {
			view.setTag(tag);
			view.setOnClickListener(this);
		}
		parent.addView(view);
	}
	
	private TextView getItemTextView(int index){
		return (TextView) passengerLayout.getChildAt(index).findViewById(R.id.item_textview2);
	}
	
	public void initView(View view) {

	}

	public void refreshViews() {
		((CallNumberView) findViewById(R.id.contact_ll))
				.setCallNumber("PASSENGER_HOTLINE");// 拨打电话
	}

	public void initData() {
		dateHelper = new DatePickerPopup(PassengerSearchActivity.this, getItemTextView(3));
	}

	public void releaseResources() {

	}

	/**
	 * Collapses the history panel if it is open, resetting the icon and removing the route views;
	 * when it is already collapsed it does nothing.
	 */
	final void resetHistory(){
		boolean show = (Boolean) historyRouteView.getTag();
		if (show == true) {
			historyRouteView.setTag(false);
			historyTextView
					.setCompoundDrawablesWithIntrinsicBounds(getResources()
							.getDrawable(R.drawable.icon_passenger_add), null,
							null, null);

			historyRouteLayout.removeAllViews();
		}
	}
	
	final TextView getItemView(int index){
		return (TextView) passengerLayout.getChildAt(index).findViewById(R.id.item_textview2);
	}
	
	/**
	 * Lays out records in at most two horizontal rows: records 0 to 4 go in the first row and
	 * every record from index 5 on goes in the second. Each cell is a fifth of the screen width
	 * less 70 pixels; on a 1080 pixel screen that is (1080 - 40 - 30) / 5 = 202. Each record is
	 * stored as its cell's tag for the click listeners.
	 */
	private void loadHistoryRoutes(LinearLayout historyRouteLayout){
		ArrayList<FiveFieldRecord> records = SearchHistoryManager.getInstance().getPassengerHistoryDao().getRecords();
		if(records==null)return;
		int index = 0;
		LinearLayout layout1 = null;
		LinearLayout layout2 = null;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		for (FiveFieldRecord record : records) {
			if (index == 0) {
				layout1 = new LinearLayout(this);
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				lp.leftMargin = 15;
				lp.rightMargin = 15;
				layout1.setLayoutParams(lp);
				layout1.setOrientation(LinearLayout.HORIZONTAL);
				historyRouteLayout.addView(layout1);
			}
			if (index < 5 && layout1 != null) {
				TextView textView = new TextView(this);
				LayoutParams lp = new LayoutParams(
						(dm.widthPixels - 40 - 30) / 5,
						LayoutParams.WRAP_CONTENT);
				// Only the first four cells get a 10 pixel right gap. Those gaps plus the two 15
				// pixel margins are the 40 and 30 subtracted above, so five cells fill the width
				// exactly.
				if (index < 4)
					lp.rightMargin = 10;
				textView.setLayoutParams(lp);
				textView.setText(record.getStopCode());
				textView.setTextColor(Color.BLACK);
				textView.setGravity(Gravity.CENTER);
				textView.setTextSize(15.0f);
				textView.setTag(record);
				// First-row cells use SearchRouteClickListener, while second-row cells use
				// HistoryRouteClickListener.
				textView.setOnClickListener(new SearchRouteClickListener(this));
				layout1.addView(textView);
			}

			if (index == 5) {
				layout2 = new LinearLayout(this);
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				lp.leftMargin = 15;
				lp.rightMargin = 15;
				lp.topMargin = 10;
				layout2.setLayoutParams(lp);
				layout2.setOrientation(LinearLayout.HORIZONTAL);
				historyRouteLayout.addView(layout2);
			}

			if (index >= 5 && layout2 != null) {
				TextView textView = new TextView(this);
				LayoutParams lp = new LayoutParams(
						(dm.widthPixels - 40 - 30) / 5,
						LayoutParams.WRAP_CONTENT);
				// Indices 5 to 8 get the gap, and index 9 is this row's fifth cell. Records past
				// index 9 are still added to this row.
				if (index < 9)
					lp.rightMargin = 10;
				textView.setLayoutParams(lp);
				textView.setText(record.getStopCode());
				textView.setTextColor(Color.BLACK);
				textView.setGravity(Gravity.CENTER);
				textView.setTextSize(15.0f);
				textView.setTag(record);
				textView.setOnClickListener(new HistoryRouteClickListener(this));
				layout2.addView(textView);
			}
			index++;
		}
	}

	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.passenger_history_route:

			// Expanding rebuilds the history views from SearchHistoryManager each time, and
			// collapsing removes them.
			boolean show = (Boolean) view.getTag();
			if (show == true) {
				view.setTag(false);
				historyTextView
						.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(
										R.drawable.icon_passenger_add), null,
								null, null);

				historyRouteLayout.removeAllViews();
			} else {
				view.setTag(true);
				historyTextView
						.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(
										R.drawable.icon_passenger_delete), null,
								null, null);

				loadHistoryRoutes(historyRouteLayout);
			}

			break;
		case R.id.passenger_search_btn:

			// Empty text in row 1 or row 2 means that station has not been chosen yet, so the
			// dialog is shown and the search is skipped.
			String strTemp = getItemView(1).getText().toString();
			if (strTemp.length() == 0) {
				DialogUtils.showMessage(PassengerSearchActivity.this,
						getString(R.string.select_start_station));
				break;
			}

			strTemp = getItemView(2).getText().toString();
			if (strTemp.length() == 0) {
				DialogUtils.showMessage(PassengerSearchActivity.this,
						getString(R.string.select_end_station));
				break;
			}
			searchTickets();
			break;

		case R.id.dwonload_bashimanager:
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			Uri content_url = Uri.parse(apkUrl);
			intent.setData(content_url);

			startActivity(intent);
			break;

		case R.id.hide_bashimanager:
			findViewById(R.id.bashi_manager).setVisibility(View.GONE);
			break;
		case R.id.app_left_textview:
			finish();
			break;
		default:
			// Only tagged rows from addItemView reach this branch, and the cast needs the tag to
			// be a String. The request codes 546 and 1092 must match those checked in
			// onActivityResult.
			String tag = ((String) view.getTag());
			Intent intent1 = new Intent(PassengerSearchActivity.this,PassengerEndCityActivity.class);
			if (tag.equals(startStationTag)) {
				intent1.putExtra("search_flag",
								"START_STATION");
				startActivityForResult(intent1, 546);
			}
			else if (tag.equals(endStationTag)) {
				intent1.putExtra(
								"search_flag",
								"END_STATION");
				startActivityForResult(intent1, 1092);
			}
			else if (tag.equals(startTimeTag)) {
				dateHelper.showForDate(getItemView(3)
						.getText().toString());
			}
			break;

		}
	}

	/**
	 * The start station's code comes from row 1's tag, set in onActivityResult; without it the
	 * search stops with a dialog. The destination is sent by name. The date row's text must have
	 * at least ten characters, and only the first ten are sent.
	 */
	public void searchTickets() {
		showProgress();

		// Progress is shown before the checks, so each early return hides it again.
		if (getItemView(1).getTag() == null) {
			hideProgress();
			DialogUtils.showMessage(PassengerSearchActivity.this,
					"无站点编码!");
			return;
		}
		if (getItemView(2).getText() == null) {
			hideProgress();
			DialogUtils.showMessage(PassengerSearchActivity.this,
					"无目的地编码!");
			return;
		}
		
		String start = getItemView(1).getText().toString();
		
		String startCode = (getItemView(1).getTag()).toString();
		
		String endStation = getItemView(2).getText().toString();

		String date = getItemView(3)
				.getText().toString().substring(0, 10);

		// 按日期、始发站编码和目的地查询车票
		String platform = "3205005";
		HttpUtil.getPassengerTickets(this,new PassengerTicketRequestParameters(date, startCode, endStation,
				platform), new PassengerSearchResponseHandler(this,start,startCode,endStation,date));
	}

	/**
	 * A start station result fills row 1's text, puts the area code on row 0's text view tag and
	 * puts the station code on row 1's tag. A destination result sets only row 2's name. A
	 * cancelled result or a null intent leaves the rows unchanged.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 546) {
			if (resultCode == RESULT_OK && data != null) {

				String name = data.getStringExtra("station_name");
				getItemView(1).setText(name);

				String areaCode = data.getStringExtra("areaCode");
				getItemView(0).setTag(areaCode);

				String siteCode = data.getStringExtra("siteCode");
				getItemView(1).setTag(siteCode);
			}
		} 
		else if (requestCode == 1092) {
			if (resultCode == RESULT_OK && data != null) {

				String ss = data.getStringExtra("station_name");
				getItemView(2).setText(ss);

			}
		}

	}

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
}
