/*
 * Exercises the flight screen's three tabs: a timetable between 上海 and a picked city, with its day
 * strip; departures and arrivals for a city; and airport buses with a detail screen. Cities come
 * from a picker screen started for a result, and pickCity launches it, taps a city and hands the
 * result back to the host. Answers arrive asynchronously, so the tests wait for the count text
 * ("共N趟") before reading rows.
 */
package com.welvitor.tct.flightQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.citylist.CityInfo;
import com.welvitor.tct.util.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Flights: the timetable between two cities, the airport's departures and arrivals, and the
 * airport buses.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightQueryTest extends AppTestBase {

	private FlightQueryActivity open() {
		return openTile("航班查询");
	}

	/** After a tap that opens the city picker: picks the city by name and brings the choice back. */
	private void pickCity(FlightQueryActivity host, String name) {
		// Must be called right after a tap that started the picker, because it takes the next
		// started-for-result intent from the host.
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		FlightQueryCityList picker = launch(started.intent);
		ListView list = (ListView) picker.findViewById(R.id.city_list);
		// If no city has that name, position stays -1; if several do, the last match wins.
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (name.equals(((CityInfo) list.getAdapter().getItem(i)).getName()))
				position = i;
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// Picking a city finishes the picker at once, so its result code and intent can be read
		// immediately.
		assertTrue(picker.isFinishing());
		shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idle();
	}

	/**
	 * Returns the names in adapter order, as the picker lists them.
	 */
	private static List<String> cityNames(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			names.add(((CityInfo) list.getAdapter().getItem(i)).getName());
		return names;
	}

	/**
	 * Child 0 is the fixed departure city 上海 and child 1 is the destination. The destination is
	 * picked by name, then the search button opens the results screen.
	 */
	private FlightQueryContent searchTimetable(FlightQueryActivity host, String to) {
		ViewGroup cities = (ViewGroup) host.findViewById(R.id.flightquery_time_ll1);
		assertEquals("上海", text(cities.getChildAt(0), R.id.item_textview2));
		cities.getChildAt(1).performClick();
		pickCity(host, to);
		assertEquals(to, text(cities.getChildAt(1), R.id.item_textview2));
		host.findViewById(R.id.flightquery_time_search_btn).performClick();
		return (FlightQueryContent) follow(host);
	}

	@Test
	public void timetableBetweenTwoCitiesWithTheDateStrip() {
		FlightQueryActivity host = open();
		assertEquals("航班时刻", text(host, R.id.app_title_textview));
		FlightQueryContent content = searchTimetable(host, "北京");
		TextView count = (TextView) content.findViewById(R.id.flightquery_tv_count);
		waitFor(() -> "共1趟".equals(count.getText().toString()));
		assertEquals("上海 — 北京", text(content, R.id.flightquery_tv_fromandto));
		ListView list = (ListView) content.findViewById(R.id.flightquery_content_list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("MU5101 东方航空", text(row, R.id.flightquery_flight_name));
		assertEquals("08:00", text(row, R.id.flightquery_take_off_time));
		assertEquals("北京首都T2", text(row, R.id.flightquery_arrive_airport_name));

		HorizontalListView strip = (HorizontalListView) content.findViewById(R.id.flightquery_content_data_list);
		// The day strip holds ten days, and the first one starts selected.
		assertEquals(10, strip.getAdapter().getCount());
		assertEquals(0, content.dayAdapter.getSelectedPosition());
		// The count is cleared first, so the wait below proves that a new answer arrived after the
		// day tap rather than seeing the old "共1趟".
		count.setText("");
		// Taps the third day (position 2), which moves the adapter's selection to 2.
		strip.performItemClick(strip.getChildAt(2), 2, 0);
		waitFor(() -> "共1趟".equals(count.getText().toString()));
		assertEquals(2, content.dayAdapter.getSelectedPosition());
		// The progress view is hidden again once the day's answer is shown.
		assertEquals(View.GONE, content.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void theCityPickerOffersCitiesWithAnAirportAndARouteWithoutFlightsShowsNone() {
		FlightQueryActivity host = open();
		((ViewGroup) host.findViewById(R.id.flightquery_time_ll1)).getChildAt(1).performClick();
		ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		FlightQueryCityList picker = launch(started.intent);
		List<String> names = cityNames((ListView) picker.findViewById(R.id.city_list));
		assertTrue(names.contains("厦门"));
		assertFalse(names.contains("苏州"));
		// Closed without a choice, so the host gets no result from this picker.
		close(picker);

		// The route 上海 to 厦门 has no flights: the count reads 共0趟 and the list is empty.
		FlightQueryContent content = searchTimetable(host, "厦门");
		TextView count = (TextView) content.findViewById(R.id.flightquery_tv_count);
		waitFor(() -> "共0趟".equals(count.getText().toString()));
		assertEquals(0, ((ListView) content.findViewById(R.id.flightquery_content_list)).getAdapter().getCount());
	}

	@Test
	public void departuresArrivalsAndAnotherCity() {
		FlightQueryActivity host = open();
		// Tab 1 holds departures and arrivals; it starts on departures, with three flights.
		showTab(host, 1);
		assertEquals("进出港动态", text(host, R.id.app_title_textview));
		TextView count = (TextView) host.findViewById(R.id.flight_trends_count);
		waitFor(() -> "共3趟".equals(count.getText().toString()));
		assertEquals("出发航班", text(host, R.id.flight_trends_station));
		// The date is shown as date(0) with each '-' replaced by '/'.
		assertEquals(date(0).replace('-', '/'), text(host, R.id.flight_trends_time));
		ExpandableListView list = (ExpandableListView) host.findViewById(R.id.expandableListView);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		View group = adapter.getGroupView(0, false, null, list);
		assertEquals("MU5101 东方航空", text(group, R.id.flight_trends_group_name));
		assertEquals("北京", text(group, R.id.flight_trends_group_city));
		assertEquals("08:00", text(group, R.id.flight_trends_group_time));

		// The second radio button switches to arrivals, which have two flights.
		host.findViewById(R.id.mychoose_radioButton2).performClick();
		waitFor(() -> "共2趟".equals(count.getText().toString()));
		assertEquals("到达航班", text(host, R.id.flight_trends_station));
		// After expanding group 0 and then group 1, group 0 is collapsed, so only one group stays
		// open at a time.
		list.expandGroup(0);
		list.expandGroup(1);
		assertFalse(list.isGroupExpanded(0));
		View detail = adapter.getChildView(0, 0, true, null, list);
		assertEquals("北京首都T3 → 上海虹桥T2", text(detail, R.id.child_start));
		assertEquals("计划到达：11:40", text(detail, R.id.child_plan));
		assertEquals("延误原因：流量控制", text(detail, R.id.child_reason));

		// The spinner opens the city picker; 深圳 has one flight.
		host.findViewById(R.id.flight_trends_spinner).performClick();
		pickCity(host, "深圳");
		waitFor(() -> "共1趟".equals(count.getText().toString()));
		assertEquals("HO1252 吉祥航空", text(adapter.getGroupView(0, false, null, list), R.id.flight_trends_group_name));

		host.findViewById(R.id.flight_trends_spinner).performClick();
		pickCity(host, "厦门");
		waitFor(() -> "共0趟".equals(count.getText().toString()));
		// The adapter taken before the city switches now reports zero groups, so the same adapter
		// object is refilled with each answer.
		assertEquals(0, adapter.getGroupCount());
	}

	@Test
	public void airportBusesAndABusDetail() {
		FlightQueryActivity host = open();
		// Tab 2 lists the airport buses; two lines are expected.
		showTab(host, 2);
		ListView list = (ListView) host.findViewById(R.id.flightquery_list_bus);
		waitFor(() -> list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("机场专线2号 汽车客运站—浦东机场", text(row, R.id.flight_bus_item_title));
		// Position 1 is the second line. The detail screen shows three rows: stops first, fare
		// third.
		list.performItemClick(row, 1, 1);
		Activity detail = follow(host);
		assertTrue(detail instanceof FlightQueryBusDetail);
		assertEquals("机场专线2号 汽车客运站—浦东机场", text(detail, R.id.flight_bus_detail_linename_textview));
		ViewGroup rows = (ViewGroup) detail.findViewById(R.id.flight_bus_detail_ll);
		assertEquals(3, rows.getChildCount());
		assertEquals("途经站点", text(rows.getChildAt(0), R.id.flight_bus_name));
		assertEquals("汽车客运站、万达广场、浦东机场T1、浦东机场T2", text(rows.getChildAt(0), R.id.flight_bus_line_name));
		assertEquals("60元", text(rows.getChildAt(2), R.id.flight_bus_line_name));
	}
}
