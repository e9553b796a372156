/*
 * Shows a caller-supplied list of views as swipeable pages, with a row of dots below in which only
 * the dot for the current page is enabled. setPages fills the one shared adapter and rebuilds the
 * dots. The pager then calls onPageSelected, which moves the enabled dot, records currentIndex and
 * forwards the index to an optional PageChangedListener. Ad events are not handled here; the
 * ADChangeListener is handed straight to the inner MyViewPager.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvitor.tct.R;

import java.util.List;

public class AdPagerFrameworkView extends LinearLayout implements ViewPager.OnPageChangeListener{
	
	private Context context;
	
	private MyViewPager viewPager = null;
	
	private ViewListAdapter adapter;
	
	private PageChangedListener pageChangedListener;
	
	private LinearLayout dotsLayout = null;
	
	private int currentIndex;
	

	/**
	 * Inflates nothing, so viewPager, adapter and dotsLayout stay null here; the other methods
	 * rely on the attribute constructor used when the view is inflated from XML.
	 */
	public AdPagerFrameworkView(Context context) {
		super(context);
	}

	public AdPagerFrameworkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.ad_pager_framework_layout, this, true);
		viewPager = (MyViewPager) view.findViewById(R.id.ad_viewpager_view);
		
		// The adapter starts with no views; setPages later refills this same instance, so the
		// pager keeps one adapter for its whole life.
		adapter = new ViewListAdapter(null);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		dotsLayout = (LinearLayout) view.findViewById(R.id.ad_dots_linearlayout);
		
		this.context = context;
	}
	
	public void setOnADChangeListener(ADChangeListener listener){
		viewPager.setOnADChangeListener(listener);
	}
	
	public void setPages(List<View> list){
		// A null list is ignored entirely, leaving pages, dots and currentIndex as they were.
		if(list != null){
			adapter.setViews(list);
			adapter.notifyDataSetChanged();
			
			//add dots here//
			int count = list.size();
			// With exactly one page no dot is drawn, and INVISIBLE keeps the row's space in the
			// layout. An empty list takes the else branch and leaves an empty but visible row.
			if(count == 1){
				dotsLayout.removeAllViews();
				dotsLayout.setVisibility(View.INVISIBLE);
			}else{
				ImageView[] dots;
				dots = new ImageView[count];
				
				// One LayoutParams object is shared by every dot.
				final LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);		
				dotsLayout.removeAllViews();
				dotsLayout.setVisibility(View.VISIBLE);
				for (int i = 0; i < count; i++) {
					ImageView dotImgView = new ImageView(context);
					dotImgView.setLayoutParams(lp);
					dotImgView.setBackgroundResource(R.drawable.dot_img_bg);
					dots[i] = dotImgView;
					dotsLayout.addView(dots[i], lp);
					
					// The enabled state selects the dot drawable's look, so only the first dot
					// starts enabled, to match page 0.
					if (i == 0) {
						dots[i].setEnabled(true);
					} else {
						dots[i].setEnabled(false);
					}
				}				
			}
			
			// Only the recorded index goes back to 0; the pager itself is not moved.
			currentIndex = 0;			
		}
	}
	
	public int getPagerViewIndex(){
		return currentIndex;
	}
	
	public void setCurrentItem(int item){
		viewPager.setCurrentItem(item);
	}
	
	public void setPageChangedListener(PageChangedListener listen) {
		pageChangedListener = listen;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int index) {
		
		// Dots are matched to pages by child position; with a single page the row is empty, so the
		// loop does nothing.
		final int count = dotsLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			View v = dotsLayout.getChildAt(i);
			if (i == index) {
				v.setEnabled(true);
			} else {
				v.setEnabled(false);
			}
		}
		
		currentIndex = index;
		
		if (pageChangedListener != null) {
			pageChangedListener.onPageSelected(index);
		}
	}
	
}
