/*
 * Tests the upgrade prompt, AppUpdateActivity, which is reached both at start and from the right
 * menu's item right_list_item5. checkForUpdate opens the main page, calls
 * offerANewerVersionAfterTheStartCheck, taps the menu item and waits until the main page has
 * queued an activity before following it. The tests then press the prompt's buttons and check the
 * downloaded package, AppSession's prompt flag, and the repeating reminder alarm through
 * Robolectric's ShadowAlarmManager.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.popwindow.AppUpdateActivity;
import com.welvitor.tct.server.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The update check from the main page's right menu: the prompt, the download of the package,
 * "later" with its reminder alarm, and "never prompt".
 */
public class AppUpdateTest extends AccountTestSupport {

	/**
	 * The order matters: the newer version is offered only after the main page opens, then the
	 * menu row is tapped, and waitFor blocks until an activity start is queued before it is
	 * followed and cast.
	 */
	private AppUpdateActivity checkForUpdate() {
		final YCTMainpage main = openMainPage();
		offerANewerVersionAfterTheStartCheck();
		tapRightMenu(main, R.string.right_list_item5);
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		return (AppUpdateActivity) follow(main);
	}

	/**
	 * Reads the application's AlarmManager through its shadow, so scheduled alarms can be
	 * inspected and fired without waiting for them.
	 */
	private static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void startPromptsForTheNewerVersionUntilNeverPrompt() {
		StandInServer.setNewestVersion(null);
		final YCTMainpage main = openMainPage();
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		AppUpdateActivity prompt = (AppUpdateActivity) follow(main);
		prompt.findViewById(R.id.update_never_prompt).performClick();
		prompt.findViewById(R.id.update_app_cancel_btn).performClick();

		// A later start learns of the version again, and prompts no more.
		AppSession.getInstance().setUpdateInfo(null, null, null);
		// The session's update info was cleared just before, so getUpdateContent turning non-null
		// shows that this second start has fetched the version again. Only after that does an
		// empty queue of started activities show that no prompt was opened.
		final YCTMainpage later = openMainPage();
		waitFor(() -> AppSession.getInstance().getUpdateContent() != null);
		assertNull(shadowOf(later).peekNextStartedActivity());
	}

	@Test
	public void promptThenDownloadThePackage() throws IOException {
		final AppUpdateActivity prompt = checkForUpdate();
		assertEquals("1. 新增公共自行车实时车位\n2. 修复已知问题",
				((TextView) prompt.findViewById(R.id.app_update_content)).getText().toString());

		// The test then waits for the prompt to start an activity, which must be a view of the
		// downloaded package as an Android archive.
		prompt.findViewById(R.id.update_app_sure_btn).performClick();
		waitFor(() -> shadowOf(prompt).peekNextStartedActivity() != null);

		Intent install = shadowOf(prompt).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// An APK is a ZIP archive, and a ZIP archive begins with the bytes 'P' 'K'. The first two
		// bytes therefore show that a package file was written to AppConfig.APP_DIR as tct.apk.
		byte[] apk = Files.readAllBytes(new File(AppConfig.APP_DIR, "tct.apk").toPath());
		assertEquals('P', apk[0]);
		assertEquals('K', apk[1]);
	}

	@Test
	public void laterRemindsByAlarm() {
		AppUpdateActivity prompt = checkForUpdate();
		prompt.findViewById(R.id.update_app_cancel_btn).performClick();
		assertTrue(prompt.isFinishing());
		assertTrue(AppSession.getInstance().isUpdatePrompt());

		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// 24 * 3600 * 1000 = 86,400,000 ms, so choosing later must schedule a reminder that
		// repeats one day apart.
		assertEquals(24 * 3600 * 1000L, alarm.getIntervalMs());
		// Firing the alarm by hand and then idling runs its handler. The reminder it starts
		// through the application must be AppUpdateActivity again.
		alarms().fireAlarm(alarm);
		idle();
		Intent reminder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(AppUpdateActivity.class.getName(), reminder.getComponent().getClassName());
	}

	@Test
	public void neverPromptSetsNoAlarm() {
		AppUpdateActivity prompt = checkForUpdate();
		prompt.findViewById(R.id.update_never_prompt).performClick();
		prompt.findViewById(R.id.update_app_cancel_btn).performClick();

		// When never prompt is checked before cancel, isUpdatePrompt is cleared and no alarm is
		// set, unlike in laterRemindsByAlarm.
		assertFalse(AppSession.getInstance().isUpdatePrompt());
		assertNull(alarms().peekNextScheduledAlarm());
	}
}
