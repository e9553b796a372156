/*
 * Covers the station tab's nearby search. The main page first fetches an LBS key and geotable ids
 * into AppConfig, and the station tab searches with them around the location fix within a radius
 * set from a dialog. Stations are listed nearest first with the lines stopping there, or shown as
 * map markers beside one for the user's position. Dragging the map searches again around its new
 * centre, and tapping a station opens the lines there with its distance. AppConfig is shared, so a
 * test that changes it puts it back.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.resultobj.LbsAkId;
import com.welvitor.tct.util.http.resultobj.LbsAkIdResultInfo;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearby stations around the location fix, in a list and on the map, and the lines at one of them.
 */
public class NearbyStationsTest extends BusTestSupport {

	BusStationNearbyFragment openStationTab() {
		BusQuery hub = openBusQuery();
		showTab(hub, 2);
		return (BusStationNearbyFragment) page(hub, "station");
	}

	void waitForNearby(final BusStationNearbyFragment station, final String first) {
		// Rows are compared only once the nearest station has the expected title and a description
		// as well.
		waitFor("stations near the fix", () -> station.nearbyStations.size() > 0
				&& first.equals(station.nearbyStations.get(0).getTitle())
				&& station.nearbyStations.get(0).getDescription() != null);
	}

	static ListView nearbyList(BusStationNearbyFragment station) {
		return (ListView) station.nearbyPanel.getView().findViewById(R.id.lv_station_info);
	}

	/** Station names on the list, nearest first, with their lines. */
	static String stations(BusStationNearbyFragment station) {
		StringBuilder sb = new StringBuilder();
		// Each row is split on |. The first part is the name and the third the lines, left empty
		// when a row has fewer than three parts, so A|B|C gives A|C.
		for (String row : rows(nearbyList(station)).split("\n")) {
			String[] parts = row.split("\\|");
			sb.append(sb.length() == 0 ? "" : "\n").append(parts[0]).append("|").append(parts.length > 2 ? parts[2] : "");
		}
		return sb.toString();
	}

	static BaiduMap map(BusStationNearbyFragment station) {
		return ((MapView) station.getView().findViewById(R.id.bus_station_nearby_layout_map)).getMap();
	}

	static List<LatLng> markers(BusStationNearbyFragment station) {
		List<LatLng> points = new ArrayList<LatLng>();
		// Removed markers stay among the overlays, so they are filtered out; overlays of other
		// types are ignored.
		for (Overlay overlay : map(station).getOverlays())
			if (overlay instanceof Marker && !overlay.isRemoved())
				points.add(((Marker) overlay).getPosition());
		return points;
	}

	/**
	 * The main page, once it has kept the LBS ak and table ids it asks the server for on start (cleared
	 * first, so their arrival shows).
	 */
	YCTMainpage openMainPageWithLbsIds() {
		// Both values are cleared before the main page starts, so non-null values afterwards can
		// only come from its request.
		AppConfig.setMapApiKey(null);
		AppConfig.setGeotableId(AppConfig.GEOTABLE_STATION, null);
		YCTMainpage main = openMainPage();
		waitFor("the LBS ids", () -> AppConfig.getMapApiKey() != null
				&& AppConfig.getGeotableId(AppConfig.GEOTABLE_STATION) != null);
		return main;
	}

	BusStationNearbyFragment openStationTab(YCTMainpage main) {
		BusQuery hub = (BusQuery) openTile(main, "实时公交");
		showTab(hub, 2);
		return (BusStationNearbyFragment) page(hub, "station");
	}

	@Test
	public void theNearbySearchSendsTheLbsIdsTheServerHandsOut() {
		YCTMainpage main = openMainPageWithLbsIds();
		// Asks the same URL directly and compares: the key, and each of the four tables' ids
		// stored under its table name.
		LbsAkIdResultInfo handed = call(LbsAkIdResultInfo.class, h -> HttpUtil.getLbsAkId(YCTMainpage.LBS_AK_ID_URL, h));
		assertEquals(handed.getAk(), AppConfig.getMapApiKey());
		assertEquals(4, handed.gettableList().size());
		for (LbsAkId table : handed.gettableList())
			assertEquals(table.getTableId(), AppConfig.getGeotableId(table.getTableName()));

		waitForNearby(openStationTab(main), "市政府");
	}

