/*
 * Stacks a content view above a tap handle in a vertical layout and toggles the content between
 * VISIBLE and GONE, with the expanded flag as the only state. The handle's icon changes only when
 * the handle is an ImageView; a custom handle keeps its own look.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 下拉面板: a content view above a handle. Tapping the handle, or expand/collapse, shows or hides
 * the content; the handle shows the collapsed or expanded icon.
 */
public class DropdownPopup extends LinearLayout implements View.OnClickListener {

	private final View contentView;
	private final View handleView;
	private final int collapsedIcon;
	private final int expandedIcon;
	private boolean expanded;

	/**
	 * @param handle the view to tap; null gives an icon handle
	 * @param expanded whether the content shows at first
	 */
	public DropdownPopup(Context context, View content, int width, int height, View handle,
			int collapsedIcon, int expandedIcon, boolean expanded) {
		super(context);
		setOrientation(VERTICAL);
		this.contentView = content;
		this.collapsedIcon = collapsedIcon;
		this.expandedIcon = expandedIcon;
		// Content already placed in a layout (both map screens do that) stays where it is; the popup
		// then only adds the handle that shows and hides it.
		if (content.getParent() == null) {
			// width and height apply only here. Content that already sits in another layout keeps
			// its own params.
			addView(content, new LayoutParams(width, height));
		}
		if (handle == null) {
			handle = new ImageView(context);
		}
		this.handleView = handle;
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		addView(handle, lp);
		handle.setOnClickListener(this);
		// Running expand or collapse once sets the first visibility and icon; without it a created
		// ImageView handle would show no icon until the first tap.
		if (expanded) {
			expand();
		} else {
			collapse();
		}
	}

	public void expand() {
		expanded = true;
		contentView.setVisibility(View.VISIBLE);
		updateHandle();
	}

	public void collapse() {
		expanded = false;
		// GONE rather than INVISIBLE, so the collapsed content takes no space and the handle moves
		// up.
		contentView.setVisibility(View.GONE);
		updateHandle();
	}

	@Override
	public void onClick(View v) {
		if (expanded) {
			collapse();
		} else {
			expand();
		}
	}

	private void updateHandle() {
		if (handleView instanceof ImageView) {
			((ImageView) handleView).setImageResource(expanded ? expandedIcon : collapsedIcon);
		}
	}
}
