/*
 * Drives YCTMainpage through AppTestBase helpers and checks the results: which activity an intent
 * targets, what views show, and whether state survives closing and reopening. tiles reads the grid
 * labels in order. screenOf resolves a feature name to its activity class through the resource
 * table, so a tile test passes only when the grid and the table agree. The favourite tests log in
 * and collect through Favourites first. They then poll with waitFor, because the strip fills from
 * replies that arrive later.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.bicycle.BicycleActivity;
import com.welvitor.tct.bus.BusQuery_LiveBus;
import com.welvitor.tct.config.CurrentBusHolder;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page: the app grid (open, edit, reorder, remove), the all-apps list, the favourites
 * strip, the secretary panel and the message badge.
 */
public class MainPageTest extends AppTestBase {

	/** Labels of the grid's tiles in order, without the trailing "+" tile. */
	private List<String> tiles(YCTMainpage main) {
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		List<String> names = new ArrayList<String>();
		// The last child is the "+" tile, so the loop stops one short. For example, 5 children
		// give 4 labels at indices 0 to 3, and a grid holding only the "+" tile gives an empty
		// list.
		for (int i = 0; i < grid.getChildCount() - 1; i++)
			names.add(((TextView) grid.getChildAt(i).findViewById(R.id.master_grid_text)).getText().toString());
		return names;
	}

	/** The screen class the app table names for a feature. */
	private String screenOf(String name) {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String[] names = res.getStringArray(R.array.child_app_name);
		// child_app_name, child_app_package and child_app_class are parallel arrays: index i of
		// each describes the same feature. The class name is therefore package + "." + class at
		// the name's index. A name not in the table fails the test instead of returning null.
		for (int i = 0; i < names.length; i++)
			if (names[i].equals(name))
				return res.getStringArray(R.array.child_app_package)[i] + "."
						+ res.getStringArray(R.array.child_app_class)[i];
		throw new AssertionError("no feature " + name);
	}

	@Test
	public void tappingATileOpensItsScreen() {
		YCTMainpage main = openMainPage();
		String first = tiles(main).get(0);
		tap(tile(main, first));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(screenOf(first), started.getComponent().getClassName());
		// Resolving the intent through the package manager proves that the target activity is
		// declared in the manifest, not only named.
		assertNotNull("declared in the manifest",
				main.getPackageManager().resolveActivity(started, 0));
	}

	@Test
	public void theExpressTileOpensItsWebPage() {
		YCTMainpage main = openMainPage();
		tap(tile(main, main.getString(R.string.function_express_name)));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		// The express tile goes through WebViewActivity, with its title and page address passed as
		// extras.
		assertEquals(main.getString(R.string.function_express_name), started.getStringExtra("title"));
		assertTrue(started.getStringExtra("url").startsWith("http://m.kuaidi100.com/"));
	}

	@Test
	public void editModeRemovesAndMovesTilesAndTheOrderIsKept() {
		YCTMainpage main = openMainPage();
		List<String> before = tiles(main);
		String a = before.get(0), b = before.get(1), c = before.get(2);

		// A long press on one tile enters edit mode for the whole grid. That is why b's cross is
		// visible although a was pressed, and why the more button now reads done.
		longPress(tile(main, a));
		View crossOfB = tile(main, b).findViewById(R.id.cross_icon);
		assertEquals(View.VISIBLE, crossOfB.getVisibility());
		assertEquals(main.getString(R.string.done), ((Button) main.findViewById(R.id.more)).getText().toString());

		crossOfB.performClick();
		assertFalse(tiles(main).contains(b));
		// Dropping c onto a's place puts c first and shifts a to second. With b already removed,
		// the order becomes c, a, then the rest.
		drag(tile(main, c), tile(main, a));
		assertEquals(c, tiles(main).get(0));
		assertEquals(a, tiles(main).get(1));

		// The first back only leaves edit mode and does not finish the page. Closing and reopening
		// then proves that the new order and the removal were stored, not just drawn.
		main.onBackPressed();
		assertEquals(View.GONE, tile(main, a).findViewById(R.id.cross_icon).getVisibility());
		assertFalse(main.isFinishing());
		close(main);

		List<String> after = tiles(openMainPage());
		assertEquals(c, after.get(0));
		assertEquals(a, after.get(1));
		assertFalse(after.contains(b));
	}

