/*
 * Hosts the test-appointment screen: a TabHost with four custom indicators, and four fragments
 * stacked in one container that are switched by showing one and hiding the rest. onCreate sets the
 * layout and adds the appointment form fragment under tag tab1, then builds the indicators, tabs
 * and back button. initTabs adds the other three fragments hidden under tags tab2 to tab4 and
 * attaches TabChangeListener, which shares this class's package-private fragment fields and
 * transaction. Fragment tags equal the tab ids, so fragments restored after recreation are found
 * again by the same strings.
 */
package com.welvitor.tct.testAppointment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.TabViewFactory;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.testAppointment.fragment.AppointmentFormFragment;
import com.welvitor.tct.testAppointment.fragment.DetectFragment;
import com.welvitor.tct.testAppointment.fragment.QueryFragment;
import com.welvitor.tct.testAppointment.fragment.TestAppointmentProcessFragment;

public class TestAppointmentActivity extends BaseActivity  implements ProgressViewListener {
	private TextView backView;
	private FrameLayout requestIndicator;
	private FrameLayout mineIndicator;
	private FrameLayout produceIndicator;
	private FrameLayout queryIndicator;
	private TabHost tabHost;
	private TabHost.OnTabChangeListener tabChangeListener;
	/**
	 * Obtained when the activity is constructed, before onCreate runs. The lookups in
	 * initRequestTab and initTabs use it to find fragments restored under tags tab1 to tab4.
	 */
	final FragmentManager fragmentManager = getSupportFragmentManager();//获取fragmentManager  
	AppointmentFormFragment requestFragment;
	DetectFragment detectFragment;
	TestAppointmentProcessFragment produceFragment;
	QueryFragment queryFragment;
	/**
	 * Shared with TabChangeListener, which overwrites it with a fresh transaction on every tab
	 * change. Each writer commits its own transaction right away.
	 */
	FragmentTransaction fragmentTransaction; 
	TextView titleView;
	
	
	/**
	 * Built from AppConfig.serverUrl when the activity is constructed; setDetectProcessUrl
	 * replaces it.
	 */
	private String  detectProcessUrl=AppConfig.serverUrl + "api/pispDetectAppt/detectProcess.html";
	
	static class StateHolder {
		private boolean enabled;
		private String title;

		public boolean isEnabled() {
			return enabled;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		initLayout();
		
		initRequestTab();
				
		initViews();
		initProgressView();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
	 }
    @Override
    public void onPause() {
       super.onPause();
    }
    
	public void initLayout() {
		setContentView(R.layout.fragment_tab_layout);
	}	
	
	public void initViews() {
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(R.string.function_TestAppointment);

		// Each indicator relies on the shape of the tab_indicator layout: child 0 is a
		// RelativeLayout whose child 0 is the ImageView and child 1 is the TextView. Reordering
		// that layout makes these casts fail.
		this.requestIndicator = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.tab_indicator, null, false);
		RelativeLayout tabIndicatorLayout = (RelativeLayout)this.requestIndicator.getChildAt(0);
		TextView tabIndicatorTextView = (TextView)tabIndicatorLayout.getChildAt(1);
		ImageView tabIndicatorImageView = (ImageView)tabIndicatorLayout.getChildAt(0);
		tabIndicatorImageView.setBackgroundResource(R.drawable.btn_testappointment_request);
		tabIndicatorTextView.setText(R.string.function_TestAppointment);
		
		this.mineIndicator = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.tab_indicator, null, false);
		tabIndicatorLayout = (RelativeLayout)this.mineIndicator.getChildAt(0);
		tabIndicatorTextView = (TextView)tabIndicatorLayout.getChildAt(1);
		tabIndicatorImageView = (ImageView)tabIndicatorLayout.getChildAt(0);
		tabIndicatorImageView.setBackgroundResource(R.drawable.btn_testappointment_myappoint);
		tabIndicatorTextView.setText(R.string.btn_testAppointment_mine);
		
