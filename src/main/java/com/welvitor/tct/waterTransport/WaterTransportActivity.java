/*
 * Shows routes and stations in two lists, filled by two requests sent together with the name from
 * the search box. The requests run once when the screen opens and again on each keyboard search.
 * Each request's callback fills its own adapter and may report through showHint, which joins the
 * messages of both requests in one hint view.
 */
package com.welvitor.tct.waterTransport;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.waterTransport.adapter.WaterTransportLineAdapter;
import com.welvitor.tct.waterTransport.adapter.WaterTransportStationAdapter;

/**
 * 轮渡查询：按名称同时查询航线和站点，打开时列出全部
 */
public class WaterTransportActivity extends BaseActivity implements
		TextView.OnEditorActionListener, View.OnClickListener {

	/**
	 * Relative paths handed to HttpUtil together with the searched name.
	 */
	static final String LINES_URL = "api/waterShip/findWaterShipList.json";
	static final String STATIONS_URL = "api/transportSta/findWaterTransportSta.json";

	EditText searchEdit;
	TextView hintText;
	WaterTransportLineAdapter lineAdapter;
	WaterTransportStationAdapter stationAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_water_transport);
		// Both adapters start without a list; the first search fills them.
		lineAdapter = new WaterTransportLineAdapter(this, null);
		stationAdapter = new WaterTransportStationAdapter(this, null);
		((ListView) findViewById(R.id.water_transport_lines_listview)).setAdapter(lineAdapter);
		((ListView) findViewById(R.id.water_transport_stations_listview)).setAdapter(stationAdapter);
		hintText = (TextView) findViewById(R.id.water_transport_hint_textview);
		searchEdit = (EditText) findViewById(R.id.water_transport_search_editText);
		searchEdit.setOnEditorActionListener(this);
		findViewById(R.id.water_transport_left_textview).setOnClickListener(this);
		// Runs before any input, so the first search is made with an empty box.
		search();
	}

	@Override
	public void initView(View view) {
	}

	// 查询航线和站点，名称为空时查询全部
	void search() {
		String name = searchEdit.getText().toString().trim();
		// The hint is hidden before both requests go out, so showHint starts fresh instead of
		// adding to an earlier search's messages.
		hintText.setVisibility(View.GONE);
		HttpUtil.getWaterTransportLines(this, LINES_URL, name, new LineSearchCallback(this));
		HttpUtil.getWaterTransportStations(this, STATIONS_URL, name, new StationSearchCallback(this));
	}

	// 没有结果或请求失败时显示提示，航线和站点的提示各占一行
	void showHint(String message) {
		// A message equal to the one showing is not repeated. If both requests fail, the
		// no-network text shows once; two different messages become two lines, in arrival order.
		if (hintText.getVisibility() == View.VISIBLE && !message.equals(hintText.getText().toString())) {
			message = hintText.getText() + "\n" + message;
		}
		hintText.setText(message);
		hintText.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action is handled; returning false leaves other actions to
		// the default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			DialogUtils.hideSoftInput(this);
			search();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// Only the left text view gets this listener, so any click here closes the screen.
		finish();
	}

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
}