	/** The all-apps row of an app: its "add / added" toggle and its label. */
	private View allAppsRow(ListView list, String name) {
		// getView with a null convertView builds a new row for each position instead of reading
		// on-screen children, so rows outside the visible area are reachable too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (name.equals(((TextView) row.findViewById(R.id.app_list_item_textview)).getText().toString()))
				return row;
		}
		throw new AssertionError("no row " + name);
	}

	@Test
	public void allAppsAddsAndRemovesTilesAndTheGridReloads() {
		YCTMainpage main = openMainPage();
		String shown = tiles(main).get(0);
		Activity allApps = openAllApps(main);
		ListView list = (ListView) allApps.findViewById(R.id.app_list_listview);

		String hidden = null;
		// Picks the first row still marked with the add label. The hotline row is skipped because
		// tapping it dials instead of adding a tile.
		for (int i = 0; i < list.getAdapter().getCount() && hidden == null; i++) {
			View row = list.getAdapter().getView(i, null, list);
			String name = ((TextView) row.findViewById(R.id.app_list_item_textview)).getText().toString();
			String state = ((TextView) row.findViewById(R.id.app_list_item_comments)).getText().toString();
			if (state.equals(allApps.getString(R.string.add_app))
					&& !name.equals(allApps.getString(R.string.traffic_hotline)))
				hidden = name;
		}
		assertNotNull("an app not on the main page", hidden);
		View add = allAppsRow(list, hidden).findViewById(R.id.app_list_item_linearLayout1);
		add.performClick();
		assertEquals(allApps.getString(R.string.already_add_app),
				((TextView) add.findViewById(R.id.app_list_item_comments)).getText().toString());
		// Clicking the toggle of an app that is on the grid takes it off again.
		allAppsRow(list, shown).findViewById(R.id.app_list_item_linearLayout1).performClick();

		// Closing the all-apps screen makes the grid reload. The added app must then be last and
		// the toggled-off one gone.
		close(allApps);
		List<String> now = tiles(main);
		assertTrue(now.contains(hidden));
		assertEquals(hidden, now.get(now.size() - 1));
		assertFalse(now.contains(shown));
	}

	@Test
	public void theHotlineRowOfAllAppsDials() {
		YCTMainpage main = openMainPage();
		Activity allApps = openAllApps(main);
		tapApp(allApps, allApps.getString(R.string.traffic_hotline));
		// The hotline row starts a dial intent with a tel: address rather than opening a screen.
		Intent dial = shadowOf(allApps).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:12328", dial.getDataString());
	}

	@Test
	public void allAppsOpensPeopleServiceInItsOwnMode() {
		YCTMainpage main = openMainPage();
		Activity allApps = openAllApps(main);
		String name = allApps.getString(R.string.function_people_service);
		tapApp(allApps, name);
		Intent started = shadowOf(allApps).getNextStartedActivity();
		assertEquals(screenOf(name), started.getComponent().getClassName());
		// People service opens the same screen the table names, but with APP_TYPE set to "BMFW".
		assertEquals("BMFW", started.getStringExtra("APP_TYPE"));
	}

	@Test
	public void theSecretaryPanelShowsWeatherAndTheWelcomeNotice() {
		YCTMainpage main = openMainPage();
		TextView temperature = (TextView) main.findViewById(R.id.sec_temperature);
		TextView notice = (TextView) main.findViewById(R.id.sec_friendship_reminder);
		// The weather and the notice arrive later, so the test waits until the temperature has
		// text and the notice is visible before comparing both with the server's values.
		waitFor(() -> temperature.getText().length() > 0 && notice.getVisibility() == View.VISIBLE);
		assertEquals("18~25℃", temperature.getText().toString());
		assertEquals("多云", ((TextView) main.findViewById(R.id.sec_weather)).getText().toString());
		assertEquals("欢迎使用城市交通出行服务，出行前请留意实时路况。", notice.getText().toString());
	}

	@Test
	public void favouritesShowTheUsersStationWithItsNextBusAndOpenTheLiveBus() {
		login("demo", "abc123");
		Favourites.collectStation(this, "L001", 3);
		// The strip labels a collected station as station name and line joined by "--". This is
		// the label for rank 3 on L001.
		String station = "市政府--1路";
		YCTMainpage main = openMainPage();
		ViewGroup strip = (ViewGroup) main.findViewById(R.id.master_bus_timing_container);
		// Both conditions are needed: the item can be present while its next-bus text is still
		// empty.
		waitFor(() -> Favourites.item(strip, R.id.bus_timing_station_and_line, station) != null
				&& ((TextView) Favourites.item(strip, R.id.bus_timing_station_and_line, station).findViewById(R.id.bus_timing_time_and_station_count1))
						.getText().length() > 0);
		View item = Favourites.item(strip, R.id.bus_timing_station_and_line, station);
		assertEquals(View.GONE, main.findViewById(R.id.master_collection_promt_tv).getVisibility());
		String next = ((TextView) item.findViewById(R.id.bus_timing_time_and_station_count1)).getText().toString();
		// Either a minute count or a departure notice is accepted. The message argument prints the
		// actual text if neither appears.
		assertTrue(next, next.contains(main.getString(R.string.minute)) || next.contains("发车"));

		item.performClick();
		Intent live = shadowOf(main).getNextStartedActivity();
		assertEquals(BusQuery_LiveBus.class.getName(), live.getComponent().getClassName());
		// CurrentBusHolder is shared static state set by the click. It shows which line the live
		// bus screen is given.
		assertEquals("1路", CurrentBusHolder.getCurrentBus().getLineId());

		// A long press reveals the delete button. The removal is confirmed by polling, since the
		// strip updates after the server replies.
		item.performLongClick();
		View delete = item.findViewById(R.id.bus_timing_station_delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		waitFor(() -> Favourites.item(strip, R.id.bus_timing_station_and_line, station) == null);
	}

	@Test
	public void favouritesShowTheUsersBikeSiteWithItsBikeCountsAndOpenTheBicycleScreen() {
		login("demo", "abc123");
		Favourites.collectBikeSite(this, "B01", "市政府站");
		YCTMainpage main = openMainPage();
		ViewGroup strip = (ViewGroup) main.findViewById(R.id.master_bus_timing_container);
		waitFor(() -> Favourites.item(strip, R.id.bus_timing_station_and_line, "市政府站") != null
				&& ((TextView) Favourites.item(strip, R.id.bus_timing_station_and_line, "市政府站")
						.findViewById(R.id.bus_timing_time_and_station_count1)).getText().length() > 0);
		View item = Favourites.item(strip, R.id.bus_timing_station_and_line, "市政府站");
		// The two count fields show the site's two bike figures as the server reports them, 12 and
		// 8.
		assertEquals("12", ((TextView) item.findViewById(R.id.bus_timing_time_and_station_count1)).getText().toString());
		assertEquals("8", ((TextView) item.findViewById(R.id.bus_timing_time_and_station_count2)).getText().toString());

		item.performClick();
		Intent bicycle = shadowOf(main).getNextStartedActivity();
		assertEquals(BicycleActivity.class.getName(), bicycle.getComponent().getClassName());
		// The bike site id reaches BicycleActivity as the stopsId extra.
		assertEquals("B01", bicycle.getStringExtra("stopsId"));

		item.performLongClick();
		item.findViewById(R.id.bus_timing_station_delete).performClick();
		waitFor(() -> Favourites.item(strip, R.id.bus_timing_station_and_line, "市政府站") == null);
	}

	@Test
	public void theMessageBadgeCountsStoredPushMessages() {
		YCTMainpage main = openMainPage();
		// One push message is stored. pauseAndResume makes the page recount on resume, so the
		// badge shows 1.
		push("{\"pushId\":\"P-badge\",\"content\":\"今晚公交延时运营\","
				+ "\"jumpId\":\"\",\"noticeType\":\"0\",\"receiver\":\"4\",\"expireAt\":\"0\",\"title\":\"运营通知\"}");
		pauseAndResume(main);
		TextView badge = (TextView) main.findViewById(R.id.main_count);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());
	}
}
