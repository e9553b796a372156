/*
 * Reports the start and end of each touch to a MasterFragment.OnTouchDownListener from
 * dispatchTouchEvent, so the report comes before any child sees the event, even a child that
 * consumes it.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.welvitor.tct.common.MasterFragment;

/**
 * Holder of the secretary and ad pager. It tells the listener when a finger goes down on it and
 * when it lifts, so the host can stop stealing the pager's swipes.
 */
public class SecAndADLinearLayoutView extends LinearLayout {

	private MasterFragment.OnTouchDownListener touchDownListener;

	public SecAndADLinearLayoutView(Context context) {
		super(context);
	}

	public SecAndADLinearLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchDownListener(MasterFragment.OnTouchDownListener listener) {
		touchDownListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Sends true on a down and false on an up or cancel; moves and extra pointers are not
		// reported. Events pass on unchanged whatever the listener does.
		if (touchDownListener != null) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN) {
				touchDownListener.onTouchDown(true);
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				touchDownListener.onTouchDown(false);
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
