/*
 * Entry screen: after the first launch it goes straight to the main page; on the first launch it
 * shows three swipeable guide pages.
 */
package com.welvitor.tct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.welvitor.tct.adapters.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页：第一次启动时显示引导页，最后一页的按钮进入首页；以后直接进入首页。
 */
public class GuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppSession.getInstance().isFirstLaunch()) {
			startActivity(new Intent(this, YCTMainpage.class));
			// finish removes this screen from the back stack, so pressing Back on the main page
			// does not return here.
			finish();
			// return stops the guide layout from being built for an activity that is closing.
			return;
		}
		setContentView(R.layout.guide);
		LayoutInflater inflater = LayoutInflater.from(this);
		List<View> pages = new ArrayList<View>();
		pages.add(inflater.inflate(R.layout.guide_page_one, null));
		pages.add(inflater.inflate(R.layout.guide_page_two, null));
		pages.add(inflater.inflate(R.layout.guide_page_three, null));
		ViewPager pager = (ViewPager) findViewById(R.id.guide_viewpager);
		pager.setAdapter(new GuidePagerAdapter(pages, this, "guide"));
	}
}
