/*
 * Watches each gesture in dispatchTouchEvent before ViewPager handles it. The down stores its
 * point and blocks parents from intercepting; the up compares the lift point with that point,
 * using the touch slop, to tell a tap from a swipe. Every event is still passed on to the
 * ViewPager.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Ad pager. While a finger is on it, its parents may not take the touch; it tells its
 * ADChangeListener when the user holds it (stop), lets go (start) or taps it (click).
 */
public class MyViewPager extends ViewPager {

	private ADChangeListener adChangeListener;
	private float downX, downY;

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnADChangeListener(ADChangeListener listener) {
		adChangeListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// Parents such as a scroll view then cannot take over this gesture; Android clears the
			// request when the gesture ends.
			getParent().requestDisallowInterceptTouchEvent(true);
			if (adChangeListener != null) {
				adChangeListener.onAdStop();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (adChangeListener != null) {
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				// A tap needs both axes within the slop; e.g. with slop 8, a move of 5 by 3 pixels
				// counts, while 12 pixels horizontally does not.
				if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
					adChangeListener.onAdClick();
				}
				// onAdStart follows every up, after onAdClick when the up was a tap.
				adChangeListener.onAdStart();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (adChangeListener != null) {
				adChangeListener.onAdStart();
			}
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
