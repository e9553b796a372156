/*
 * Exercises ParkMainActivity, which shows the car parks around a point both as coloured map
 * markers and in a popup list. Each test starts through open() and then searches again around a
 * tapped point or a keyword, or follows a park into its panel, route, favourite and instructions.
 * The tests read the screen's parkListPopup and parkObjs fields directly and treat index 0 of
 * parkObjs as row 0 of the list.
 */
package com.welvitor.tct.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Car parks, opened from the main grid's tile 105: parks near the fix, a tapped point or a keyword,
 * coloured by free spaces; the list and the detail panel, a driving route, the favourite and the
 * instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkTest extends MapTestSupport {

	/** The screen of the main grid's tile, with the list of the parks around the fix shown. */
	private ParkMainActivity open() {
		ParkMainActivity screen = openTile("停车场");
		// The popup is created later, so the null check must come before isShowing or the wait
		// could throw.
		waitFor(() -> screen.parkListPopup != null && screen.parkListPopup.isShowing());
		return screen;
	}

	private static ListView parkList(ParkMainActivity screen) {
		return (ListView) screen.parkListPopup.getContentView().findViewById(R.id.parkListView2);
	}

	private static int iconOf(Marker marker) {
		// Markers are compared by the drawable resource of their icon, which is how the colour by
		// free spaces appears.
		return marker.getIcon().getResourceId();
	}

	@Test
	public void parksNearTheFixColouredBySpaces() {
		ParkMainActivity screen = open();
		BaiduMap map = map(screen, R.id.parking_bmapsView);
		ListView list = parkList(screen);
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("市政府停车场|上海东路市政府东侧", rows(list).split("\n")[0]);

		// A second later the free spaces arrive and colour the markers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Only the first park is waited on; the loop then checks the others by title, since their
		// order in the list is not asserted.
		waitFor(() -> screen.parkObjs.get(0).getspace() != null);
		assertEquals(R.drawable.park_yellow, iconOf(screen.parkObjs.get(0).getParkMarker()));
		for (int i = 1; i < screen.parkObjs.size(); i++) {
			if ("人民公园停车场".equals(screen.parkObjs.get(i).getparkInfo().gettitle()))
				assertEquals(R.drawable.park_red, iconOf(screen.parkObjs.get(i).getParkMarker()));
			if ("万达广场停车场".equals(screen.parkObjs.get(i).getparkInfo().gettitle()))
				assertEquals(R.drawable.park_green, iconOf(screen.parkObjs.get(i).getParkMarker()));
		}

		// Picking one from the list opens its panel.
		tapRow(list, 0);
		assertEquals("市政府停车场", text(screen, R.id.parkInfoName));
		assertTrue(text(screen, R.id.parkInfoDistance).endsWith(" 米"));
		assertEquals("45", text(screen, R.id.parkInfoSpace));
		assertEquals("200", text(screen, R.id.parkInfoTotole));
		// Selecting a park swaps its marker to the _2 variant of the same colour.
		assertEquals(R.drawable.park_yellow_2, iconOf(screen.parkObjs.get(0).getParkMarker()));

		// The driving route to it.
		int before = map.getOverlays().size();
		// The route counts as drawn once the overlay count grows past the count taken before the
		// click; the route itself is not inspected.
		screen.findViewById(R.id.parkInfo_route).performClick();
		waitFor(() -> map.getOverlays().size() > before);

		// The instructions explain the colours.
		screen.findViewById(R.id.app_right_textview).performClick();
		assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("红色：车位紧张或已满"));
	}

	@Test
	public void parksAroundATappedPoint() {
		ParkMainActivity screen = open();
		BaiduMap map = map(screen, R.id.parking_bmapsView);
		// The first list is dismissed so that the wait below sees it shown again by the new
		// search, not still open from the start.
		screen.parkListPopup.dismiss();

		map.performMapClick(new LatLng(31.4716, 121.1498));
		waitFor(() -> screen.parkListPopup.isShowing()
				&& rows(parkList(screen)).startsWith("万达广场停车场"));
	}

	@Test
	public void parksNearAKeywordPlace() {
		ParkMainActivity screen = open();
		screen.parkListPopup.dismiss();

		((EditText) screen.findViewById(R.id.edit_text_search)).setText("万达广场");
		screen.findViewById(R.id.search_btn2).performClick();
		// The keyword first yields a separate popup of matching places, so the test waits for a
		// popup other than the park list. Picking a place then reloads the parks around it.
		waitFor(() -> latestPopup() != screen.parkListPopup && latestPopup().isShowing());
		ListView places = (ListView) latestPopup().getContentView().findViewById(R.id.postionListView);
		assertEquals("万达广场", rows(places).split("\n")[0]);
		tapRow(places, 0);
		waitFor(() -> screen.parkListPopup.isShowing()
				&& rows(parkList(screen)).startsWith("万达广场停车场"));
	}

	@Test
	public void emptyOrUnknownKeyword() {
		ParkMainActivity screen = open();

		screen.findViewById(R.id.search_btn2).performClick();
		// The empty-keyword toast appears synchronously, while the toast for the unknown keyword
		// needs a wait.
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.edit_text_search)).setText("火星基地");
		screen.findViewById(R.id.search_btn2).performClick();
		waitFor(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void favouriteNeedsLoginThenIsSaved() {
		ParkMainActivity screen = open();
		tapRow(parkList(screen), 0);
		screen.findViewById(R.id.parkInfo_favorite).performClick();
		// Without a login the favourite button opens an alert dialog instead of saving; after
		// logging in, the same button on the same screen saves and shows a toast.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());

		logIn();
		screen.findViewById(R.id.parkInfo_favorite).performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
	}
}
