/*
 * Drives the coach-ticket form opened from its tile. Each station row starts a picker for a
 * result; the test launches that picker itself and hands its result back to the form. The date row
 * opens a wheel popup, and the search button starts PassengerTicketActivity, which lists the
 * shifts and a strip of dates whose selection reloads the list. The tests also cover the route
 * history kept between two openings of the form, a route with no shifts, and the toasts when a
 * station is missing.
 */
package com.welvitor.tct.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.HorizontalListView;
import com.welvitor.tct.util.view.date.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/**
 * Coach tickets: stations from the server, a date, the shifts of a day with the date strip, and
 * the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerTest extends AppTestBase {

	private PassengerSearchActivity open() {
		return openTile("长途客运");
	}

	/**
	 * Row 0 shows a city, 1 the departure station, 2 the arrival station and 3 the date; the
	 * station rows carry the station code as their tag.
	 */
	private static TextView row(PassengerSearchActivity form, int index) {
		return form.getItemView(index);
	}

	/** Taps a form row, picks the station with this name in the picker and brings the choice back. */
	private void pickStation(PassengerSearchActivity form, int index, String filter, String name) {
		((ViewGroup) form.findViewById(R.id.passenger_ll)).getChildAt(index).performClick();
		// Robolectric does not run started activities, so the picker is launched from the recorded
		// intent and its result is delivered by hand with receiveResult; without that the form row
		// would not change.
		ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
		PassengerEndCityActivity picker = launch(started.intent);
		ListView list = (ListView) picker.findViewById(R.id.passenger_end_city_listview);
		// Filtering waits for the station list to load so that the filter applies to the loaded
		// rows.
		waitFor(() -> list.getAdapter().getCount() > 0);
		if (filter != null)
			((EditTextBlueWithDel) picker.findViewById(R.id.search_edit)).setText(filter);
		// The last row whose text equals the name wins; if none matches, position stays -1, so the
		// name must be one that the picker shows after the filter.
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View item = list.getAdapter().getView(i, null, list);
			if (name.equals(((TextView) item.findViewById(R.id.passenger_end_city_item)).getText().toString()))
				position = i;
		}
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		// A pick finishes the picker at once, with its result already set for the hand-over below.
		assertTrue(picker.isFinishing());
		shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private static boolean isTicketScreen(Intent intent) {
		// The class name of the component tells the ticket screen apart from the pickers the form
		// also starts.
		return intent != null && PassengerTicketActivity.class.getName().equals(intent.getComponent().getClassName());
	}

	/** Whether the form started the ticket screen (the pickers it started are passed over). */
	private static boolean ticketsStarted(PassengerSearchActivity form) {
		// Drains the queue of started activities, consuming every intent, so nothing is left for a
		// later peek or follow.
		Intent next;
		while ((next = shadowOf(form).getNextStartedActivity()) != null)
			if (isTicketScreen(next))
				return true;
		return false;
	}

	@Test
	public void stationsAndDateFindTheShiftsAndTheStripLoadsAnotherDay() {
		PassengerSearchActivity form = open();
		assertEquals("苏州市", row(form, 0).getText().toString());

		pickStation(form, 1, null, "汽车客运站");
		assertEquals("汽车客运站", row(form, 1).getText().toString());
		assertEquals("TC01", row(form, 1).getTag());
		// The arrival list is filtered by SHCT before picking, while the departure pick needs no
		// filter.
		pickStation(form, 2, "SHCT", "上海长途客运总站");
		assertEquals("上海长途客运总站", row(form, 2).getText().toString());

		((ViewGroup) form.findViewById(R.id.passenger_ll)).getChildAt(3).performClick();
		PopupWindow picker = latestPopup();
		WheelView wheel = (WheelView) picker.getContentView().findViewById(R.id.sell_date_whellview);
		// Wheel index 1 is the date(1) day, and the ticket screen's strip later opens with
		// position 1 selected.
		wheel.setCurrentItem(1);
		picker.getContentView().findViewById(R.id.date_sure_btn).performClick();
		assertTrue(row(form, 3).getText().toString().startsWith(date(1)));

		form.findViewById(R.id.passenger_search_btn).performClick();
		// Peeking leaves the intent in the queue so that follow can launch the ticket screen from
		// it.
		waitFor(() -> isTicketScreen(shadowOf(form).peekNextStartedActivity()));
		PassengerTicketActivity tickets = (PassengerTicketActivity) follow(form);
		assertEquals("汽车客运站-上海长途客运总站", ((TextView) tickets.findViewById(R.id.app_title_textview)).getText().toString());
		ListView list = (ListView) tickets.findViewById(R.id.passenger_list_view);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("07:30", text(list, 0, R.id.ticket_time_textview));
		assertEquals("汽车客运站", text(list, 0, R.id.ticket_start_station_textview));
		assertEquals("大型高一(TC0730)", text(list, 0, R.id.bus_code));
		assertEquals("￥38", text(list, 0, R.id.ticket_price_textview));
		// The first shift's seat count is kept so that the reload after the strip tap can be seen
		// by its change, while the shift count stays at 2.
		String seats = text(list, 0, R.id.bus_ticket_count);

		HorizontalListView strip = (HorizontalListView) tickets.findViewById(R.id.passenger_data_list);
		assertEquals(10, strip.getAdapter().getCount());
		assertEquals(1, tickets.dateAdapter.getSelectedPosition());
		// Strip position 3 is another day; the selection must move from 1 to 3, and the progress
		// view must be hidden once the reload ends.
		strip.performItemClick(strip.getChildAt(3), 3, 0);
		waitFor(() -> !seats.equals(text(list, 0, R.id.bus_ticket_count)));
		assertEquals(3, tickets.dateAdapter.getSelectedPosition());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, tickets.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void theHistoryRefillsTheForm() {
		PassengerSearchActivity form = open();
		pickStation(form, 1, null, "汽车客运站");
		pickStation(form, 2, null, "南京汽车客运站");
		form.findViewById(R.id.passenger_search_btn).performClick();
		waitFor(() -> isTicketScreen(shadowOf(form).peekNextStartedActivity()));
		// The route shows up in the history although the ticket screen was never launched, so the
		// search itself records it.
		close(form);

		PassengerSearchActivity again = open();
		again.findViewById(R.id.passenger_history_route).performClick();
		ViewGroup history = (ViewGroup) again.findViewById(R.id.passenger_history_route_ll);
		// Each history entry is a group whose first child shows the arrival station. Tapping it
		// refills both station rows, restores the departure code, and empties the history list.
		TextView cell = (TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0);
		assertEquals("南京汽车客运站", cell.getText().toString());
		cell.performClick();
		assertEquals("汽车客运站", row(again, 1).getText().toString());
		assertEquals("TC01", row(again, 1).getTag());
		assertEquals("南京汽车客运站", row(again, 2).getText().toString());
		assertEquals(0, history.getChildCount());
	}

	@Test
	public void aRouteWithoutShiftsSaysSo() {
		PassengerSearchActivity form = open();
		pickStation(form, 1, null, "汽车南站");
		pickStation(form, 2, null, "上海长途客运总站");
		form.findViewById(R.id.passenger_search_btn).performClick();
		waitFor(() -> "没有查询到该线路的班次".equals(ShadowToast.getTextOfLatestToast()));
		// Only pickers may have been started, never the ticket screen, and the progress view must
		// be hidden after the failed search.
		assertFalse(ticketsStarted(form));
		assertEquals(View.GONE, form.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void aSearchNeedsTheStations() {
		PassengerSearchActivity form = open();
		form.findViewById(R.id.passenger_search_btn).performClick();
		// Missing stations are reported in order: departure first, then arrival once the departure
		// is set.
		assertEquals("请选择出发站", ShadowToast.getTextOfLatestToast());
		pickStation(form, 1, null, "汽车客运站");
		form.findViewById(R.id.passenger_search_btn).performClick();
		assertEquals("请选择到达站", ShadowToast.getTextOfLatestToast());
		assertFalse(ticketsStarted(form));
	}
}
