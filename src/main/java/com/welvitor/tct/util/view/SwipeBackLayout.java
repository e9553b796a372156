/*
 * attachToActivity moves the decor view's first child into this layout and puts this layout into
 * the decor, so this layout sits above all content and can shift it. Interception decides when a
 * drag begins: a down near the left edge starts tracking, and a move to the right past the slop
 * that is more horizontal than vertical turns it into dragging. After that, moves slide the
 * content, and the release either animates it off and finishes the activity or animates it back.
 */
package com.welvitor.tct.util.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 滑动返回: once attached, a swipe that starts at the left edge drags the whole screen to the
 * right; letting go past a third of the width closes the activity, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

	private Activity activity;
	private View contentView;
	private final int touchSlop;
	/**
	 * An edge zone of 20 dp in pixels; e.g. at density 3 it is 60 pixels.
	 */
	private final int edgeSize;
	private float downX, downY;
	private boolean tracking;
	private boolean dragging;

	public SwipeBackLayout(Context context) {
		this(context, null);
	}

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Moves the activity's window content into this layout.
	 */
	public void attachToActivity(Activity activity) {
		this.activity = activity;
		TypedArray a = activity.getTheme().obtainStyledAttributes(
				new int[] { android.R.attr.windowBackground });
		int background = a.getResourceId(0, 0);
		a.recycle();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View decorChild = decor.getChildAt(0);
		// The theme's window background is copied onto the content, which then shows it while
		// sliding; with no theme background the child is left unchanged.
		if (background != 0) {
			decorChild.setBackgroundResource(background);
		}
		// A view can have only one parent, so the child must leave the decor before it is added
		// here.
		decor.removeView(decorChild);
		addView(decorChild);
		contentView = decorChild;
		decor.addView(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Before attachToActivity there is nothing to move, so touches pass straight through.
		if (contentView == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			tracking = downX < edgeSize;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			// With slop 8, for example, the finger must move more than 8 pixels to the right, and
			// further right than up or down.
			if (tracking && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
				dragging = true;
			}
			break;
		default:
			// Any other action, such as an up or a cancel, ends tracking.
			tracking = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When no child takes the down, later events come straight here without interception, so
		// the same drag test is run from here.
		if (contentView != null && tracking && !dragging) {
			onInterceptTouchEvent(ev);
		}
		if (contentView == null || !dragging) {
			// Returning tracking keeps an edge gesture coming here so it can still turn into a
			// drag.
			return super.onTouchEvent(ev) || tracking;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// Clamped at 0, so the content never moves left of its place.
			contentView.setTranslationX(Math.max(0, ev.getX() - downX));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			tracking = false;
			// E.g. on a 1080-pixel-wide layout the release must be past 360 pixels to close.
			if (contentView.getTranslationX() > getWidth() / 3f) {
				contentView.animate().translationX(getWidth()).setDuration(200)
						.withEndAction(new Runnable() {
							@Override
							public void run() {
								activity.finish();
								// No exit animation is run, because the content has already slid
								// off.
								activity.overridePendingTransition(0, 0);
							}
						});
			} else {
				contentView.animate().translationX(0).setDuration(200);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
