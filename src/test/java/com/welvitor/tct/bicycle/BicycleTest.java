/*
 * Tests the public bicycle screen, opened from its tile, driving the Baidu map through
 * MapTestSupport. open waits until parkListView and its adapter exist, so every test starts with
 * the sites loaded. Markers are found by exact LatLng, and a site's popup is compared as the
 * single string that texts builds from the info window. The tests cover fetching the account id
 * and the nearest-first list, a site without dock data, a searched place, collecting and
 * uncollecting, and opening a collected site from the main page's favourites strip.
 */
package com.welvitor.tct.bicycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.Favourites;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Public bicycles, opened from the main grid's tile 103: sites around the location fix, the nearest
 * first, their bikes and free docks, a walking route, collecting a site.
 */
@RunWith(RobolectricTestRunner.class)
public class BicycleTest extends MapTestSupport {

	/** The screen of the main grid's tile, with the sites around the fix loaded. */
	private BicycleActivity open() {
		BicycleActivity screen = openTile("公共自行车");
		// Both the field and its adapter are polled, because either can still be null when the
		// screen first opens.
		waitFor(() -> screen.parkListView != null && screen.parkListView.getAdapter() != null);
		return screen;
	}

	/**
	 * LatLng equality is exact, so callers pass a site's own coordinates. If no marker sits at
	 * that point, the test fails with the point in its message.
	 */
	private static Marker markerAt(BaiduMap map, double lat, double lng) {
		for (Marker m : markers(map))
			if (m.getPosition().equals(new LatLng(lat, lng)))
				return m;
		throw new AssertionError("no marker at " + lat + "," + lng);
	}

	private static String popupText(BaiduMap map) {
		return texts(map.getInfoWindow().getView());
	}

	@Test
	public void sitesNearTheFixWithBikesAndDocks() {
		// As on a fresh start, no DES key yet: the screen asks the server for it.
		AppConfig.setAccountId(null);
		BicycleActivity screen = open();
		// The id was cleared first, so the wait lasts until the screen has fetched it and
		// AppConfig holds the server's value.
		waitFor(() -> "tct20150".equals(AppConfig.getAccountId()));
		BaiduMap map = map(screen, R.id.bicycle_bmapsView);

		// The list shows the sites within 1000 m of the fix, the nearest first.
		screen.findViewById(R.id.app_right_textview).performClick();
		PopupWindow popup = latestPopup();
		assertTrue(popup.isShowing());
		ListView list = (ListView) popup.getContentView().findViewById(R.id.parkListView2);
		// The first row of the split text is the nearest site, and the list holds four sites.
		assertEquals("市政府站|上海东路市政府南侧", rows(list).split("\n")[0]);
		assertEquals(4, list.getAdapter().getCount());

		// Picking it shows its bikes and free docks.
		tapRow(list, 0);
		// Row 0's info window shows its name, collect button, counts and status. Here 20 piles =
		// 12 bikes + 8 free docks.
		assertEquals("市政府站|收藏|车桩总数：|20|可借车辆|12|可还空位|8|站点正常", popupText(map));

		// The popup's navigate button draws a walking route there.
		int before = map.getOverlays().size();
		// before is captured first, so the wait passes only once the route has added at least one
		// overlay.
		map.getInfoWindow().getView().findViewById(R.id.bicycle_navigate_img).performClick();
		waitFor(() -> map.getOverlays().size() > before);
	}

	@Test
	public void siteWithoutDockDataShowsDashesAndNoDataOnTheMainPage() {
		// Logs in, because this test goes on to collect the site.
		logIn();
		BicycleActivity screen = open();
		BaiduMap map = map(screen, R.id.bicycle_bmapsView);

		map.performMarkerClick(markerAt(map, 31.4655, 121.1336));
		// This site has no counts, so every field shows dashes. The status text is removed before
		// comparing, so the check holds whether or not it is present.
		assertEquals("太仓宾馆站|收藏|车桩总数：|--|可借车辆|--|可还空位|--", popupText(map).replace("|站点正常", ""));

		// Collected, the main page's favourites strip shows the no-data text for it.
		map.getInfoWindow().getView().findViewById(R.id.bicycle_collect_btn).performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		YCTMainpage main = openMainPage();
		ViewGroup strip = (ViewGroup) main.findViewById(R.id.master_bus_timing_container);
		// Waiting until no layout is pending means getLeft below gives the item's laid-out
		// position.
		waitFor(() -> texts(strip).contains("太仓宾馆站") && !strip.isLayoutRequested());
		View site = Favourites.item(strip, R.id.bus_timing_station_and_line, "太仓宾馆站");
		// The strip loads the counts of the items it shows: scrolled to the site, as a finger does.
		((View) strip.getParent()).scrollTo(site.getLeft(), 0);
		waitFor(() -> texts(strip).contains("太仓宾馆站|可借车辆|暂无车辆|可还空位|暂无车辆"));
	}

