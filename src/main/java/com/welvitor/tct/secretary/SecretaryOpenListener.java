/*
 * Opens SecretaryActivity, using the context of the view that was clicked.
 */
package com.welvitor.tct.secretary;

import android.content.Intent;
import android.view.View;

/**
 * 主页小秘书面板的点击：打开出行小秘书
 */
public class SecretaryOpenListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(v.getContext(), SecretaryActivity.class));
	}
}
