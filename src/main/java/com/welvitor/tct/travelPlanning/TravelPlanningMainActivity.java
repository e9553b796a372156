/*
 * Hosts the travel planning screen: a title bar plus a TabHost with self-driving and public
 * transit tabs, each backed by a fragment that is added on demand under a tag. Creation builds the
 * listeners, views and progress view, then registers a LocationHandler with MapManager and starts
 * location; the results update currentLocation and the city name. The title bar's right button
 * forwards the confirm action to the fragment of the current tab, and the TravelPlanListener
 * callbacks forward item removals to the matching fragment.
 */
package com.welvitor.tct.travelPlanning;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.config.TabViewFactory;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.travelPlanning.publicTraffic.PublicTrafficFragment;
import com.welvitor.tct.travelPlanning.publicTraffic.SelfDrivingFragment;
import com.welvitor.tct.travelPlanning.publicTraffic.TravelPlanListener;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.model.LocationLabel;
import com.welvitor.tct.util.model.RouteSegment;
import com.welvitor.tct.util.view.DialogUtils;

public class TravelPlanningMainActivity extends BaseActivity implements View.OnClickListener,ProgressViewListener,TravelPlanListener{

	private String tag = "TravelPlanningMainActivity";
	private TabHost tabHost ;
	private FrameLayout selfTabIndicator;
	private FrameLayout publicTabIndicator;
	/**
	 * Holds the transaction opened by TabChangeListener rather than a manager; showSelfTab and
	 * showPublicTab add to it, and it is only usable between that listener's begin and commit.
	 */
	FragmentTransaction fragmentManager;
	/**
	 * Refreshed from the fragment manager on each tab change, and null until the matching fragment
	 * has been added.
	 */
	SelfDrivingFragment selfFragment;
	PublicTrafficFragment publicFragment;
	private TabHost.OnTabChangeListener tabChangeListener;
	
