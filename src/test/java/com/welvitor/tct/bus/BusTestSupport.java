package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the bus tests: the bus hub opened from its tile on the main page, its tabs, the
 * live bus of a line found there, the screen a tap opened, and the rows of a list.
 */
abstract class BusTestSupport extends AppTestBase {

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
	void waitFor(String what, BooleanSupplier condition) {
		try {
			waitFor(condition);
		} catch (AssertionError e) {
			throw new AssertionError("timed out waiting for " + what);
		}
	}

	/** The bus hub, opened from its tile on the main page. */
	BusQuery openBusQuery() {
		return (BusQuery) openTile(openMainPage(), "实时公交");
	}

	/**
	 * Taps the tab at this index of the hub's tab bar. Robolectric's TabHost keeps the tabs itself
	 * and changes tab through setCurrentTab, as the tab bar's click does.
	 */
	void tapTab(BusQuery hub, int index) {
		((TabHost) hub.findViewById(android.R.id.tabhost)).setCurrentTab(index);
		idle();
	}

	/** The labels of the hub's tabs, in order (Robolectric's TabHost holds their indicator views). */
	String tabLabels(BusQuery hub) {
		TabHost host = (TabHost) hub.findViewById(android.R.id.tabhost);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			if (child.findViewById(R.id.title) != null)
				sb.append(sb.length() == 0 ? "" : ",").append(texts(child));
		}
		return sb.toString();
	}

	static Fragment page(BusQuery hub, String tag) {
		return hub.getSupportFragmentManager().findFragmentByTag(tag);
	}

	/** Types a line name on the hub's line tab and waits for the lines found. */
	LineQueryFragment searchLine(BusQuery hub, String name) {
		tapTab(hub, 1);
		final LineQueryFragment line = (LineQueryFragment) page(hub, "line");
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_line_edit)).setText(name);
		waitFor("the lines", () -> line.lineList.size() > 0);
		return line;
	}

	/** The live bus of 1路, opened from the line search of the hub, with its vehicles shown. */
	BusQuery_LiveBus openLineOne() {
		BusQuery hub = openBusQuery();
		LineQueryFragment line = searchLine(hub, "1路");
		tapRow((ListView) line.getView().findViewById(R.id.lv_line_info), 0);
		final BusQuery_LiveBus live = (BusQuery_LiveBus) follow(hub);
		waitFor("the line", () -> live.stations.size() > 0 && live.stations.get(1).getState() != null
				&& live.stations.get(1).getState().length() > 0);
		return live;
	}

	static ListView stationList(BusQuery_LiveBus live) {
		return (ListView) live.findViewById(R.id.busquery_live_lv);
	}

	/** The activity the last tap started, checked against the expected screen. */
	static Intent startedFrom(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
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
	void tapRow(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		View row = adapter.getView(position, null, list);
		list.performItemClick(row, position, adapter.getItemId(position));
		idle();
	}
}
