/*
 * When the timing-update action arrives, reopens AppUpdateActivity as a non-forced prompt, but
 * only if the session still allows prompting and holds a download URL.
 */
package com.welvitor.tct.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.popwindow.AppUpdateActivity;

/**
 * The update reminder: when its alarm goes off, the update prompt opens again, unless the user
 * has since chosen never to be prompted or there is no update waiting.
 */
public class AlarmReceiver extends BroadcastReceiver {
	public static final String ACTION_TIMING_UPDATE = "com.welvitor.yct.timing_update";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action delivered to this receiver is ignored.
		if (!ACTION_TIMING_UPDATE.equals(intent.getAction())) {
			return;
		}
		AppSession session = AppSession.getInstance();
		if (!session.isUpdatePrompt() || session.getDownloadUrl() == null) {
			return;
		}
		Intent prompt = new Intent(context, AppUpdateActivity.class);
		prompt.putExtra("IS_FORCE", false);
		// A receiver context has no activity task, so NEW_TASK is needed to start an activity from
		// it.
		prompt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(prompt);
	}
}
