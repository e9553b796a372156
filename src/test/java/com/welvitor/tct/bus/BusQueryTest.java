/*
 * Drives the bus hub's three tabs, looked up by their fragment tags transfer, line and station. A
 * line search runs as text is typed into the line field. Its rows open the live bus with the
 * line's name and id, and opened lines feed a history shown whenever the field is empty. A station
 * search lists matching stations, and a row opens a detail screen of the lines passing there with
 * their next arrivals. Empty answers show an empty view with a retry for lines, or a toast for
 * stations.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The bus hub opened from the main page, and its line and station searches against the stand-in
 * server.
 */
public class BusQueryTest extends BusTestSupport {

	@Test
	public void hubOpensOnTransferAndEachTabShowsItsOwnPage() {
		BusQuery hub = openBusQuery();
		assertEquals("换乘查询,线路查询,站点查询", tabLabels(hub));
		assertTrue(page(hub, "transfer").isVisible());
		assertEquals("换乘查询", ((TextView) page(hub, "transfer").getView().findViewById(R.id.app_title_textview)).getText().toString());

		// Index 1 is the line tab; showing it hides the transfer page rather than removing it, so
		// both pages stay findable by tag.
		showTab(hub, 1);
		assertTrue(page(hub, "line").isVisible());
		assertTrue(page(hub, "transfer").isHidden());
	}

	@Test
	public void lineSearchOpensLiveBusAndIsRemembered() {
		BusQuery hub = openBusQuery();
		LineQueryFragment line = searchLine(hub, "1路");
		ListView results = (ListView) line.getView().findViewById(R.id.lv_line_info);
		// One line per row, its texts joined by |. The query 1路 also matches 101路, which comes
		// second.
		assertEquals("1路|汽车客运站|至|万达广场\n101路|汽车客运站|至|高铁站", rows(results));
		tapRow(results, 0);
		// The tapped row's line name and id travel as extras; L001 is the id the history row must
		// give again later.
		Intent live = started(hub, BusQuery_LiveBus.class);
		assertEquals("1路", live.getStringExtra("line_name"));
		assertEquals("L001", live.getStringExtra("line_id"));

		// Back from the live bus with the field emptied, the line is in the history.
		pauseAndResume(hub);
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_line_edit)).setText("");
		// Emptying the field switches the page from results to history, which after the pause and
		// resume holds the line just opened.
		ListView history = (ListView) line.getView().findViewById(R.id.history_list);
		assertEquals("1路", rows(history));
		tapRow(history, 0);
		assertEquals("L001", started(hub, BusQuery_LiveBus.class).getStringExtra("line_id"));
	}

	@Test
	public void lineWithNoResultOffersRetry() {
		BusQuery hub = openBusQuery();
		showTab(hub, 1);
		final View page = page(hub, "line").getView();
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_line_edit)).setText("999");
		// No button press is needed: setting the text alone starts the search. 999 matches
		// nothing, so the empty view appears and the list adapter holds zero rows.
		waitFor("the empty answer", () -> page.findViewById(R.id.line_result_empty).getVisibility() == View.VISIBLE);
		assertEquals(0, ((ListView) page.findViewById(R.id.lv_line_info)).getAdapter().getCount());

		// Retry shows the loading view at once, before any answer, and then the same empty answer
		// comes back.
		page.findViewById(R.id.line_result_retry).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.line_result_loading).getVisibility());
		waitFor("the answer again", () -> page.findViewById(R.id.line_result_empty).getVisibility() == View.VISIBLE);
	}

	@Test
	public void emptyLineFieldShowsHistoryWithoutQuery() {
		BusQuery hub = openBusQuery();
		showTab(hub, 1);
		View page = page(hub, "line").getView();
		// With the field empty the button runs no search. Visibility is switched on the lists'
		// parent containers, so those are what is checked.
		page.findViewById(R.id.busquery_line_button).performClick();
		assertEquals(View.GONE, ((View) page.findViewById(R.id.lv_line_info).getParent()).getVisibility());
		assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.history_list).getParent()).getVisibility());
	}

	@Test
	public void stationSearchOpensDetailWithLinesAndEstimates() {
		BusQuery hub = openBusQuery();
		showTab(hub, 2);
		final BusStationNearbyFragment station = (BusStationNearbyFragment) page(hub, "station");
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_station_edit)).setText("市政");
		// stationList is the fragment's own list of found stations, filled when the answer
		// arrives; 市政 finds only 市政府.
		waitFor("the stations", () -> station.stationList.size() > 0);
		ListView found = (ListView) station.stationListPanel.getView().findViewById(R.id.lv_station_info);
		assertEquals("市政府", rows(found));
		tapRow(found, 0);
		final BusQuery_StationDetail detail = (BusQuery_StationDetail) follow(hub);
		assertEquals("市政府", detail.getIntent().getStringExtra("stationname"));

		waitFor("the lines at the station", () -> detail.stationInfos.size() > 0);
		// Three lines stop at 市政府, the same 1路, 2路 and 101路 the nearby search lists for it.
		assertEquals("共3条线路", ((TextView) detail.findViewById(R.id.tv_line_count)).getText().toString());
		ListView lines = (ListView) detail.findViewById(R.id.busquery_station_list);
		// 1路 passes both ways: forward a bus stands one stop before, back one arrives two stops away.
		assertEquals("1路|汽车客运站-万达广场|1站, 约2分钟|万达广场-汽车客运站|2站, 约5分钟",
				rows(lines).split("\n")[0]);
		// Row 1 is 2路. Besides its name and id, the live bus gets flagsx set to 1, which the
		// default of 0 passed to getIntExtra could not match if the extra were missing.
		tapRow(lines, 1);
		Intent live = started(detail, BusQuery_LiveBus.class);
		assertEquals("2路", live.getStringExtra("line_name"));
		assertEquals("L002", live.getStringExtra("line_id"));
		assertEquals(1, live.getIntExtra("flagsx", 0));
	}

	@Test
	public void unknownStationIsReported() {
		BusQuery hub = openBusQuery();
		showTab(hub, 2);
		final BusStationNearbyFragment station = (BusStationNearbyFragment) page(hub, "station");
		((EditTextBlueWithDel) hub.findViewById(R.id.busquery_station_edit)).setText("火星");
		waitFor("the answer", () -> "抱歉，没有找到相关站点".equals(ShadowToast.getTextOfLatestToast()));
		// The toast is the only sign of the empty answer; the found list stays at zero.
		assertEquals(0, station.stationList.size());
	}
}
