package com.welvitor.tct.info;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.welvitor.tct.R;
import com.welvitor.tct.server.StandInServer;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Shared steps of the information screens' tests: the stand-in server, opening a feature the way
 * the main grid does (its app table row), the screen a tap opened, and waiting for the server.
 */
public abstract class InfoTestSupport {

	@BeforeClass
	public static void pointAppAtStandIn() {
		System.setProperty("tct.server", StandInServer.start());
	}

	/** Runs the main looper (its clock 20 ms a step) until the condition holds (at most 10 s). */
	public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (Boolean.TRUE.equals(condition.call()))
				return;
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
	}

	/** Starts the feature with this name as the main grid does: package + "." + class of its app table row. */
	public static <T extends Activity> T openFeature(int nameRes, Class<T> type) {
		return launchFeature(nameRes, type).get();
	}

	public static <T extends Activity> ActivityController<T> launchFeature(int nameRes, Class<T> type) {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String[] names = res.getStringArray(R.array.child_app_name);
		String name = res.getString(nameRes);
		for (int i = 0; i < names.length; i++) {
			if (name.equals(names[i])) {
				Intent intent = new Intent();
				intent.setClassName(RuntimeEnvironment.getApplication(), res.getStringArray(R.array.child_app_package)[i]
						+ "." + res.getStringArray(R.array.child_app_class)[i]);
				if (!type.getName().equals(intent.getComponent().getClassName()))
					fail(name + " opens " + intent.getComponent().getClassName());
				return Robolectric.buildActivity(type, intent).setup();
			}
		}
		fail("no app row " + name);
		return null;
	}

	/** The screen the given one started last. */
	public static Intent started(Activity from, Class<?> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		if (!type.getName().equals(intent.getComponent().getClassName()))
			fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
		return intent;
	}

	/** Taps the row showing the given item of the list's data (header rows counted). */
	public static void tapItem(ListView list, int index) {
		int position = list.getHeaderViewsCount() + index;
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}
}
