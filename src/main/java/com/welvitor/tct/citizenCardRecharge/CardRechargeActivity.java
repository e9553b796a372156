/*
 * Shows the card recharge screen as three tabs (recharge, orders and description) under a shared
 * title bar. On create, a user who is not logged in, or who is logged in with no phone number,
 * gets a confirm dialog, and the tabs are built in either case. Each tab's tag is its localized
 * title. The title bar shows the selected tab's tag, and fragments are found again by those same
 * strings. On resume the recharge fragment is refreshed if it exists, and onDestroy calls
 * HttpUtil.enableCookies.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.FragmentTabHost;

public class CardRechargeActivity extends BaseActivity implements OnClickListener, OnTabChangeListener {

	// 城市一卡通服务菜单选项
	@SuppressWarnings("rawtypes")
	private Class[] tabClasses = new Class[] {
		BusCardRechargeFragment.class,   //  一卡通充值
		CardOrdersFragment.class,   //  我的订单
		CardRechargeDescFragment.class    //  充值说明
	};
	/**
	 * tabClasses, tabTitles and tabIcons are parallel arrays indexed by tab, and tabCount must not
	 * exceed their length.
	 */
	private int[] tabTitles = new int[] {R.string.bus_card_recharge, R.string.my_orders, R.string.recharge_description};
	private int[] tabIcons = new int[] {R.drawable.bus_card_recharge, R.drawable.bus_card_order, R.drawable.bus_card_description};
	private final int tabCount = 3;
	
	private FragmentTabHost tabHost;
	
	private TextView titleView;
	private FragmentManager fragmentManager;
	/**
	 * The same callback instance is passed to both confirm dialogs in onCreate.
	 */
	private ResultCallback dialogListener = new FinishCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_tab_host_layout);
		initProgressView();
		// 检查登录状态
		if (AppSession.getInstance().getUserId() == null) {
			// The phone check runs only for a logged-in user, because it sits in the else branch
			// of the login check.
			DialogUtils.showConfirmDialog(this, getString(R.string.title9),
					getString(R.string.confirm_login), new SignInCallback(this),
					dialogListener, getString(R.string.sure),getString(R.string.cancel));
		} else if ("".equals(AppSession.getInstance().getPhone())){
			// 未设置手机号时弹出自定义对话框
			DialogUtils.showConfirmDialog(this,getString(R.string.title9),
					getString(R.string.confirm_user_phone), new UserInfoCallback(this),
					dialogListener, getString(R.string.sure),getString(R.string.cancel));
		}
		
		initViews();
	}

	public void initData() {
		
	}

	public void initViews() {
		titleView = (TextView) findViewById(R.id.app_title_textview);
		setTitleText(getString(tabTitles[0]));
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		if (fragmentManager == null) {
			fragmentManager = getSupportFragmentManager();
		}
		tabHost = (FragmentTabHost) findViewById(R.id.main_tabhost);
		// Each tab spec's tag is the tab's title string, and onTabChanged and onResume look up
		// fragments by these same strings.
		tabHost.setup(this, getSupportFragmentManager(), R.id.main_frame);
		
		for (int i = 0; i < tabCount; i++) {
			TabSpec tabSpec = tabHost.newTabSpec(getString(tabTitles[i]))
					.setIndicator(createTabIndicator(i));
			tabHost.addTab(tabSpec, tabClasses[i], null);
		}
		
		tabHost.getTabWidget().setDividerDrawable(null);
		tabHost.setOnTabChangedListener(this);
	}
	
	private View createTabIndicator(int titleId) {
		View view = LayoutInflater.from(this).inflate(R.layout.tab_indicator, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.icon);
		iconView.setBackgroundResource(tabIcons[titleId]);
		TextView title = (TextView) view.findViewById(R.id.title);
		title.setText(getString(tabTitles[titleId]));
		return view;
	}

	private void setTitleText(String title) {
		titleView.setText(title);
	}
	
	@Override
	public void initView(View view) {
		
	}

	public void initListeners() {
		
	}

	public void onServerReply() {
		
	}

	public void releaseResources() {
		
	}
	
	@Override
	public void onTabChanged(String tabTag) {
		setTitleText(tabTag);
		// Matches the orders tab by its title text, which is also its fragment tag.
		if (tabTag.equals("我的订单")) {
			CardOrdersFragment fragment = (CardOrdersFragment) fragmentManager.findFragmentByTag("我的订单");
			// A fragment coming back to the tab rebuilds its view and loads page 1 there; only one
			// whose list is still shown is reloaded here, so the first page is not loaded twice.
			if (fragment != null && fragment.getView() != null) {
				fragment.loadOrders(1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Looked up by the recharge tab's title, which is its tag. When no fragment has that tag
		// yet, the refresh is skipped.
		BusCardRechargeFragment fragment = (BusCardRechargeFragment) fragmentManager.findFragmentByTag(getString(R.string.bus_card_recharge));
		if (fragment != null) {
			fragment.refresh();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		HttpUtil.enableCookies(this);
	}
	
}
