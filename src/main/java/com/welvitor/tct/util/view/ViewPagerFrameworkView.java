/*
 * A pager with up to three text tabs that stay in step with the page shown. setPagesAndTitles
 * installs a fresh adapter and labels the tabs. A tab click asks the pager for the matching page,
 * and the pager's onPageSelected marks that tab selected and forwards the index to an optional
 * PageChangedListener. dispatchPageSelected sends an index to that listener without moving the
 * pager or changing the tabs.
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

public class ViewPagerFrameworkView extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener{
	
	private TextView tab1TextView = null;
	private TextView tab2TextView = null;
	private TextView tab3TextView = null;
	private PageChangedListener pageChangedListener;
	private ViewPager viewPager = null;
	private LinearLayout tab3Layout;
	
	
	/**
	 * Does not inflate, so the tab and pager fields stay null; the other methods rely on the
	 * attribute constructor.
	 */
	public ViewPagerFrameworkView(Context context) {
		super(context);
		
	}
	
	public ViewPagerFrameworkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		final LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.view_pager_framework_layout, this, true);
		this.tab1TextView = (TextView) view.findViewById(R.id.view_pager_tab1_textView);	
		this.tab2TextView = (TextView) view.findViewById(R.id.view_pager_tab2_textView);
		this.tab3TextView = (TextView) view.findViewById(R.id.view_pager_tab3_textView);
		this.tab3Layout = (LinearLayout) view.findViewById(R.id.view_pager_tab3_linearlayout);
		this.viewPager = (ViewPager) view.findViewById(R.id.viewpager_view);
		
		tab1TextView.setOnClickListener(this);
		tab2TextView.setOnClickListener(this);
		tab3TextView.setOnClickListener(this);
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
		
		if (title1 != null) {
			tab1TextView.setText(title1);
			// Only tab 1 is pre-selected, to match the pager starting at page 0; the other tabs
			// keep their prior state.
			tab1TextView.setSelected(true);
		}
		if (title2 != null) {
			tab2TextView.setText(title2);
		}
		if (title3 != null) {
			tab3TextView.setText(title3);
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
			tab1TextView.setSelected(true);
			tab2TextView.setSelected(false);
			tab3TextView.setSelected(false);
		}
		else if (index == 1) {
			tab1TextView.setSelected(false);
			tab2TextView.setSelected(true);
			tab3TextView.setSelected(false);
		}
		else if (index == 2) {
			tab1TextView.setSelected(false);
			tab2TextView.setSelected(false);
			tab3TextView.setSelected(true);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_pager_tab1_textView:
			// Clicking the tab that is already selected does nothing, so no repeat page change is
			// requested.
			if (tab1TextView.isSelected() == false) {
				viewPager.setCurrentItem(0);
			}
			break;
		case R.id.view_pager_tab2_textView:
			if (tab2TextView.isSelected() == false) {
				viewPager.setCurrentItem(1);
			}
			break;
		case R.id.view_pager_tab3_textView:
			if (tab3TextView.isSelected() == false) {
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
	
	private void notifyPageChanged(int index) {
		if (pageChangedListener != null) {
			pageChangedListener.onPageSelected(index);
		}
	}
}
