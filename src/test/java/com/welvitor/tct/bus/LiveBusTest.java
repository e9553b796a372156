package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.FeedbackActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The live bus of a line: stations and vehicles, next buses at a station, direction, refresh,
 * polling, collecting a station, feedback and the reminder settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBusTest extends BusTestSupport {

	static Intent lineOne() {
		Bundle bundle = new Bundle();
		bundle.putString("line_name", "1路");
		bundle.putString("line_id", "L001");
		return extras(BusQuery_LiveBus.class, bundle);
	}

	static BusQuery_LiveBus openLineOne() throws Exception {
		return waitForLine(Robolectric.buildActivity(BusQuery_LiveBus.class, lineOne()).setup());
	}

	static BusQuery_LiveBus waitForLine(ActivityController<BusQuery_LiveBus> controller) throws Exception {
		final BusQuery_LiveBus live = controller.get();
		waitFor("the line", () -> live.stations.size() > 0 && live.stations.get(1).getState() != null
				&& live.stations.get(1).getState().length() > 0);
		return live;
	}

	static ListView stationList(BusQuery_LiveBus live) {
		return (ListView) live.findViewById(R.id.busquery_live_lv);
	}

	static String text(BusQuery_LiveBus live, int id) {
		return ((TextView) live.findViewById(id)).getText().toString();
	}

	@Test
	public void showsStationsAndVehiclesAndNextBusesOfAStation() throws Exception {
		ActivityController<BusQuery_LiveBus> controller = Robolectric.buildActivity(BusQuery_LiveBus.class, lineOne()).setup();
		final BusQuery_LiveBus live = waitForLine(controller);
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
		String opened = texts(stationList(live).getAdapter().getView(2, null, stationList(live)));
		assertTrue(opened, opened.contains("下一辆: 1站, 约2分钟|下下辆: 暂无车辆"));

		// Polled while shown, not while away.
		assertTrue(live.refreshHandler.hasMessages(2));
		controller.pause();
		assertFalse(live.refreshHandler.hasMessages(2));
	}

	@Test
	public void directionToggleAndRefreshReloadTheLine() throws Exception {
		final BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_change).performClick();
		waitFor("the way back", () -> "万达广场".equals(text(live, R.id.busquery_live_line_start)));
		assertEquals("汽车客运站", text(live, R.id.busquery_live_line_end));
		// On the way back one bus is arriving at the first stop.
		waitFor("its vehicles", () -> "到站".equals(live.stations.get(0).getState()));

		live.findViewById(R.id.busquery_live_line_refresh).performClick();
		assertEquals(View.VISIBLE, live.findViewById(R.id.progress_view).getVisibility());
		waitFor("the refresh", () -> live.findViewById(R.id.progress_view).getVisibility() == View.GONE);
		assertEquals("到站", live.stations.get(0).getState());
	}

	@Test
	public void collectingAStationAsksToLogInThenCollectsAndUncollects() throws Exception {
		final BusQuery_LiveBus live = openLineOne();
		tapRow(stationList(live), 2);
		tapCollect(live, 2);
		waitFor("the login prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(live.getString(R.string.confirm_login), shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		final SignInActivity signIn = launch(SignInActivity.class, startedFrom(live, SignInActivity.class));
		((EditText) signIn.findViewById(R.id.edt_common1)).setText("demo");
		((EditText) signIn.findViewById(R.id.edt_common2)).setText("abc123");
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("the login", signIn::isFinishing);

		tapCollect(live, 2);
		waitFor("the collected star", () -> live.stations.get(2).isCollect());
		tapCollect(live, 2);
		waitFor("the star taken off", () -> !live.stations.get(2).isCollect());
	}

	@Test
	public void feedbackButtonOpensFeedback() throws Exception {
		BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_feedback).performClick();
		startedFrom(live, FeedbackActivity.class);
	}

	/** Taps the star of the opened station row. */
	static void tapCollect(BusQuery_LiveBus live, int position) {
		ListView list = stationList(live);
		View row = list.getAdapter().getView(position, null, list);
		row.findViewById(R.id.busquery_collect_image).performClick();
		idle();
	}
}
