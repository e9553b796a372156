/*
 * Makes one child per adapter item each time the data changes, lays them side by side at their
 * measured widths, and scrolls the whole row with scrollTo. A GestureDetector fed from
 * dispatchTouchEvent turns drags into scrolls, flings into a Scroller animation stepped by a
 * posted Runnable, and taps into item clicks. contentWidth, set in onLayout, is the full row width
 * and bounds every scroll through maxOffset.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * 横向列表: all adapter rows side by side, scrolled and flung with a finger or by
 * scrollToOffset. A tap on a row goes to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/**
	 * Starts true so the first measure builds the children; the observer and setAdapter set it
	 * again.
	 */
	private boolean dataChanged = true;
	private int contentWidth;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final Rect hitRect = new Rect();
	private final Runnable flingStep = new Runnable() {
		@Override
		public void run() {
			if (scroller.computeScrollOffset()) {
				scrollToOffset(scroller.getCurrX());
				// Repeats every 16 ms until the scroller reports it is done; onDown ends it early
				// by forcing the scroller finished.
				postDelayed(this, 16);
			}
		}
	};
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// distanceX is the previous x minus the current x, so a leftward drag is positive
				// and scrolls toward the end.
				scrollToOffset(getScrollX() + (int) distanceX);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Velocity is negated because a leftward fling, with negative velocity, must raise
				// the offset. The 0 and maxOffset bounds keep the fling in range.
				scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, maxOffset(), 0, 0);
				post(flingStep);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Child rects are in content coordinates, so the scroll offset is added to the
				// touch x: at scroll 300, a tap at x 50 tests content x 350.
				int x = (int) e.getX() + getScrollX();
				int y = (int) e.getY();
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					child.getHitRect(hitRect);
					if (hitRect.contains(x, y)) {
						// Child index equals adapter position because one child is made per item,
						// in order.
						performItemClick(child, i, adapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
		// Disabling long press means a finger held still before dragging still produces scroll
		// events.
		gestureDetector.setIsLongpressEnabled(false);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		dataChanged = true;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/**
	 * Scrolls so that content x position {@code offset} sits at the left edge (clamped).
	 */
	public void scrollToOffset(int offset) {
		scrollTo(Math.max(0, Math.min(offset, maxOffset())), 0);
	}

	private int maxOffset() {
		return Math.max(0, contentWidth - getWidth());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		fillChildren();
		int height = 0;
		// An exact height is passed down so rows fill it; otherwise each row picks its own height.
		int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
				? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		contentWidth = x;
		// Pulls the scroll back when the content has shrunk, for example after items are removed.
		if (getScrollX() > maxOffset()) {
			scrollTo(maxOffset(), 0);
		}
	}

	private void fillChildren() {
		if (!dataChanged) {
			return;
		}
		dataChanged = false;
		// Every child is rebuilt, with no view reuse. The in-layout add and remove calls avoid
		// asking for another layout while measuring.
		removeAllViewsInLayout();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(child, -1, params, true);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The detector sees every event even when a child handled it, so scrolling works over
		// clickable rows.
		return gestureDetector.onTouchEvent(ev) || handled;
	}
}
