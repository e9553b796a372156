/*
 * Drives MapCommonActivity through its two ways of choosing a point, a map tap and a keyword
 * search, and checks the extras of the result it finishes with. Each test launches the picker,
 * acts on the map or the search views, then waits until the screen is finishing before reading the
 * result, because that result is set only after the confirm click. The last two tests add the
 * title and type extras and differ only in whether the user logs in first.
 */
package com.welvitor.tct.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The map point picker: a point picked on the map or found by a keyword goes back to the screen
 * that asked (request 16); with a home or company type the point is saved on the server instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MapCommonActivityTest extends MapTestSupport {

	/**
	 * A bare intent for the picker; the home and company tests put their extras on a fresh one
	 * before launching.
	 */
	private static Intent picker() {
		return new Intent(RuntimeEnvironment.getApplication(), MapCommonActivity.class);
	}

	@Test
	public void pointTappedOnTheMapGoesBack() {
		MapCommonActivity screen = launch(picker());
		BaiduMap map = map(screen, R.id.taxis_location_mapView);

		// The tap alone does not finish the screen; the info-window click that follows confirms
		// the point, and only then does the test wait for finishing.
		map.performMapClick(new LatLng(31.4648, 121.1400));
		map.performInfoWindowClick();
		waitFor(screen::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent data = shadowOf(screen).getResultIntent();
		// The coordinates come back as text matching Java's rendering of the tapped doubles, which
		// drops trailing zeros: 31.4648 stays 31.4648 while 121.1400 becomes 121.14. The key is
		// spelled longtitude because that is the one the screen writes.
		assertEquals("31.4648", data.getStringExtra("latitude"));
		assertEquals("121.14", data.getStringExtra("longtitude"));
		assertEquals("上海东路", data.getStringExtra("street"));
		assertEquals("太仓市", data.getStringExtra("district"));
		assertEquals("苏州市", data.getStringExtra("city"));
	}

	@Test
	public void placeFoundByKeywordGoesBack() {
		MapCommonActivity screen = launch(picker());
		BaiduMap map = map(screen, R.id.taxis_location_mapView);

		((EditText) screen.findViewById(R.id.map_geochoose_editText)).setText("弇山园");
		ListView places = (ListView) screen.findViewById(R.id.taxis_poi_info_list);
		// Typing alone starts the search, since no search button is pressed here; the test waits
		// until the place list has rows.
		waitFor(() -> places.getAdapter().getCount() > 0);
		assertTrue(rows(places).startsWith("弇山园"));
		// Tapping the first place moves the info window there, so the confirm click below returns
		// that place's coordinates rather than a tapped point.
		tapRow(places, 0);

		map.performInfoWindowClick();
		waitFor(screen::isFinishing);
		Intent data = shadowOf(screen).getResultIntent();
		assertEquals("31.4668", data.getStringExtra("latitude"));
		assertEquals("121.1262", data.getStringExtra("longtitude"));
	}

	@Test
	public void emptyOrUnknownKeyword() {
		MapCommonActivity screen = launch(picker());
		// With the keyword box empty, the toast appears at once and needs no wait; the unknown
		// keyword below is answered later and does need one.
		screen.findViewById(R.id.map_geochoose_search_btn).performClick();
		assertEquals("请输入要查找的地点", ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.map_geochoose_editText)).setText("火星基地");
		waitFor(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void homeIsSavedOnTheServer() {
		// Saving on the server needs a logged-in session; homeNeedsLogin runs the same flow
		// without this step.
		logIn();
		Intent intent = picker();
		intent.putExtra("title", "我的家");
		intent.putExtra("type", AppConfig.ROAD_TYPE_HOME);
		MapCommonActivity screen = launch(intent);
		BaiduMap map = map(screen, R.id.taxis_location_mapView);

		map.performMapClick(new LatLng(31.4700, 121.1450));
		map.performInfoWindowClick();
		waitFor(screen::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// The saved point comes back as a parcelable extra, and its road type "A" is also the key
		// under which the local home-company store must hold the same road name.
		HomeCompanyObj home = shadowOf(screen).getResultIntent().getParcelableExtra("home_company_data");
		assertEquals("A", home.getroadType());
		assertEquals("北京东路", home.getroadName());
		assertEquals("北京东路", SearchHistoryManager.getInstance().getHomeCompanyDao().findByType("A").getroadName());
	}

	@Test
	public void homeNeedsLogin() {
		Intent intent = picker();
		intent.putExtra("title", "我的公司");
		intent.putExtra("type", AppConfig.ROAD_TYPE_COMPANY);
		MapCommonActivity screen = launch(intent);
		BaiduMap map = map(screen, R.id.taxis_location_mapView);

		map.performMapClick(new LatLng(31.4700, 121.1450));
		map.performInfoWindowClick();
		// Without a login the save is refused with the session-expired toast, and the screen must
		// not finish, so no result is returned.
		waitFor(() -> "登录已超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!screen.isFinishing());
	}
}
