/*
 * Gathers one-call helpers for user feedback and small system actions: toasts, one-button and
 * two-button alert dialogs, a preset popup window and progress dialog, opening the dialer, and
 * hiding the soft keyboard. The two-button dialog wraps each callback in ButtonListener, which
 * dismisses the dialog first and then calls onSuccess with null. The helpers keep no state between
 * calls.
 */
package com.welvitor.tct.util.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.welvitor.tct.config.ResultCallback;

/**
 * Shared dialogs, toasts and popups. Dialog buttons report through ResultCallback.onSuccess.
 */
public class DialogUtils {

	/**
	 * 短提示
	 */
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 只有一个按钮的提示框，点击后关闭
	 */
	public static void showAlertDialog(Context context, String title, String message, String buttonText) {
		// A null listener still closes the dialog, since an AlertDialog button dismisses it after
		// the click.
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(buttonText, null).show();
	}

	/**
	 * 确认框。A null callback only closes the dialog.
	 */
	public static void showConfirmDialog(Context context, String title, String message,
			ResultCallback sureCallback, ResultCallback cancelCallback, String sureText, String cancelText) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(sureText, new ButtonListener(sureCallback))
				.setNegativeButton(cancelText, new ButtonListener(cancelCallback)).show();
	}

	/**
	 * Full-width, focusable popup that closes on an outside touch; callers set its size and place.
	 */
	public static PopupWindow createPopupWindow(Context context, View contentView) {
		PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The popup needs a background drawable, here a transparent one, to receive touches
		// outside itself; setOutsideTouchable then closes it on such a touch.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}

	public static ProgressDialog createProgressDialog(Context context, String title, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// Indeterminate shows a spinner with no progress value. Because the dialog is cancelable,
		// the back key can close it, so callers cannot count on it staying up.
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		return dialog;
	}

	/**
	 * 打开拨号界面
	 */
	public static void dial(Context context, String number) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		// Starting an activity from a context that is not an Activity, such as the application
		// context, needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to pass, so the keyboard is left as it is.
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	static class ButtonListener implements DialogInterface.OnClickListener {
		private final ResultCallback callback;

		ButtonListener(ResultCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			if (callback != null) {
				callback.onSuccess(null);
			}
		}
	}
}
