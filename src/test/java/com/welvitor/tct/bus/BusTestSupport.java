/*
 * Extends the map test base with the steps the bus tests share. Each test begins with the reminder
 * tracker stopped and both process-wide singletons cleared. The steps reach the hub through the
 * main page's 实时公交 tile, switch tabs, find pages by fragment tag, search a line and open its live
 * bus. Each step waits on the data the screen fills in rather than on a fixed delay.
 */
package com.welvitor.tct.bus;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.welvitor.tct.R;
import com.welvitor.tct.map.MapTestSupport;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the bus tests: the bus hub opened from its tile on the main page, its tabs and
 * the live bus of a line found there.
 */
abstract class BusTestSupport extends MapTestSupport {

	/**
	 * The reminder tracker and the reminder settings are kept for the life of the process; each
	 * test starts them afresh with its own application (the location client too: MapTestSupport).
	 */
	@Before
	public void freshProcessState() throws Exception {
		if (RealTimeBusTracker.instance != null) {
			RealTimeBusTracker.instance.stop();
		}
		RealTimeBusTracker.instance = null;
		// The private instance field is reached by reflection and set to null, so settings picked
		// in an earlier test do not carry over.
		Field config = BusNotifyConfig.class.getDeclaredField("instance");
		config.setAccessible(true);
		config.set(null, null);
	}

	/** Idles the main looper until the condition holds (at most 10 s). */
	void waitFor(String what, BooleanSupplier condition) {
		try {
			waitFor(condition);
		} catch (AssertionError e) {
			// The timeout is reported by what was awaited; the original error's message is not
			// kept.
			throw new AssertionError("timed out waiting for " + what);
		}
	}

	/** The bus hub, opened from its tile on the main page. */
	BusQuery openBusQuery() {
		return openTile("实时公交");
	}

	/** The labels of the hub's tabs, in order (Robolectric's TabHost holds their indicator views). */
	String tabLabels(BusQuery hub) {
		TabHost host = (TabHost) hub.findViewById(android.R.id.tabhost);
		StringBuilder sb = new StringBuilder();
		// Only children holding a title view count as tab indicators, so the host's other children
		// are skipped. Labels are joined by commas with none before the first, for example
		// 换乘查询,线路查询,站点查询.
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			if (child.findViewById(R.id.title) != null)
				sb.append(sb.length() == 0 ? "" : ",").append(texts(child));
		}
		return sb.toString();
	}

	static Fragment page(BusQuery hub, String tag) {
		// Null when no fragment carries the tag.
		return hub.getSupportFragmentManager().findFragmentByTag(tag);
	}

	/** Types a line name on the hub's line tab and waits for the lines found. */
	LineQueryFragment searchLine(BusQuery hub, String name) {
		showTab(hub, 1);
		final LineQueryFragment line = (LineQueryFragment) page(hub, "line");
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_line_edit)).setText(name);
		// Waits for a non-empty line list, so a name that finds nothing would time out here; such
		// names are typed by hand instead.
		waitFor("the lines", () -> line.lineList.size() > 0);
		return line;
	}

	/** The live bus of 1路, opened from the line search of the hub, with its vehicles shown. */
	BusQuery_LiveBus openLineOne() {
		BusQuery hub = openBusQuery();
		LineQueryFragment line = searchLine(hub, "1路");
		tapRow((ListView) line.getView().findViewById(R.id.lv_line_info), 0);
		final BusQuery_LiveBus live = (BusQuery_LiveBus) follow(hub);
		// Stations alone are not enough: the second station's state is only filled once vehicles
		// are applied, and 1路 has a bus leaving stop 2. The condition needs at least two stations.
		waitFor("the line", () -> live.stations.size() > 0 && live.stations.get(1).getState() != null
				&& live.stations.get(1).getState().length() > 0);
		return live;
	}

	static ListView stationList(BusQuery_LiveBus live) {
		return (ListView) live.findViewById(R.id.busquery_live_lv);
	}

	/** Taps the view with this id in the live bus's station row at this position. */
	void tapInRow(BusQuery_LiveBus live, int position, int viewId) {
		ListView list = stationList(live);
		// A fresh row view is built from the adapter rather than taken from the screen, so rows
		// outside the laid-out area can be tapped. Idling afterwards lets the click's posted work
		// run.
		list.getAdapter().getView(position, null, list).findViewById(viewId).performClick();
		idle();
	}
}