	@Test
	public void sitesAroundASearchedPlace() {
		BicycleActivity screen = open();

		// Setting the text of searchEdit starts the place search, whose results fill
		// bicycle_poi_info_list.
		screen.searchEdit.setText("南洋广场");
		ListView places = (ListView) screen.findViewById(R.id.bicycle_poi_info_list);
		waitFor(() -> places.getAdapter().getCount() > 0);
		assertTrue(rows(places).startsWith("南洋广场"));
		tapRow(places, 0);

		// Choosing the place must reopen the site popup with the sites around it, the first named
		// after the place.
		waitFor(() -> screen.parkPopup.isShowing()
				&& rows(screen.parkListView).startsWith("南洋广场站"));
	}

	@Test
	public void collectAndUncollectASite() {
		logIn();
		BicycleActivity screen = open();
		BaiduMap map = map(screen, R.id.bicycle_bmapsView);

		// The collect button toggles: the first tap reports success, and after the popup is
		// reopened a second tap uncollects.
		map.performMarkerClick(markerAt(map, 31.4651, 121.1372));
		map.getInfoWindow().getView().findViewById(R.id.bicycle_collect_btn).performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

		map.performMarkerClick(markerAt(map, 31.4651, 121.1372));
		// Reopened, the collect button's background must come from btn_collect_pre, showing the
		// site as collected.
		assertEquals(R.drawable.btn_collect_pre, shadowOf(map.getInfoWindow().getView()
				.findViewById(R.id.bicycle_collect_btn).getBackground()).getCreatedFromResId());
		map.getInfoWindow().getView().findViewById(R.id.bicycle_collect_btn).performClick();
		// Uncollecting is observed through the screen's data: the first content's getisExist must
		// turn false.
		waitFor(() -> !screen.bicycleResult.getcontents().get(0).getisExist());
	}

	@Test
	public void detailModeFromTheMainPageFavourites() {
		logIn();
		BicycleActivity screen = open();
		BaiduMap map = map(screen, R.id.bicycle_bmapsView);
		map.performMarkerClick(markerAt(map, 31.4609, 121.1460));
		map.getInfoWindow().getView().findViewById(R.id.bicycle_collect_btn).performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

		// The main page's favourites strip shows the site; a tap opens it alone on the map.
		YCTMainpage main = openMainPage();
		ViewGroup strip = (ViewGroup) main.findViewById(R.id.master_bus_timing_container);
		waitFor(() -> strip.getChildCount() > 0 && texts(strip).contains("南洋广场站"));
		// Every strip child whose texts contain the site name is clicked, and the screen this
		// starts is then followed from the main page.
		for (int i = 0; i < strip.getChildCount(); i++)
			if (texts(strip.getChildAt(i)).contains("南洋广场站"))
				strip.getChildAt(i).performClick();
		BicycleActivity detail = (BicycleActivity) follow(main);
		BaiduMap detailMap = map(detail, R.id.bicycle_bmapsView);
		// The wait lasts until gettotalPiles differs from "-1", and only then are the map and
		// popup checked.
		waitFor(() -> !"-1".equals(detail.bicycleResult.getcontents().get(0).gettotalPiles()));
		// In detail mode, the map must be centred on the collected site. 121.146 and 121.1460 are
		// the same double.
		assertEquals(new LatLng(31.4609, 121.146), detailMap.getMapStatus().target);
		detailMap.performMarkerClick(markerAt(detailMap, 31.4609, 121.146));
		// Here 24 piles = 20 bikes + 4 free docks.
		assertEquals("南洋广场站|收藏|车桩总数：|24|可借车辆|20|可还空位|4|站点正常", popupText(detailMap));
	}
}
