/*
 * Swaps the icon of the button beside the park search box whenever the text goes between empty and
 * non-empty.
 */
package com.welvitor.tct.park;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvitor.tct.R;

/**
 * 搜索框有内容时，输入框右侧按钮变为清除按钮；清空后恢复为选择地址按钮
 */
class SearchTextWatcher implements TextWatcher {
	final ParkMainActivity activity;

	SearchTextWatcher(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			// inputButtonIdle records which icon is showing, so the background changes only on a
			// transition and not on every keystroke: typing "a" and then "ab" sets it once.
			if (activity.inputButtonIdle) {
				activity.inputButton.setBackgroundResource(R.drawable.icon_bus_008);
				activity.inputButtonIdle = false;
			}
		} else if (!activity.inputButtonIdle) {
			activity.inputButton.setBackgroundResource(R.drawable.icon_bus_009);
			activity.inputButtonIdle = true;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
