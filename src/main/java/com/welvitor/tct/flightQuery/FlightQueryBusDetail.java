/*
 * Shows one airport bus line passed in the intent. The line name goes in its own view, then one
 * label/value row each for stations, run time and price, added in that order. Without the extra,
 * only the title bar and back button are set up.
 */
package com.welvitor.tct.flightQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.FlightBusInfo;

/**
 * 机场巴士详情：线路名称，途经站点、运营时间和票价（extra "bus_info"）。
 */
public class FlightQueryBusDetail extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flightquery_bus_detail_layout);
		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.flightquery_bus));
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		FlightBusInfo bus = getIntent().getParcelableExtra("bus_info");
		// A missing extra leaves the detail views empty instead of failing.
		if (bus == null) {
			return;
		}
		((TextView) findViewById(R.id.flight_bus_detail_linename_textview)).setText(bus.getLineName());
		LinearLayout rows = (LinearLayout) findViewById(R.id.flight_bus_detail_ll);
		addRow(rows, R.string.flight_bus_stations, bus.getStations());
		addRow(rows, R.string.flight_bus_run_time, bus.getRunTime());
		addRow(rows, R.string.flight_bus_price, bus.getPrice());
	}

	private void addRow(LinearLayout rows, int labelId, String value) {
		// Inflated against rows without attaching, so the item layout's parameters apply, then
		// attached by addView below; one call per row.
		View row = LayoutInflater.from(this).inflate(R.layout.flightquery_bus_detail_item, rows, false);
		((TextView) row.findViewById(R.id.flight_bus_name)).setText(getString(labelId));
		((TextView) row.findViewById(R.id.flight_bus_line_name)).setText(value);
		rows.addView(row);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.app_left_textview) {
			finish();
		}
	}

	@Override
	public void initView(View view) {
	}
}
