/*
 * Pages a fixed list of prepared guide views in a ViewPager, adding each view when the pager asks
 * for it and removing it when it is destroyed. When the last page is instantiated, its start
 * button gets a GuideSkipClickListener, which calls enterMainPage to open the main page and finish
 * the guide activity.
 */
package com.welvitor.tct.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter{
	
	private List<View> pages = null;
	private Activity activity = null;
	private String source = null;
	
	public GuidePagerAdapter(List<View> pages, Activity activity, String source) {
		this.pages = pages;
		this.activity = activity;
		this.source = source;
	}
	
	@Override
	public int getCount() {
		return pages != null ? pages.size() : 0;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity comparison is
		// enough.
		return view == object;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(pages.get(position));
	}
	
	@Override
	public Object instantiateItem(View container, int pos) {
		((ViewPager)container).addView(pages.get(pos), 0);
		// 最后一页显示开始按钮
		if (pos == pages.size() - 1) {
			((Button)container.findViewById(R.id.iv_start_nbt)).setOnClickListener(new GuideSkipClickListener(this));
		}
		return pages.get(pos);
	}
	
	final void enterMainPage() {
		Intent intent = new Intent(activity, YCTMainpage.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
