/*
 * Opens the live bus of 1路 and checks its header, its five station rows and what taps on them do.
 * A row opens its next two buses, and the direction button reloads the line the other way. The
 * refresh button reloads with a progress view, and the star collects a station after a sign-in.
 * Polling runs on refreshHandler as message 2 while the screen is shown, and a station's ads fall
 * back to the line's ads.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvitor.tct.FeedbackActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.RealTimeBusAdInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The live bus of a line: stations and vehicles, next buses at a station, direction, refresh,
 * polling, collecting a station and feedback.
 */
public class LiveBusTest extends BusTestSupport {

	@Test
	public void showsStationsAndVehiclesAndNextBusesOfAStation() {
		final BusQuery_LiveBus live = openLineOne();
		assertEquals("1路", text(live, R.id.busquery_live_line_name));
		assertEquals("(06:00-21:00)", text(live, R.id.busquery_live_line_time));
		assertEquals("汽车客运站", text(live, R.id.busquery_live_line_start));
		assertEquals("万达广场", text(live, R.id.busquery_live_line_end));
		// A bus stands at stop 2 and another is on its way to stop 4.
		String[] rows = rows(stationList(live)).split("\n");
		assertEquals(5, rows.length);
		assertEquals("1|汽车客运站", rows[0]);
		assertEquals("2|人民公园|出站", rows[1]);
		assertEquals("4|南洋广场|进站", rows[3]);

		tapRow(stationList(live), 2);
		waitFor("the next buses", () -> live.stations.get(2).getNextStation() != null);
		// Read from a freshly built row, so it shows the station's next buses once they are
		// fetched. Only one bus is coming, so the one after it reads 暂无车辆.
		String opened = texts(stationList(live).getAdapter().getView(2, null, stationList(live)));
		assertTrue(opened, opened.contains("下一辆: 1站, 约2分钟|下下辆: 暂无车辆"));

		// Polled while shown, not while away.
		assertTrue(live.refreshHandler.hasMessages(2));
		close(live);
		assertFalse(live.refreshHandler.hasMessages(2));
	}

	@Test
	public void aStationWithAnEmptyAdListTakesTheLineAd() {
		BusQuery_LiveBus live = openLineOne();
		RealTimeBusAdInfo lineAd = new RealTimeBusAdInfo();
		// Edits the loaded line directly and applies it again, so no server answer is involved:
		// the line gets one ad and station 0 an empty ad list.
		live.lineInfo.setADV_LINE(new ArrayList<RealTimeBusAdInfo>(Arrays.asList(lineAd)));
		live.lineInfo.getStations().get(0).setADV_STATION(new ArrayList<RealTimeBusAdInfo>());
		live.applyLineInfo(live.lineInfo);
		// The same object, not an equal copy: the station with an empty list takes the line's ad
		// itself.
		assertSame(lineAd, live.stations.get(0).getADV());
	}

	@Test
	public void directionToggleAndRefreshReloadTheLine() {
		final BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_change).performClick();
		waitFor("the way back", () -> "万达广场".equals(text(live, R.id.busquery_live_line_start)));
		assertEquals("汽车客运站", text(live, R.id.busquery_live_line_end));
		// On the way back one bus is arriving at the first stop.
		waitFor("its vehicles", () -> "到站".equals(live.stations.get(0).getState()));

		live.findViewById(R.id.busquery_live_line_refresh).performClick();
		assertEquals(View.VISIBLE, live.findViewById(R.id.progress_view).getVisibility());
		waitFor("the refresh", () -> live.findViewById(R.id.progress_view).getVisibility() == View.GONE);
		// After the refresh the way back is still shown, so stop 1 keeps its 到站 bus.
		assertEquals("到站", live.stations.get(0).getState());
	}

	@Test
	public void collectingAStationAsksToLogInThenCollectsAndUncollects() {
		final BusQuery_LiveBus live = openLineOne();
		// Row 2 is opened first, so that its collect star is part of the rebuilt row.
		tapRow(stationList(live), 2);
		tapInRow(live, 2, R.id.busquery_collect_image);
		waitFor("the login prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Unsigned, the star only prompts. The intent taken from the prompt is launched and signed
		// into before the star is tapped again.
		signIn(launch(signInFromThePrompt(live)), "demo", "abc123");

		tapInRow(live, 2, R.id.busquery_collect_image);
		// Each tap flips the station's collected state once the answer arrives, first on and then
		// off.
		waitFor("the collected star", () -> live.stations.get(2).isCollect());
		tapInRow(live, 2, R.id.busquery_collect_image);
		waitFor("the star taken off", () -> !live.stations.get(2).isCollect());
	}

	@Test
	public void feedbackButtonOpensFeedback() {
		BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_feedback).performClick();
		started(live, FeedbackActivity.class);
	}
}