	@Test
	public void aWrongAkFindsNoStations() {
		YCTMainpage main = openMainPageWithLbsIds();
		String ak = AppConfig.getMapApiKey();
		// A wrong key makes the search come back empty. The real key is restored in finally, since
		// AppConfig outlives this test.
		AppConfig.setMapApiKey("wrong-ak");
		try {
			final BusStationNearbyFragment station = openStationTab(main);
			// An empty answer leaves nothing to wait for in the list. The wait is therefore on a
			// search having been made and the progress view being hidden, and idling then flushes
			// any pending update.
			waitFor("the refused search", () -> station.lastSearchLocation != null
					&& station.getActivity().findViewById(R.id.progress_view).getVisibility() == View.GONE);
			idle();
			assertEquals(0, station.nearbyStations.size());
			assertEquals(0, nearbyList(station).getAdapter().getCount());
		} finally {
			AppConfig.setMapApiKey(ak);
		}
	}

	@Test
	public void fixListsNearbyStationsByDistanceWithTheirLines() {
		BusStationNearbyFragment station = openStationTab();
		waitForNearby(station, "市政府");
		assertEquals("市政府|1路, 2路, 101路\n人民公园|1路, 101路\n南洋广场|1路", stations(station));
		// The radius starts at 1000 metres and is shown in the top-right text.
		assertEquals("范围-1000米", ((TextView) station.getView().findViewById(R.id.app_top_right_textview)).getText().toString());

		// Row 1 is 人民公园, the second nearest.
		tapRow(nearbyList(station), 1);
		final BusStationLineInfoActivity lines = (BusStationLineInfoActivity) follow(station.getActivity());
		Intent intent = lines.getIntent();
		assertEquals("人民公园", intent.getStringExtra("stationname"));
		waitFor("the lines", () -> lines.nearbyStations.size() > 0);
		assertEquals("1路\n101路", rows((ListView) lines.findViewById(R.id.activity_comprehensivetravel_businfo_list)));
		// The distance extra is shown with an m suffix, whatever its value.
		assertEquals(intent.getStringExtra("distance") + "m",
				((TextView) lines.findViewById(R.id.activity_comprehensivetravel_businfo_distance)).getText().toString());
	}

	@Test
	public void mapModeShowsMarkersAndDraggingSearchesAgain() {
		final BusStationNearbyFragment station = openStationTab();
		waitForNearby(station, "市政府");
		station.getView().findViewById(R.id.mychoose_radioButton2).performClick();
		idle();
		assertEquals(View.VISIBLE, station.getView().findViewById(R.id.bus_station_nearby_layout_map).getVisibility());
		// The three stations and where I am.
		assertEquals(4, markers(station).size());

		// Moving the map to the first stop's coordinates and idling two seconds starts a search
		// around the new centre.
		map(station).performMapMove(new LatLng(31.4552, 121.1214));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitForNearby(station, "汽车客运站");
		assertEquals("汽车客运站|1路, 101路\n人民公园|1路, 101路", stations(station));
		// Two stations plus the location marker give 3.
		assertEquals(3, markers(station).size());
	}

	@Test
	public void radiusDialogChangesTheSearch() {
		final BusStationNearbyFragment station = openStationTab();
		waitForNearby(station, "市政府");
		station.getView().findViewById(R.id.app_top_right_textview).performClick();
		idle();
		RadioGroup group = (RadioGroup) station.radiusDialog.findViewById(R.id.call_taxi_radius_radioGroup);
		// radius_radiobutton1 is the 500 metre choice; within it only 市政府 remains.
		group.check(R.id.radius_radiobutton1);
		station.radiusDialog.findViewById(R.id.radius_setting_sure).performClick();
		waitFor("the smaller search", () -> station.nearbyStations.size() == 1
				&& station.nearbyStations.get(0).getDescription() != null);
		assertEquals("范围-500米", ((TextView) station.getView().findViewById(R.id.app_top_right_textview)).getText().toString());
		assertEquals("市政府|1路, 2路, 101路", stations(station));
	}

	@Test
	public void fixWithNoStationInRangeShowsOnlyHistory() {
		// North-east of the town, still in the city, more than a kilometre from any station.
		LocationClient.setTestLocation(31.50, 121.20);
		final BusStationNearbyFragment station = openStationTab();
		waitFor("the empty search", () -> station.lastSearchLocation != null
				&& station.getActivity().findViewById(R.id.progress_view).getVisibility() == View.GONE);
		idle();
		assertEquals(0, nearbyList(station).getAdapter().getCount());
		// At most the location marker remains; no station is shown.
		assertTrue(markers(station).size() <= 1);
	}
}
