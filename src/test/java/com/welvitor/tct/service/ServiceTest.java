/*
 * Checks ServiceActivity as opened by two entries, each setting its own title. On the
 * people-service screen, a category from the grid lists points near the fix; a row shows the
 * point's info window, its name opens a detail popup and its navigation icon draws a route. On the
 * maintenance screen, reached from the all-apps list, a keyword plus a map tap lists points around
 * the tapped point, and a logged-in user collects one. A search with no results gives a toast and
 * an empty list.
 */
package com.welvitor.tct.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Service points: the "people service" tile 115 and the maintenance tile 111 open the same screen;
 * points by category near the fix or by keyword near a tapped point, the list, the detail, a walking
 * route and collecting a point.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends MapTestSupport {

	@Test
	public void peopleServiceByCategoryNearTheFix() {
		ServiceActivity screen = openTile("便民服务");
		BaiduMap map = map(screen, R.id.conv_mapView);
		assertEquals("便民服务", ((TextView) screen.findViewById(R.id.app_title_textview)).getText().toString());
		// The category search runs around the fix, so the test waits for location data on the map
		// first.
		waitFor(() -> map.getLocationData() != null);

		// The category grid: 公共厕所, 加油站, 驾校, 汽车维修.
		GridView categories = (GridView) screen.findViewById(R.id.child_gridView);
		// Index 1 is 加油站 in the grid order listed above, matching the two stations expected below.
		tapRow(categories, 1);
		ListView list = (ListView) screen.listPopup.getContentView().findViewById(R.id.parkListView2);
		waitFor(() -> list.getAdapter().getCount() > 0);
		screen.findViewById(R.id.conv_list_btn).performClick();
		assertTrue(screen.listPopup.isShowing());
		assertEquals("中石化加油站(上海东路)|上海东路88号\n中石油加气站(郑和路)|郑和路168号", rows(list));

		// A row shows the point's popup; its name opens the detail.
		tapRow(list, 0);
		// The point's popup is read from the map's info window, not from the list popup.
		TextView name = (TextView) map.getInfoWindow().getView().findViewById(R.id.conv_item_pop_textview);
		assertEquals("中石化加油站(上海东路)", name.getText().toString());
		name.performClick();
		PopupWindow detail = latestPopup();
		// The detail popup's texts, joined by |, give name, address and phone in that order.
		assertEquals("名称: 中石化加油站(上海东路)|地址: 上海东路88号|电话: 0512-53520001", texts(detail.getContentView()));

		// Walking route to it.
		int before = map.getOverlays().size();
		map.getInfoWindow().getView().findViewById(R.id.navigation_img).performClick();
		waitFor(() -> map.getOverlays().size() > before);
	}

	@Test
	public void keywordNearATappedPointAndCollect() {
		logIn();
		ServiceActivity screen = openFromAllApps("维修驾培");
		BaiduMap map = map(screen, R.id.conv_mapView);
		assertEquals("维修驾培", ((TextView) screen.findViewById(R.id.app_title_textview)).getText().toString());

		((TextView) screen.findViewById(R.id.conv_text_search)).setText("4S店");
		// The keyword typed beforehand is used by the search that the map tap starts; no search
		// button is pressed.
		map.performMapClick(new LatLng(31.4700, 121.1420));
		ListView list = (ListView) screen.listPopup.getContentView().findViewById(R.id.parkListView2);
		waitFor(() -> list.getAdapter().getCount() > 0);
		screen.findViewById(R.id.conv_list_btn).performClick();
		assertTrue(screen.listPopup.isShowing());
		assertEquals("大众汽车4S店|北京东路120号", rows(list));

		tapRow(list, 0);
		// Collecting succeeds here because the test logged in before opening the screen.
		map.getInfoWindow().getView().findViewById(R.id.collection_img).performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void nothingFoundSaysSo() {
		ServiceActivity screen = openTile("便民服务");
		BaiduMap map = map(screen, R.id.conv_mapView);
		waitFor(() -> map.getLocationData() != null);

		((TextView) screen.findViewById(R.id.conv_text_search)).setText("游泳馆");
		screen.findViewById(R.id.conv_search_btn2).performClick();
		waitFor(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast()));
		ListView list = (ListView) screen.listPopup.getContentView().findViewById(R.id.parkListView2);
		// The list popup exists even when nothing is found, and its adapter is empty.
		assertEquals(0, list.getAdapter().getCount());
	}
}
