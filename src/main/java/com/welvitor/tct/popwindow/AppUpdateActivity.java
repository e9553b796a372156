/*
 * Shows the app-update dialog and sends clicks on all three of its buttons to one
 * AppUpdateClickListener, which reads this activity's settings, neverPromptButton and folderUpdate
 * fields. The intent extras decide the text and which controls appear. FOLDER_UPDATE supplies the
 * text and hides the never-prompt row; without it, the session's update content is shown. IS_FORCE
 * hides both that row and the cancel button. Neither a touch outside nor a first back press closes
 * the dialog. On creation the scheduled update reminder alarm is cancelled, and the cancel button
 * may schedule it again.
 */
package com.welvitor.tct.popwindow;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.alarm.AlarmReceiver;
import com.welvitor.tct.alarm.AlarmScheduler;
import com.welvitor.tct.config.AppConfig;

public class AppUpdateActivity extends BaseActivity {
	AppSession settings = AppSession.getInstance();
	/**
	 * 以后不提示更新按钮
	 */
	Button neverPromptButton = null;
	
	/**
	 * Built when the activity is constructed. It reads the fields of this activity only when a
	 * button is clicked, so onCreate must set them before any click.
	 */
	View.OnClickListener clickListener = new AppUpdateClickListener(AppUpdateActivity.this);
	
	private boolean forceUpdate = false;
	
	/**
	 * 查询界面弹框版更新内容
	 */
	String folderUpdate = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_app_pop_window_layout);
		forceUpdate = false;
		if (getIntent() != null) {
			forceUpdate = getIntent().getBooleanExtra("IS_FORCE", false);
			//查询弹框版更新界面
			folderUpdate = getIntent().getStringExtra("FOLDER_UPDATE");
		}
		
		LinearLayout app_update_prompt_ll = (LinearLayout)findViewById(R.id.app_update_prompt_ll);
		TextView app_update_content = (TextView) findViewById(R.id.app_update_content);
		//查询弹框版更新界面
		if (folderUpdate != null) {
			app_update_content.setText(folderUpdate);
			app_update_prompt_ll.setVisibility(View.GONE);
		} else {
			app_update_content.setText(settings.getUpdateContent());
		}
		Button cancelUpdateButton = (Button) findViewById(R.id.update_app_cancel_btn);
		// With a forced update only the confirm button is left, and the back key and outside
		// touches are blocked, so the dialog offers no way to close it.
		if (forceUpdate) {
			app_update_prompt_ll.setVisibility(View.GONE);
			cancelUpdateButton.setVisibility(View.GONE);
		}
		neverPromptButton = (Button) findViewById(R.id.update_never_prompt);
		// The listener casts this tag to Boolean on every click, so it has to start as false
		// (unchecked) before the listener is attached.
		neverPromptButton.setTag(false);
		//以后不提示勾选
		neverPromptButton.setOnClickListener(clickListener);
		//确定更新
		Button sureUpdateButton = (Button) findViewById(R.id.update_app_sure_btn);
		sureUpdateButton.setOnClickListener(clickListener);
		//关闭取消更新按钮
		cancelUpdateButton.setOnClickListener(clickListener);
		
		this.setFinishOnTouchOutside(false);
		
		// Stops the periodic reminder while the dialog is up. Cancelling uses the same receiver,
		// RETRY_COUNT and action as the listener's startAlarm calls, so both refer to the same
		// alarm.
		AlarmScheduler.getInstance().cancelAlarm(getApplicationContext(), AlarmReceiver.class,
				AppConfig.RETRY_COUNT, "com.welvitor.yct.timing_update");
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 如弹框页面点击返回键不关闭页面
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			// Only the first back press event is consumed. Held-key repeats and every other key
			// return false without calling super.
			return true;
		}
		return false;
	}
	
	public void initParams() {
		
	}

	@Override
	public void initView(View paramView) {
		
	}

	public void setupViews() {
		
	}

	public void initData() {
		
	}

	public void initListeners() {
		
	}

	public void loadData() {
		
	}

}
