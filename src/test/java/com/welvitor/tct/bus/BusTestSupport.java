package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Shared steps of the bus tests: the stand-in server, the bus hub opened the way the main grid opens
 * it, the screen a tap opened, and waiting while the app talks to the server.
 */
abstract class BusTestSupport {

	@BeforeClass
	public static void pointAppAtStandIn() {
		System.setProperty("tct.server", StandInServer.start());
	}

	/**
	 * The location client, the reminder tracker and the reminder settings are kept for the life of
	 * the process; each test starts them afresh with its own application.
	 */
	@Before
	public void freshProcessState() throws Exception {
		MapManager.stopLocation();
		LocationClient.setTestLocation(null);
		if (RealTimeBusTracker.instance != null) {
			RealTimeBusTracker.instance.stop();
		}
		RealTimeBusTracker.instance = null;
		Field config = BusNotifyConfig.class.getDeclaredField("instance");
		config.setAccessible(true);
		config.set(null, null);
	}

	@After
	public void stopLocating() {
		MapManager.stopLocation();
		LocationClient.setTestLocation(null);
	}

	/** Idles the main looper until the condition holds (at most 10 s). */
	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (Boolean.TRUE.equals(condition.call()))
				return;
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The bus hub, started with the intent the main grid builds from its app table row. */
	static BusQuery openBusQuery() {
		Intent intent = new Intent();
		intent.setClassName(RuntimeEnvironment.getApplication(), "com.welvitor.tct.bus.BusQuery");
		ActivityController<BusQuery> controller = Robolectric.buildActivity(BusQuery.class, intent).setup();
		idle();
		return controller.get();
	}

	/**
	 * Taps the tab at this index of the hub's tab bar. Robolectric's TabHost keeps the tabs itself
	 * and changes tab through setCurrentTab, as the tab bar's click does.
	 */
	static void tapTab(BusQuery hub, int index) {
		((TabHost) hub.findViewById(android.R.id.tabhost)).setCurrentTab(index);
		idle();
	}

	/** The labels of the hub's tabs, in order (Robolectric's TabHost holds their indicator views). */
	static String tabLabels(BusQuery hub) {
		TabHost host = (TabHost) hub.findViewById(android.R.id.tabhost);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			if (child.findViewById(R.id.title) != null)
				sb.append(sb.length() == 0 ? "" : ",").append(texts(child));
		}
		return sb.toString();
	}

	/** The activity the last tap started, checked against the expected screen. */
	static Intent startedFrom(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static Intent extras(Class<? extends Activity> screen, Bundle bundle) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtras(bundle);
		return intent;
	}

	/** Lays a list out so its rows exist, as on a screen. */
	static void layOut(View view) {
		View root = view.getRootView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 1600);
	}

	/** Texts of the rows of a list, each row's texts joined by "|". */
	static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			sb.append(i == 0 ? "" : "\n").append(texts(adapter.getView(i, null, list)));
		}
		return sb.toString();
	}

	static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return "";
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				String t = texts(group.getChildAt(i));
				if (t.length() > 0)
					sb.append(sb.length() == 0 ? "" : "|").append(t);
			}
		}
		return sb.toString();
	}

	/** Taps the row at this position, as a person taps a list row. */
	static void tapRow(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		View row = adapter.getView(position, null, list);
		list.performItemClick(row, position, adapter.getItemId(position));
		idle();
	}
}
