/*
 * Builds the side menu as four icon-and-title rows plus a logout button, and sends taps on those
 * rows to other activities. onCreateView fills items and adapter, and onResume then edits them in
 * place. On resume, row 0's text becomes the signed-in display name or the default title, and the
 * badge is synced with the stored message count. onItemClick reads row 0's shown text back to
 * choose between sign-in and user settings, so the two methods share that text as state. The host
 * activity must implement ProgressViewListener and MenuListener.
 */
package com.welvitor.tct.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.UserInfoSettingActivity;
import com.welvitor.tct.adapters.LeftListAdapter;
import com.welvitor.tct.collection.MyCollectionActivity;
import com.welvitor.tct.dailyRoutine.DailyRoutineActivity;
import com.welvitor.tct.messagebox.MsgBoxActivity;
import com.welvitor.tct.util.data.SearchHistoryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeftMenuFragment extends BaseFragment implements
		OnItemClickListener{

	private static final String TAG = LeftMenuFragment.class.getSimpleName();
	
	private ListView listView = null;
	LeftListAdapter adapter = null;
	Button logoutButton = null;
	/**
	 * Parallel to titles: row i takes icons[i] and titles[i], and that row index is the position
	 * onItemClick switches on.
	 */
	private int[] icons = { R.drawable.icon_left_001, R.drawable.icon_left_003,
			R.drawable.icon_left_004, R.drawable.icon_left_007 };
	private int[] titles = { R.string.left_list_item1,
			R.string.left_list_item2, R.string.left_list_item4,
			R.string.left_list_item6 };
	private ArrayList<Map<String, Object>> items;
	private ProgressViewListener progressListener;
	MenuListener menuListener;

	@Override
	public void initView(View view) {

	}

	public void onFragmentDestroy() {

	}

	public void onFragmentDetach() {

	}

	public void onFragmentStart() {
		
	}

	public void onFragmentStop() {
		
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Both casts share one try, so an activity missing either interface fails here at attach
		// time rather than at first use.
		try {
			progressListener = (ProgressViewListener)activity;
			menuListener = (MenuListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement progressViewListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.left_list, null);
		listView = (ListView) view.findViewById(R.id.left_list);
		listView.setOnItemClickListener(this);
		//设置适配器
		items = buildMenuItems();
		adapter = new LeftListAdapter(items, inflater, getActivity());
		//设置badge数字为0。
		adapter.setBadgeCount(0);
		listView.setAdapter(adapter);
		logoutButton = (Button) view.findViewById(R.id.left_list_logout);
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		
		return view;
	}

	/**
	 * Loops over icons.length, so titles must be at least as long. For i = 0 the map holds key =
	 * the text of left_list_item1 and img = icon_left_001. getString needs the fragment attached,
	 * which holds when this runs from onCreateView.
	 */
	final ArrayList<Map<String, Object>> buildMenuItems() {

		ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < icons.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			// text
			item.put("key", getString(titles[i]));
			// icon
			item.put("img", icons[i]);
			items.add(item);
		}

		return items;
	}
	
	private void refreshMessageCount(){
		String username = AppSession.getInstance().getUserId();
		//如果没有登录那么使用system保存数据，
		if(username == null){
			username = "system";
		}
		SearchHistoryManager manager = SearchHistoryManager.getInstance();
		// Example: three stored records against a badge of 0 set the badge to 3 and redraw the
		// list; a second call that still finds three changes nothing.
		int msgCnt = manager.getMessageStore().getRecordCount(username);
		Log.d(TAG, "获得记录数"+msgCnt);
		//如果badge和记录不一致时才更新。
		if(adapter!=null && msgCnt != adapter.getBadgeCount()){
			adapter.setBadgeCount(msgCnt);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Relies on items, adapter and logoutButton from onCreateView, which runs before onResume.
		// The same map is changed on every resume, so row 0 shows the display name while signed in
		// and goes back to the default title after sign-out.
		if (AppSession.getInstance().getUserName() != null) {
			items.get(0).put("key", AppSession.getInstance().getDisplayName());
			adapter.setItems(items);
			logoutButton.setVisibility(View.VISIBLE);
		} else {
			items.get(0).put("key", getString(titles[0]));
			adapter.setItems(items);
			logoutButton.setVisibility(View.GONE);
		}
		// Re-reads the count on each resume, so the badge follows changes made while the fragment
		// was paused.
		refreshMessageCount();
	}

	public void onFragmentPause() {
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		switch (position) {
		case 0: // 登陆
			TextView textTitle = (TextView) view.findViewById(R.id.left_list_itemtext);
			String title = textTitle.getText()
					.toString();
			// Row 0 text equals the default title only when onResume found no signed-in user, so
			// that case opens sign-in and any display name opens user settings.
			if (getResources().getString(R.string.left_list_item1)
					.equals(title)) {
				startActivity(new Intent(getActivity(), SignInActivity.class));
			}else{
				startActivity(new Intent(getActivity(),UserInfoSettingActivity.class));
			}
			break;
		case 1: // 消息
			// Without a user name the host shows its login prompt instead of opening messages.
			if(AppSession.getInstance().getUserName() != null){
				startActivity(new Intent(getActivity(), MsgBoxActivity.class));
			}
			else {
				progressListener.showLoginPrompt();
			}
			break;
		case 2://我的收藏
			startActivity(new Intent(getActivity(), MyCollectionActivity.class));
			break;
		case 3:
			startActivity(new Intent(getActivity(), DailyRoutineActivity.class));
			break;

		default:
		}

	}
}
