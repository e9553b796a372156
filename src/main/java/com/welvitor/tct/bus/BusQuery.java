/*
 * Builds the bus-query screen as a TabHost with three tabs: transfer, line and station. Each tab
 * has its own indicator inflated from tab_indicator, with its own icon and label. onCreate runs
 * initLayout, initListeners, initViews and initProgressView in that order; initListeners must come
 * before initViews because the tab-change listener it creates is attached there. Every tab's
 * content comes from a TabViewFactory. The show methods choose between adding a new fragment to
 * fragment_tab_realcontent and showing the one already held, using the transaction in
 * fragmentManager. onDestroy calls HttpUtil.enableCookies before the activity is torn down.
 */
package com.welvitor.tct.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.config.TabViewFactory;
import com.welvitor.tct.util.ActivityCallbacks;
import com.welvitor.tct.util.http.HttpUtil;

/**
 * 公交信息查询的主页主要是查询分类
 */
public class BusQuery extends BaseActivity implements ProgressViewListener,
		ActivityCallbacks {

	private TabHost tabHost;
	private TabWidget tabWidget;
	private TabHost.OnTabChangeListener tabChangeListener;
	private FrameLayout transferTabView;
	private FrameLayout stationTabView;
	private FrameLayout lineTabView;

	TransferFragment transferFragment;
	LineQueryFragment lineFragment;
	BusStationNearbyFragment stationFragment;

	/**
	 * A FragmentTransaction, despite its name: the show methods only queue add or show on it and
	 * never commit it.
	 */
	android.support.v4.app.FragmentTransaction fragmentManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLayout();
		initListeners();
		initViews();
		initProgressView();
	}

	public void initLayout() {
		setContentView(R.layout.fragment_tab_layout_with_no_top);
	}

	@Override
	public void initView(View baseView) {

	}

	public void initViews() {
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabWidget = (TabWidget) findViewById(android.R.id.tabs);
		// These casts depend on the layout order. The TabHost's first child is a LinearLayout
		// whose second child is the TabWidget. In tab_indicator, child 0 is a RelativeLayout
		// holding the icon at index 0 and the label at index 1.
		LinearLayout linearLayout = (LinearLayout) tabHost.getChildAt(0);
		TabWidget tabWidget2 = (TabWidget) linearLayout.getChildAt(1);
		// Inflating with tabWidget2 as parent and attachToRoot false gives the indicator that
		// parent's layout params without adding it yet.
		transferTabView = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, tabWidget2, false);
		RelativeLayout transferLayout = (RelativeLayout) transferTabView
				.getChildAt(0);
		TextView transferText = (TextView) transferLayout.getChildAt(1);
		ImageView transferImg = (ImageView) transferLayout.getChildAt(0);

		// Each tab carries the icon and label of its own fragment.
		transferImg.setBackgroundResource(R.drawable.btn_busquery_transfer);
		transferText.setText(R.string.busquery_transfer);

		lineTabView = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, tabWidget2, false);
		RelativeLayout lineLayout = (RelativeLayout) lineTabView.getChildAt(0);
		TextView lineText = (TextView) lineLayout.getChildAt(1);
		ImageView lineImg = (ImageView) lineLayout.getChildAt(0);
		lineImg.setBackgroundResource(R.drawable.btn_busquery_line);

		lineText.setText(R.string.busquery_line);

		stationTabView = (FrameLayout) LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, tabWidget2, false);
		RelativeLayout rl = (RelativeLayout) stationTabView.getChildAt(0);
		TextView stationText = (TextView) rl.getChildAt(1);
		ImageView stationImg = (ImageView) rl.getChildAt(0);
		stationImg.setBackgroundResource(R.drawable.btn_busquery_station);

		stationText.setText(R.string.busquery_station);

		// setup() is required before addTab when the TabHost is found by id.
		tabHost.setup();
		tabHost.setCurrentTab(0);
		// tabChangeListener is null here unless initListeners ran first.
		tabHost.setOnTabChangedListener(tabChangeListener);
		addTabs();
		// After the three tabs are added, the transfer tab is selected.
		tabHost.setCurrentTab(0);
	}

	public void initData() {

	}

	public void initListeners() {

		tabChangeListener = new BusQueryTabChangeListener(this);

	}

	public void release() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Called before super.onDestroy on every destroy of this screen.
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}

	public void addTabs() {
		// The tab tags "transfer", "line" and "station" match the fragment tags used in the show
		// methods below.
		TabHost.TabSpec transferTab = tabHost.newTabSpec("transfer");
		transferTab.setIndicator(transferTabView);
		// Each tab gets its own TabViewFactory built with the base context.
		transferTab.setContent(new TabViewFactory(getBaseContext()));
		tabHost.addTab(transferTab);

		TabHost.TabSpec lineQueryTab = tabHost.newTabSpec("line");
		lineQueryTab.setIndicator(lineTabView);
		lineQueryTab.setContent(new TabViewFactory(getBaseContext()));
		tabHost.addTab(lineQueryTab);

		TabHost.TabSpec stationTab = tabHost.newTabSpec("station");
		stationTab.setIndicator(stationTabView);
		stationTab.setContent(new TabViewFactory(getBaseContext()));
		tabHost.addTab(stationTab);

	}

	public void showTransferFragment() {
		// The first call adds a new fragment; once transferFragment is set, later calls show that
		// instance instead.
		if (transferFragment == null) {
			// 将公交换乘的fragment添加到TabContent的主容器中
			fragmentManager.add(R.id.fragment_tab_realcontent,
					new TransferFragment(), "transfer");
		} else {
			// 已有公交换乘的fragment时直接使用它
			fragmentManager.show(transferFragment);
		}
	}

	public void showLineFragment() {
		// Same add-or-show choice as above, for the line-query fragment.
		if (lineFragment == null) {
			// 将线路查询的fragment添加到TabContent的主容器中
			fragmentManager.add(R.id.fragment_tab_realcontent,
					new LineQueryFragment(), "line");
		} else {
			// 已有线路查询的fragment时直接使用它
			fragmentManager.show(lineFragment);
		}
	}

	public void showStationFragment() {
		// Same add-or-show choice as above, for the nearby-station fragment.
		if (stationFragment == null) {
			// 将站点查询的fragment添加到TabContent的主容器中
			fragmentManager.add(R.id.fragment_tab_realcontent,
					new BusStationNearbyFragment(), "station");
		} else {
			// 已有站点查询的fragment时直接使用它
			fragmentManager.show(stationFragment);
		}
	}

}