		this.produceIndicator = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.tab_indicator, null, false);
		tabIndicatorLayout = (RelativeLayout)this.produceIndicator.getChildAt(0);
		tabIndicatorTextView = (TextView)tabIndicatorLayout.getChildAt(1);
		tabIndicatorImageView = (ImageView)tabIndicatorLayout.getChildAt(0);
		tabIndicatorImageView.setBackgroundResource(R.drawable.btn_testappointment_procedure);
		tabIndicatorTextView.setText(R.string.btn_testAppointment_produce);
		
		this.queryIndicator = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.tab_indicator, null, false);
		tabIndicatorLayout = (RelativeLayout)this.queryIndicator.getChildAt(0);
		tabIndicatorTextView = (TextView)tabIndicatorLayout.getChildAt(1);
		tabIndicatorImageView = (ImageView)tabIndicatorLayout.getChildAt(0);
		tabIndicatorImageView.setBackgroundResource(R.drawable.btn_testappointment_query);
		tabIndicatorTextView.setText(R.string.btn_testAppointment_query);
		
		// setup() is required before tabs are added to a TabHost taken from the layout rather than
		// from a TabActivity.
		this.tabHost = (TabHost)findViewById(android.R.id.tabhost);
		this.tabHost.setup();
		this.tabHost.setCurrentTab(0);
		
		// Runs after the four indicators exist, since addTabs passes them into the tab specs.
		addTabs();
		
		backView = (TextView) findViewById(R.id.app_left_textview); 
		backView.setOnClickListener(new BackClickListener(this));
	}
    public void onDataLoaded() {   
	}
  //首次加载
  		public void initRequestTab(){
  			// Reuses a form fragment restored under tag tab1. Only when none is found is a new one
  			// created and added visible, so it is the screen shown first.
  			requestFragment = (AppointmentFormFragment) fragmentManager.findFragmentByTag("tab1");
  			if (requestFragment == null) {
  			requestFragment = new AppointmentFormFragment();  
  	        	fragmentTransaction = fragmentManager.beginTransaction(); 
  	        	fragmentTransaction.add(R.id.fragment_tab_realcontent, requestFragment, "tab1");
  	        	fragmentTransaction.commit();
  			}
  	   	}
  	    
  	  public void initTabs() {
          // The null listener check makes this one-shot: the three fragments are added hidden and
          // the listener is attached only on the first call, and later calls do nothing.
          if (this.tabChangeListener == null) {
              // After a recreation the three restored fragments are reused as they were.
              detectFragment = (DetectFragment) fragmentManager.findFragmentByTag("tab2");
              produceFragment = (TestAppointmentProcessFragment) fragmentManager.findFragmentByTag("tab3");
              queryFragment = (QueryFragment) fragmentManager.findFragmentByTag("tab4");
              // Only the detect fragment decides. When it was restored, the other two are taken
              // from their own lookups above; otherwise all three are created and added together.
              if (detectFragment == null) {
        	  detectFragment = new DetectFragment(); 
       	      produceFragment = new TestAppointmentProcessFragment();
       	     queryFragment = new QueryFragment();
              this.fragmentTransaction = this.fragmentManager.beginTransaction();
              this.fragmentTransaction.add(R.id.fragment_tab_realcontent, detectFragment, "tab2");
              this.fragmentTransaction.add(R.id.fragment_tab_realcontent, produceFragment, "tab3");
              this.fragmentTransaction.add(R.id.fragment_tab_realcontent, queryFragment, "tab4");
              // Added hidden so the form fragment from initRequestTab stays the visible one until
              // a tab change.
              this.fragmentTransaction.hide(detectFragment).hide(produceFragment).hide(queryFragment);
              this.fragmentTransaction.commit();
              }
              // Attached only after the three fragment fields are set, because TabChangeListener
              // hides them by reference.
              this.tabChangeListener = new TabChangeListener(this);
              this.tabHost.setOnTabChangedListener(this.tabChangeListener);
          }
      }
  	public void onRefresh(){  		
	}

  	public void addTabs() {
          // The tab ids tab1 to tab4 must match the ids TabChangeListener compares against. Each
          // tab gets its own TabViewFactory as content, while the screens shown are the fragments
          // the listener shows and hides.
          TabHost.TabSpec tabSpec = this.tabHost.newTabSpec("tab1");
          tabSpec.setIndicator(this.requestIndicator);
          tabSpec.setContent(new TabViewFactory(getBaseContext()));
          this.tabHost.addTab(tabSpec);
          tabSpec = this.tabHost.newTabSpec("tab2");
          tabSpec.setIndicator(this.mineIndicator);
          tabSpec.setContent(new TabViewFactory(getBaseContext()));
          this.tabHost.addTab(tabSpec);
          tabSpec = this.tabHost.newTabSpec("tab3");
          tabSpec.setIndicator(this.produceIndicator);
          tabSpec.setContent(new TabViewFactory(getBaseContext()));
          this.tabHost.addTab(tabSpec);
          tabSpec = this.tabHost.newTabSpec("tab4");
          tabSpec.setIndicator(this.queryIndicator);
          tabSpec.setContent(new TabViewFactory(getBaseContext()));
          this.tabHost.addTab(tabSpec);
      
	}

	public String getDetectProcessUrl() {
		return detectProcessUrl;
	}
	public void setDetectProcessUrl(String detectProcessUrl) {
		this.detectProcessUrl = detectProcessUrl;
	}
	@Override
	public void initView(View view) {
		
	}
}
