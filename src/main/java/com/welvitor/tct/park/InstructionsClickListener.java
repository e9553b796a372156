/*
 * Builds a new ConfirmDialog with the icon legend layout and the MyDialog style on every click,
 * then shows it.
 */
package com.welvitor.tct.park;

import android.view.View;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.ConfirmDialog;

/**
 * 说明：停车场图标颜色的含义
 */
class InstructionsClickListener implements View.OnClickListener {
	final ParkMainActivity activity;

	InstructionsClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog dialog = new ConfirmDialog(activity, R.style.MyDialog, R.layout.parking_main_notice);
		// 点击说明以外的地方或返回键关闭
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
