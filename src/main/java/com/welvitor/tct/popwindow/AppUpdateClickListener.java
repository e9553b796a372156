/*
 * Handles clicks on the update dialog by view id, reading and writing fields of AppUpdateActivity
 * and its session. The never-prompt button keeps its checked state in its view tag. Confirm starts
 * the APK download from the session URL. Cancel saves the prompt choice, starts or cancels the
 * reminder alarm, and then closes the dialog.
 */
package com.welvitor.tct.popwindow;

import android.view.View;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.alarm.AlarmReceiver;
import com.welvitor.tct.alarm.AlarmScheduler;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.AppUpdater;

class AppUpdateClickListener implements View.OnClickListener {
	final AppUpdateActivity activity;
	
	AppUpdateClickListener(AppUpdateActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.update_never_prompt:
			// 切换以后不提示的勾选状态
			boolean tag = (Boolean) view.getTag();
			if (tag) {
				view.setTag(false);
				view.setBackgroundResource(R.drawable.check_box_000);
			} else {
				view.setTag(true);
				view.setBackgroundResource(R.drawable.check_box_001);
			}
			break;
		case R.id.update_app_sure_btn:
			// 确认更新
			String downloadAppUrl = activity.settings.getDownloadUrl();
			// Confirm never closes the dialog. A null URL only shows a toast.
			if (downloadAppUrl != null) {
				AppUpdater.getInstance().downloadApk(activity, activity.settings.getDownloadUrl());
			} else {
				Toast.makeText(activity, R.string.apk_download_path_failed, Toast.LENGTH_LONG)
						.show();
			}
			break;
		case R.id.update_app_cancel_btn:
			// 关闭弹出框
			//查询界面弹框版更新
			if (activity.folderUpdate == null) {
				if ((Boolean) activity.neverPromptButton.getTag()) {
					activity.settings.setUpdatePrompt(false);
					AlarmScheduler.getInstance().cancelAlarm(activity.getApplicationContext(), AlarmReceiver.class,
							AppConfig.RETRY_COUNT, "com.welvitor.yct.timing_update");
				} else {
					activity.settings.setUpdatePrompt(true);
					if (activity.settings.getUpdateInterval() != 0) {
						AlarmScheduler.getInstance().startAlarm(activity.getApplicationContext(), activity.settings.getUpdateInterval(),
								AlarmReceiver.class, AppConfig.RETRY_COUNT, "com.welvitor.yct.timing_update");
					}
				}
			} else {
				// When the dialog was opened from the query page, the never-prompt row is hidden.
				// The saved preference is left unchanged and only decides whether the alarm is
				// restarted.
				if (activity.settings.isUpdatePrompt() && activity.settings.getUpdateInterval() != 0) {
					AlarmScheduler.getInstance().startAlarm(activity.getApplicationContext(), activity.settings.getUpdateInterval(),
							AlarmReceiver.class, AppConfig.RETRY_COUNT, "com.welvitor.yct.timing_update");
				}
			}
			activity.finish();
			break;
		default:
		}
	}

}
