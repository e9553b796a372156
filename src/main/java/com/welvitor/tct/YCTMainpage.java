/*
 * Home screen activity that hosts the grid fragment and the left menu fragment, with a right menu
 * list built in code. Both menus are plain views toggled between VISIBLE and GONE together with a
 * shade, and showMenu always closes the other menu first, so at most one is open. Grid button
 * clicks, edit-mode changes and logout arrive through the fragment listener interfaces. A receiver
 * registered in onCreate and removed in onDestroy reloads the grid.
 */
package com.welvitor.tct;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.welvitor.tct.common.LeftMenuFragment;
import com.welvitor.tct.common.MasterFragment;
import com.welvitor.tct.common.MenuListener;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.messagebox.MsgBoxActivity;
import com.welvitor.tct.util.AppUpdater;
import com.welvitor.tct.util.LbsAkIdCallback;
import com.welvitor.tct.util.ShareHelper;
import com.welvitor.tct.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页：中间是应用九宫格（MasterFragment），左侧菜单（LeftMenuFragment）由“个人”按钮打开，
 * 右侧菜单由“更多”按钮打开。菜单打开时盖在首页上，点击遮罩或返回键关闭。
 */
public class YCTMainpage extends BaseActivity implements MasterFragment.OnButtonClickListener,
		MasterFragment.OnEditModeListener, MasterFragment.OnTouchDownListener,
		ProgressViewListener, MenuListener {

	/**
	 * 全部应用页面保存后发出的广播，首页收到后重新加载九宫格
	 */
	public static final String ACTION_RELOAD_GRID = "com.welvitor.nbt.reloadgridview";

	/**
	 * 百度LBS云检索的ak和各数据表id由服务器下发的接口地址
	 */
	public static final String LBS_AK_ID_URL = "api/lbs/getLbsAkId.json";

	/**
	 * Parallel arrays: index i of RIGHT_ICONS pairs with index i of RIGHT_TITLES, so both must
	 * keep the same length and order.
	 */
	private static final int[] RIGHT_ICONS = { R.drawable.icon_right_001, R.drawable.icon_right_002,
			R.drawable.icon_right_003, R.drawable.icon_right_007, R.drawable.icon_right_008 };
	private static final int[] RIGHT_TITLES = { R.string.right_list_item2, R.string.right_list_item3,
			R.string.right_list_item4, R.string.right_list_item5, R.string.right_list_item6 };

	private MasterFragment masterFragment;
	private LeftMenuFragment leftMenuFragment;
	private View leftMenu;
	private View rightMenu;
	private View menuShade;
	/**
	 * Mirrors the fragment's edit mode; while it is true, grid button clicks are ignored.
	 */
	private boolean editMode = false;
	private final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// masterFragment is assigned in onCreate before the receiver is registered, so it is
			// not null here.
			masterFragment.refreshItems();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		initProgressView();
		initView(null);
		masterFragment = new MasterFragment();
		leftMenuFragment = new LeftMenuFragment();
		// The left menu fragment goes into flipper_left, the same container that initView treats
		// as the left menu view.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.flipper_master, masterFragment)
				.replace(R.id.flipper_left, leftMenuFragment).commit();
		registerReceiver(reloadReceiver, new IntentFilter(ACTION_RELOAD_GRID));
		// 启动时取服务器下发的LBS ak和数据表id，失败则沿用AppConfig中的默认值
		HttpUtil.getLbsAkId(LBS_AK_ID_URL, new LbsAkIdCallback());
		// 启动时检查一次新版本，是否提示由UpdateCheckCallback决定
		AppUpdater.getInstance().checkUpdate(this, false, getVersionName(), false);
	}

	@Override
	public void initView(View view) {
		leftMenu = findViewById(R.id.flipper_left);
		rightMenu = findViewById(R.id.flipper_right);
		menuShade = findViewById(R.id.menu_shade);
		menuShade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenus();
			}
		});
		View rightView = getLayoutInflater().inflate(R.layout.right_list, null);
		ListView rightList = (ListView) rightView.findViewById(R.id.right_list);
		ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		// Each row map uses "img" for the drawable id and "key" for the text, matching the
		// SimpleAdapter from/to arrays below.
		for (int i = 0; i < RIGHT_TITLES.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("img", RIGHT_ICONS[i]);
			item.put("key", getString(RIGHT_TITLES[i]));
			items.add(item);
		}
		rightList.setAdapter(new SimpleAdapter(this, items, R.layout.right_list_item,
				new String[] { "img", "key" },
				new int[] { R.id.right_list_item_img, R.id.right_list_item_text }));
		rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				closeMenus();
				// The position indexes RIGHT_TITLES directly, so row order equals array order; the
				// title id then selects the action.
				onRightMenuItem(RIGHT_TITLES[position]);
			}
		});
		((ViewGroup) rightMenu).addView(rightView);
	}

	@Override
	protected void onDestroy() {
		// Paired with registerReceiver in onCreate and called before super.onDestroy, so the
		// receiver does not outlive the activity.
		unregisterReceiver(reloadReceiver);
		super.onDestroy();
	}

	/**
	 * 右侧菜单：意见反馈、分享、关于我们、检查更新、二维码
	 */
	private void onRightMenuItem(int title) {
		// Dispatch is by string resource id, not by position, so reordering RIGHT_TITLES does not
		// change what each item does.
		if (title == R.string.right_list_item2) {
			startActivity(new Intent(this, FeedbackActivity.class));
		} else if (title == R.string.right_list_item3) {
			ShareHelper.getInstance().setContext(this);
			ShareHelper.getInstance().share(getString(R.string.shared_content));
		} else if (title == R.string.right_list_item4) {
			startActivity(new Intent(this, AboutActivity.class));
		} else if (title == R.string.right_list_item5) {
			AppUpdater.getInstance().checkUpdate(this, true, getVersionName(), false);
		} else if (title == R.string.right_list_item6) {
			startActivity(new Intent(this, TwoDimensionCodeActivity.class));
		}
	}

	private String getVersionName() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// On lookup failure the version name is null and is passed to checkUpdate unchanged.
			return null;
		}
	}

	private void showMenu(View menu) {
		// Closing first ensures the other menu is hidden before this one opens.
		closeMenus();
		menu.setVisibility(View.VISIBLE);
		menuShade.setVisibility(View.VISIBLE);
	}

	/**
	 * @return 是否有菜单被关闭
	 */
	private boolean closeMenus() {
		// The open state is read before hiding, so the return value tells onBackPressed whether
		// back was consumed.
		boolean open = isMenuOpen();
		leftMenu.setVisibility(View.GONE);
		rightMenu.setVisibility(View.GONE);
		menuShade.setVisibility(View.GONE);
		return open;
	}

	public boolean isMenuOpen() {
		return leftMenu.getVisibility() == View.VISIBLE || rightMenu.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onButtonClick(int id) {
		// In edit mode the person, more and message buttons do nothing.
		if (editMode) {
			return;
		}
		if (id == R.id.person) {
			// Clicking the button of the menu that is already open closes it; otherwise the other
			// menu is closed and this one shown.
			if (leftMenu.getVisibility() == View.VISIBLE) {
				closeMenus();
			} else {
				showMenu(leftMenu);
			}
		} else if (id == R.id.more) {
			if (rightMenu.getVisibility() == View.VISIBLE) {
				closeMenus();
			} else {
				showMenu(rightMenu);
			}
		} else if (id == R.id.main_count) {
			// 与左侧菜单的“消息中心”一样：登录后才能打开
			if (AppSession.getInstance().getUserName() != null) {
				startActivity(new Intent(this, MsgBoxActivity.class));
			} else {
				showLoginPrompt();
			}
		}
	}

	@Override
	public void onEditModeChanged(boolean editMode) {
		this.editMode = editMode;
		if (editMode) {
			// Entering edit mode hides any open menu; leaving it changes nothing.
			closeMenus();
		}
	}

	@Override
	public void onTouchDown(boolean isDown) {
		// 菜单不是滑出的，没有需要让出触摸事件的容器
	}

	@Override
	public void onLogout() {
		closeMenus();
		// After logout, the grid panels and the unread-message count are refreshed.
		masterFragment.refreshPanels();
		masterFragment.refreshMessageCount();
	}

	@Override
	public void onBackPressed() {
		// Back first leaves edit mode, then closes an open menu, and only when neither applies
		// does it leave the activity.
		if (masterFragment.isEditMode()) {
			masterFragment.exitEditMode();
		} else if (!closeMenus()) {
			super.onBackPressed();
		}
	}
}
