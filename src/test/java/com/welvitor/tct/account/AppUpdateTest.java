package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.util.AppUpdater;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.popwindow.AppUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;

/**
 * The update check the main page's right menu starts: the prompt, the download of the package, "later"
 * with its reminder alarm, and "never prompt".
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends AccountTestSupport {

	/** What the right menu's "check for update" row does, from the screen it was tapped on. */
	private AppUpdateActivity checkForUpdate() throws Exception {
		final Activity main = start(Activity.class);
		AppUpdater.getInstance().checkUpdate(main, true, "1.0", false);
		waitFor("the update prompt", () -> shadowOf(main).peekNextStartedActivity() != null);
		return opened(main, AppUpdateActivity.class);
	}

	private static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void promptThenDownloadThePackage() throws Exception {
		final AppUpdateActivity prompt = checkForUpdate();
		assertEquals("1. 新增公共自行车实时车位\n2. 修复已知问题",
				((TextView) prompt.findViewById(R.id.app_update_content)).getText().toString());

		prompt.findViewById(R.id.update_app_sure_btn).performClick();
		waitFor("the installer", () -> shadowOf(prompt).peekNextStartedActivity() != null);

		Intent install = shadowOf(prompt).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(AppConfig.APP_DIR, "tct.apk");
		byte[] data = Files.readAllBytes(apk.toPath());
		assertEquals('P', data[0]);
		assertEquals('K', data[1]);
	}

	@Test
	public void laterRemindsByAlarm() throws Exception {
		AppUpdateActivity prompt = checkForUpdate();
		prompt.findViewById(R.id.update_app_cancel_btn).performClick();
		assertTrue(prompt.isFinishing());
		assertTrue(AppSession.getInstance().isUpdatePrompt());

		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(24 * 3600 * 1000L, alarm.getIntervalMs());
		alarms().fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		Application app = RuntimeEnvironment.getApplication();
		Intent reminder = shadowOf(app).getNextStartedActivity();
		assertEquals(AppUpdateActivity.class.getName(), reminder.getComponent().getClassName());
	}

	@Test
	public void neverPromptSetsNoAlarm() throws Exception {
		AppUpdateActivity prompt = checkForUpdate();
		prompt.findViewById(R.id.update_never_prompt).performClick();
		prompt.findViewById(R.id.update_app_cancel_btn).performClick();

		assertFalse(AppSession.getInstance().isUpdatePrompt());
		assertNull(alarms().peekNextScheduledAlarm());
	}
}