	/** 当前坐标*/
	LatLng currentLocation;
	/**
	 * Set by LocationHandler from the city of each accepted location fix, and read back through
	 * getCityName.
	 */
	private String queryText = null;
	/**
	 * Registered with MapManager in onCreate so that location results reach this activity.
	 */
	private Handler handler = new LocationHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fragment_tab_layout);
		
		// initListeners must run before initViews, because initViews hands tabChangeListener to
		// the TabHost; in the reverse order that field would still be null and tab changes would
		// not switch fragments.
		initListeners();
		initViews();
		initProgressView();
		
		MapManager.setHandler(handler);
		MapManager.startLocation();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
	
	

	@Override
	public void onStop() {
		// Location is stopped whenever the screen stops, as well as by LocationHandler once a fix
		// arrives; nothing in this class restarts it after onCreate.
		MapManager.stopLocation();
		super.onStop();
	}

	@Override
	public LatLng getCurrentLocation() {
		return currentLocation != null ? currentLocation : null;
	}
	
	/** 返回用户输入的文本信息 */
	@Override
	public String getCityName(){
		// A null or empty city name both come back as null.
		return queryText != null && queryText.length() != 0 ? queryText : null;
	}

	public void setCityName(String cityName){
		queryText = cityName;
	}

	@Override
	public void showMessage(String msg) {
		DialogUtils.showMessage(this, msg);
	}

	
	public void initData() {
	}

	public void initViews() {
		
		TextView leftTextView = (TextView) findViewById(R.id.app_left_textview);
		leftTextView.setOnClickListener(this);
		
		TextView titleTextView = (TextView) findViewById(R.id.app_title_textview);
		titleTextView.setText(getString(R.string.function_travelPlanning));
		
		TextView rightTextView = (TextView) findViewById(R.id.app_right_textview);
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(getString(R.string.query));
		rightTextView.setOnClickListener(this);
		
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // The TabWidget is taken as the third child of the TabHost's first LinearLayout, so this
        // depends on the view order in fragment_tab_layout.
        TabWidget tw = (TabWidget)((LinearLayout)tabHost.getChildAt(0)).getChildAt(2);
        //*-----------Tab的添加和设置开始-----------*//
        selfTabIndicator = (FrameLayout)LayoutInflater.from(this).inflate(R.layout.tab_indicator, tw, false);
        // Each tab_indicator layout is expected to hold the icon at child index 0 and the title at
        // index 1.
        RelativeLayout selfLay = (RelativeLayout)selfTabIndicator.getChildAt(0);
        TextView title = (TextView)selfLay.getChildAt(1);
        ImageView imageView = (ImageView) selfLay.getChildAt(0);
        imageView.setBackgroundResource(R.drawable.icon_travel_001);
        title.setText(R.string.SelfDrivingTravel);
        
        publicTabIndicator = (FrameLayout)LayoutInflater.from(this).inflate(R.layout.tab_indicator, tw, false);
        RelativeLayout publicLay = (RelativeLayout)publicTabIndicator.getChildAt(0);
        TextView title2 = (TextView)publicLay.getChildAt(1);
        ImageView imageView2 = (ImageView) publicLay.getChildAt(0);
        imageView2.setBackgroundResource(R.drawable.icon_travel_002);
        title2.setText(R.string.publicRransit);
        
        // setup must precede adding tabs. Because the listener is attached before addTabs, adding
        // the first tab makes it current, which fires TabChangeListener and so adds the
        // self-driving fragment.
        tabHost.setup();
        tabHost.setCurrentTab(0);
        tabHost.setOnTabChangedListener(tabChangeListener);
        addTabs();
        tabHost.setCurrentTab(0);
        
	}

	@Override
	public void initView(View currRootView) {
		
	}

	public void initPlaceholders() {

	}
	
	public void initListeners() {
		tabChangeListener = new TabChangeListener(this);
	}
	
	public void addTabs(){
		
		TabHost.TabSpec tspec_self = tabHost.newTabSpec("self");
		tspec_self.setIndicator(selfTabIndicator);
		// TabViewFactory supplies the tab's own content view; the visible content comes from the
		// fragments placed in fragment_tab_realcontent.
		tspec_self.setContent(new TabViewFactory(getBaseContext()));
		tabHost.addTab(tspec_self);
		
		TabHost.TabSpec tspec_public = tabHost.newTabSpec("public");
		tspec_public.setIndicator(publicTabIndicator);
		tspec_public.setContent(new TabViewFactory(getBaseContext()));
		tabHost.addTab(tspec_public);
		
	}
	
	public void showSelfTab(){
		// Must run while TabChangeListener's transaction is open; on first use the fragment is
		// added with the tag "self", which every later lookup relies on.
		if (selfFragment == null ){
			fragmentManager.add(R.id.fragment_tab_realcontent, new SelfDrivingFragment(), "self");
		}else {
			fragmentManager.show(selfFragment);
		}
	}
 
	public void showPublicTab(){
		if ( publicFragment == null ){
			fragmentManager.add(R.id.fragment_tab_realcontent, new PublicTrafficFragment(), "public");
		}else {
			fragmentManager.show(publicFragment);
		}
	}
	
	public void initExtras() {

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			this.finish();
			break;
		case R.id.app_right_textview:
			FragmentManager manager = getSupportFragmentManager();
			PublicTrafficFragment publicFragment = (PublicTrafficFragment) manager.findFragmentByTag("public");
			SelfDrivingFragment selfFragment = (SelfDrivingFragment) manager.findFragmentByTag("self");
			// Index 1 is the public tab and 0 the self tab, matching the order in addTabs; if the
			// current tab's fragment does not exist yet, the click does nothing.
			if (tabHost.getCurrentTab() == 1 && publicFragment != null){
				publicFragment.onConfirmClick();
			}else {
				if ( tabHost.getCurrentTab() == 0 && selfFragment != null ){
					selfFragment.onConfirmClick();
				}
			}
			break;
			
		default:
			break;
		}
	}

	@Override
	public void removeRouteItem(RouteSegment routeSegment) {
		FragmentManager manager = getSupportFragmentManager();
		SelfDrivingFragment selfFragment = (SelfDrivingFragment) manager.findFragmentByTag("self");
		if (selfFragment != null ){
			selfFragment.removeRouteItem(routeSegment);
		}
	}

	@Override
	public void removeSearchItem(LocationLabel locationLabel) {
		FragmentManager manager = getSupportFragmentManager();
		PublicTrafficFragment publicFragment = (PublicTrafficFragment) manager.findFragmentByTag("public");
		if (publicFragment != null ){
			publicFragment.removeHistoryItem(locationLabel);
		}
	}


	
}
