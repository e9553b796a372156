/*
 * A ScrollView whose touch interception is turned off by a flag set from outside; nothing in this
 * class changes the flag itself.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Main page scroll view. In edit mode it leaves every touch to its children, so grid tiles can
 * be dragged.
 */
public class MasterScrollView extends ScrollView {

	private boolean editMode = false;

	public MasterScrollView(Context context) {
		super(context);
	}

	public MasterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (editMode) {
			// Returning false means no drag is taken over for scrolling while the flag is set, so
			// the page stays still during edit mode.
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
