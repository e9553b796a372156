/*
 * Hosts the flight query screen: a tab host with three fragment tabs, each with an icon and title
 * indicator, under a title bar whose text follows the selected tab. The three arrays are parallel,
 * so index i gives one tab's fragment class, title string and icon. onCreate builds the tabs from
 * them and uses each title as the tab tag, which onTabChanged later copies into the title bar. The
 * left title-bar button closes the activity.
 */
package com.welvitor.tct.flightQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.flightQuery.fragment.BusFragment;
import com.welvitor.tct.flightQuery.fragment.TimeFragment;
import com.welvitor.tct.flightQuery.fragment.TrendsFragment;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.view.FragmentTabHost;

/**
 * 航班查询：航班时刻、进出港动态、机场巴士三个标签页。The tab tag is the tab title, shown in the
 * title bar.
 */
public class FlightQueryActivity extends BaseActivity implements ProgressViewListener,
		View.OnClickListener, OnTabChangeListener {

	/**
	 * Parallel with tabTitles and tabIcons. The loop runs over this array's length, so the other
	 * two must be at least as long and in the same order.
	 */
	private Class<?>[] tabClasses = new Class<?>[] { TimeFragment.class, TrendsFragment.class, BusFragment.class };
	private int[] tabTitles = new int[] { R.string.flightquery_time, R.string.flightquery_trends, R.string.flightquery_bus };
	private int[] tabIcons = new int[] { R.drawable.btn_flightquery_time, R.drawable.btn_flightquery_trends,
			R.drawable.btn_flightquery_bus };

	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_tab_host_layout);
		initProgressView();

		titleView = (TextView) findViewById(R.id.app_title_textview);
		// Set here for the first tab, which is shown at start; the change listener is registered
		// only after all tabs are added.
		titleView.setText(getString(tabTitles[0]));
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		FragmentTabHost tabHost = (FragmentTabHost) findViewById(R.id.main_tabhost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.main_frame);
		for (int i = 0; i < tabClasses.length; i++) {
			View indicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, null);
			((ImageView) indicator.findViewById(R.id.icon)).setBackgroundResource(tabIcons[i]);
			((TextView) indicator.findViewById(R.id.title)).setText(getString(tabTitles[i]));
			// The tag is the localized title, so onTabChanged can show it directly without a
			// lookup.
			tabHost.addTab(tabHost.newTabSpec(getString(tabTitles[i])).setIndicator(indicator), tabClasses[i], null);
		}
		tabHost.getTabWidget().setDividerDrawable(null);
		tabHost.setOnTabChangedListener(this);
	}

	@Override
	public void onTabChanged(String tabTag) {
		titleView.setText(tabTag);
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

	@Override
	protected void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
}
