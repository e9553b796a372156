/*
 * Shows a static screen from its layout with a back control and a title; it extends Activity
 * directly, so the base class's animations and analytics don't apply.
 */
package com.welvitor.tct;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 *
 * 二维码页面
 *
 */
public class TwoDimensionCodeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_dimension_code_layout);
		// 返回按钮
		findViewById(R.id.app_left_textview).setOnClickListener(
				new BackClickListener(this));
		// 标题
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.two_dimension_code);
	}
}
