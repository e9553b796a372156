/*
 * Builds a dialog with no title whose only content is one view, either passed in or inflated from
 * a layout with no parent, and keeps that view so callers can reach its buttons and fields.
 */
package com.welvitor.tct.util.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog without a title whose whole content is one view, given or inflated from a layout.
 */
public class ConfirmDialog extends Dialog {

	private View contentView;

	public ConfirmDialog(Context context, int theme, int layoutResId) {
		this(context, theme, LayoutInflater.from(context).inflate(layoutResId, null));
	}

	public ConfirmDialog(Context context, int theme, View contentView) {
		super(context, theme);
		this.contentView = contentView;
		// Must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentView);
	}

	public View getContentView() {
		return contentView;
	}
}
