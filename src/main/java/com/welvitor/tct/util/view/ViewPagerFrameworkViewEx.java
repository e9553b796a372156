/*
 * Couples tabs and pager in the same way as ViewPagerFrameworkView, but each tab is a clickable
 * container whose title is the first child of its first child layout. setPagesAndTitles installs a
 * fresh adapter and writes the titles, and a tab click requests the matching page. onPageSelected
 * marks the container selected and forwards the index to an optional PageChangedListener, while
 * dispatchPageSelected notifies that listener without moving anything.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.util.List;

public class ViewPagerFrameworkViewEx extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener{
	
	private LinearLayout tab1Layout = null;
	private LinearLayout tab2Layout = null;
	private LinearLayout tab3Layout = null;
	private PageChangedListener pageChangedListener;
	private ViewPager viewPager = null;
	
	/**
	 * Does not inflate, so the tab and pager fields stay null; the other methods rely on the
	 * attribute constructor.
	 */
	public ViewPagerFrameworkViewEx(Context context) {
		super(context);
		
	}
	
	public ViewPagerFrameworkViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		final LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_pager_framework_ex_layout, this, true);		
		this.tab1Layout = (LinearLayout) view.findViewById(R.id.viewpager_ll1_ex);	
		this.tab2Layout = (LinearLayout) view.findViewById(R.id.viewpager_ll2_ex);
		this.tab3Layout = (LinearLayout) view.findViewById(R.id.viewpager_ll3_ex);
		this.viewPager = (ViewPager) view.findViewById(R.id.viewpager_view_ex);
		
		tab1Layout.setOnClickListener(this);
		tab2Layout.setOnClickListener(this);
		tab3Layout.setOnClickListener(this);
		viewPager.setOnPageChangeListener(this);
	}
	
	public void setPageChangedListener(PageChangedListener listen) {
		pageChangedListener = listen;
	}
	
	public void setPageSelectedByIndex(int idx) {
		// When the index differs from the current page, the pager calls onPageSelected, which
		// updates the tabs and notifies the listener.
		viewPager.setCurrentItem(idx);
	}
	
	public void dispatchPageSelected(int idx) {
		notifyPageChanged(idx);
	}
	
	public void clearPages() {
		// Removes the pager's child views directly; the adapter set earlier stays installed.
		viewPager.removeAllViews();
	}
	
	public void setPagesAndTitles(List<View> views, String title1, String title2, String title3) {
		if (views != null) {
			// A new adapter replaces any earlier one; a null list keeps the current pages.
			ViewListAdapter adpter = new ViewListAdapter(views);
			viewPager.setAdapter(adpter);
		}
		
		// Each tab must hold a LinearLayout whose first child is a TextView; any other structure
		// fails here with a ClassCastException or NullPointerException.
		if (title1 != null) {
			((TextView)((LinearLayout)tab1Layout.getChildAt(0)).getChildAt(0)).setText(title1);;
			// A ViewGroup passes its selected state down to its children, so the nested title also
			// shows as selected.
			tab1Layout.setSelected(true);
		}
		if (title2 != null) {
			((TextView)((LinearLayout)tab2Layout.getChildAt(0)).getChildAt(0)).setText(title2);;
		}
		if (title3 != null) {
			((TextView)((LinearLayout)tab3Layout.getChildAt(0)).getChildAt(0)).setText(title3);;
		} 
		else {
			// A null third title hides its whole container, leaving two tabs. A non-null title
			// does not make a container hidden earlier visible again.
			tab3Layout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Indexes outside 0 to 2 leave every tab unchanged.
	 */
	private void updateTabSelection(int index) {
		if (index == 0) {
			tab1Layout.setSelected(true);
			tab2Layout.setSelected(false);
			tab3Layout.setSelected(false);
		}
		else if (index == 1) {
			tab1Layout.setSelected(false);
			tab2Layout.setSelected(true);
			tab3Layout.setSelected(false);
		}
		else if (index == 2) {
			tab1Layout.setSelected(false);
			tab2Layout.setSelected(false);
			tab3Layout.setSelected(true);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.viewpager_ll1_ex:
			// Clicking the tab that is already selected does nothing, so no repeat page change is
			// requested.
			if (tab1Layout.isSelected() == false) {
				viewPager.setCurrentItem(0);
			}
			break;
		case R.id.viewpager_ll2_ex:
			if (tab2Layout.isSelected() == false) {
				viewPager.setCurrentItem(1);
			}
			break;
		case R.id.viewpager_ll3_ex:
			if (tab3Layout.isSelected() == false) {
				viewPager.setCurrentItem(2);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {
		updateTabSelection(index);
		notifyPageChanged(index);
	}
	
	/**
	 * Shared by page selection and dispatchPageSelected; with no listener set, the index is simply
	 * dropped.
	 */
	private void notifyPageChanged(int index) {
		if (pageChangedListener != null) {
			pageChangedListener.onPageSelected(index);
		}
	}
}
