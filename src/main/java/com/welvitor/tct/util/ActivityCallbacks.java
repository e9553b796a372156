package com.welvitor.tct.util;

import android.view.View;

/**
 * 页面回调：每个页面都提供的初始化入口
 */
public interface ActivityCallbacks {

	/**
	 * 初始化页面控件
	 *
	 * @param view 根View，可为 null
	 */
	void initView(View view);
}
