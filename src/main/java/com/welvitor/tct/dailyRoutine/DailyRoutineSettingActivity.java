package com.welvitor.tct.dailyRoutine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;

/**
 * The trip schedule of a home or company road (extras ACTION_TIME, UPDATE_TS, TYPE, roads).
 */
public class DailyRoutineSettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_setting);
		initView(null);
	}

	@Override
	public void initView(View view) {
		TextView title = (TextView) findViewById(R.id.app_title_textview);
		if (title != null) {
			title.setText(R.string.left_list_item6);
		}
		View back = findViewById(R.id.app_left_textview);
		if (back != null) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}
}
