/*
 * Extends the horizontal scroll view so that each scroll change is passed on as a range to one
 * optional listener.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal strip of bus timing items. After each scroll it reports the visible range as x
 * positions inside its content: from scrollX to scrollX + width.
 */
public class BusTimingHorizontalScrollView extends HorizontalScrollView {

	/**
	 * Holds at most one listener; setting a new one replaces the old, and null turns reporting
	 * off.
	 */
	private RangeChangeListener rangeListener;

	public BusTimingHorizontalScrollView(Context context) {
		super(context);
	}

	public BusTimingHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnHorizontalScrollListener(RangeChangeListener listener) {
		rangeListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (rangeListener != null) {
			// Both ends are inclusive, hence the -1: with scrollX 120 and width 480 the range is
			// 120 to 599. Vertical offsets are ignored.
			rangeListener.onRangeChanged(l, l + getWidth() - 1);
		}
	}
}
