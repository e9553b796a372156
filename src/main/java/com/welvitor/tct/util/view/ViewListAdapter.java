/*
 * Serves an existing list of views as ViewPager pages, using each view itself as its page key.
 * instantiateItem moves a view into the pager's container, and destroyItem takes it out again;
 * setViews swaps the whole list.
 */
package com.welvitor.tct.util.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a list of ready views. A null list shows no pages.
 */
public class ViewListAdapter extends PagerAdapter {

	private List<View> views;

	public ViewListAdapter(List<View> views) {
		this.views = views;
	}

	public void setViews(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// A view still attached to a parent is detached first, because ViewGroup.addView throws
		// for a child that already has a parent.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Pages are rebuilt on every notifyDataSetChanged, so a new list shows at once.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
