/*
 * Covers the public-transport tab of travel planning and the city picker. openPublic fetches the
 * fragment and stores its view in page, which destination, departure and list read, so every test
 * calls it first; it waits until the server's station list has set the default destination. A
 * query starts RoutePlanList with the start and end names, coordinates, city and travel type as
 * extras, which the tests read back. Departures picked on the map come back through receiveResult
 * on the travel activity, carrying the extras the map screen would return.
 */
package com.welvitor.tct.travelPlanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.transfersearch.RoutePlanList;
import com.welvitor.tct.citylist.CityList;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.travelPlanning.publicTraffic.PublicTrafficFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Public transport: a departure (typed, from the history or the choices) to a station of the
 * server's list, then the transit plans; the destination city from the city picker.
 */
public class PublicTrafficTest extends TravelTestSupport {

	/**
	 * Root view of the public fragment, set by openPublic and null until it runs.
	 */
	private View page;

	private PublicTrafficFragment openPublic(TravelPlanningMainActivity travel) {
		PublicTrafficFragment fragment = (PublicTrafficFragment) tab(travel, "public");
		page = fragment.getView();
		// The first bus station of the server's list is the destination until another is chosen.
		waitFor(() -> "汽车客运站".equals(destination().getText().toString()));
		return fragment;
	}

	private TextView destination() {
		return (TextView) page.findViewById(R.id.travel_planning_destination);
	}

	private EditText departure() {
		return (EditText) page.findViewById(R.id.travel_planning_departure);
	}

	private ListView list() {
		return (ListView) page.findViewById(R.id.travel_public_traffic_list);
	}

	/** A typed departure to another station: the plans, and the departure kept in the history. */
	@Test
	public void typedDepartureToStationGivesTransitPlans() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		openPublic(travel);

		page.findViewById(R.id.travel_planning_endCity_layout).performClick();
		ListView stations = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		// The station popup lists both of the server's stations in its order.
		assertEquals("汽车客运站\n汽车南站", rows(stations));
		tapRow(stations, 1);
		assertEquals("汽车南站", destination().getText().toString());

		departure().requestFocus();
		departure().setText("人民公园");
		// The list's adapter can still be null right after typing, so it is checked before the
		// rows are read.
		waitFor(() -> list().getAdapter() != null && rows(list()).startsWith("人民公园"));
		tapRow(list(), 0);
		query(travel);

		RoutePlanList plans = (RoutePlanList) follow(travel);
		Intent intent = plans.getIntent();
		assertEquals("人民公园", intent.getStringExtra("start"));
		assertEquals("汽车南站", intent.getStringExtra("end"));
		// The start coordinates come from the chosen suggestion and the end from the station list,
		// compared to within 1e-9.
		assertEquals(31.4601, intent.getDoubleExtra("startLat", 0), 1e-9);
		assertEquals(31.4410, intent.getDoubleExtra("endLat", 0), 1e-9);
		assertEquals(121.1350, intent.getDoubleExtra("endLng", 0), 1e-9);
		assertEquals("苏州市", intent.getStringExtra("cityName"));
		assertEquals("汽车", intent.getStringExtra("travelType"));
		assertEquals("汽车南站", intent.getStringExtra("endCity"));
		ListView planList = (ListView) plans.findViewById(R.id.route_plan_list);
		waitFor(() -> planList.getAdapter().getCount() > 0);

		pauseAndResume(travel);
		// After pause and resume, the typed departure leads the history list.
		assertTrue(rows(list()), rows(list()).startsWith("人民公园"));
		// With text in the field, the departure button clears it; the first history row then fills
		// back both the name and its LatLng tag.
		page.findViewById(R.id.travel_planning_departure_btn).performClick();
		assertEquals("", departure().getText().toString());
		tapRow(list(), 0);
		assertEquals("人民公园", departure().getText().toString());
		assertEquals(new LatLng(31.4601, 121.1295), departure().getTag());
	}

	/** "My location" from the choices: the fix's city is the default city, so the plans open. */
	@Test
	public void myLocationDeparture() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		openPublic(travel);
		// With the field empty, the same button opens the choices popup instead of clearing.
		departure().setText(null);
		page.findViewById(R.id.travel_planning_departure_btn).performClick();
		ListView choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		tapRow(choices, 0);
		assertEquals("我的位置", departure().getText().toString());
		query(travel);
		Intent intent = started(travel, RoutePlanList.class);
		// The start latitude sent is the activity's current location.
		assertEquals(travel.getCurrentLocation().latitude, intent.getDoubleExtra("startLat", 0), 1e-9);
	}

	/** A departure picked on the map outside the city, an empty departure, and no plan at all. */
	@Test
	public void departureRules() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		openPublic(travel);
		departure().setText(null);
		query(travel);
		assertEquals("请输入出发地", lastAlert());

		page.findViewById(R.id.travel_planning_departure_btn).performClick();
		ListView choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		// Row 3 of the choices starts MapCommonActivity for a result.
		tapRow(choices, 3);
		ShadowActivity.IntentForResult pick = shadowOf(travel).getNextStartedActivityForResult();
		assertEquals(MapCommonActivity.class.getName(), pick.intent.getComponent().getClassName());
		// Robolectric records the map request as a started activity too; taking it here leaves the
		// plan list as the next one follow finds.
		shadowOf(travel).getNextStartedActivity();
		// A point far from every bus line (still in the city): the plan list says there is none.
		shadowOf(travel).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", "31.6200")
				.putExtra("longtitude", "121.3000").putExtra("street", "沿江公路").putExtra("district", "太仓市")
				.putExtra("city", "苏州市"));
		// Runs the result handling posted to the main looper before the field is read.
		idle();
		assertEquals("沿江公路", departure().getText().toString());
		query(travel);
		RoutePlanList plans = (RoutePlanList) follow(travel);
		waitFor(() -> plans.findViewById(R.id.travel_emptyPromptText).getVisibility() == View.VISIBLE);
		assertEquals(0, ((ListView) plans.findViewById(R.id.route_plan_list)).getAdapter().getCount());

		page.findViewById(R.id.travel_planning_departure_btn).performClick();
		// The first tap clears the field and the second, on an empty field, opens the choices.
		page.findViewById(R.id.travel_planning_departure_btn).performClick();
		choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		tapRow(choices, 3);
		pick = shadowOf(travel).getNextStartedActivityForResult();
		shadowOf(travel).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", "31.2304")
				.putExtra("longtitude", "121.4737").putExtra("street", "南京东路").putExtra("district", "黄浦区")
				.putExtra("city", "上海市"));
		idle();
		// A point in another city is refused with an alert rather than opening any plans.
		assertEquals("目前只支持苏州市内的出行规划", lastAlert());
	}

	/** The city picker: by initials, by name and by the letter bar; the chosen city is the destination. */
	@Test
	public void destinationCityFromThePicker() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		openPublic(travel);

		page.findViewById(R.id.travel_planning_city_btn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(travel).getNextStartedActivityForResult();
		assertEquals(CityList.class.getName(), request.intent.getComponent().getClassName());
		CityList picker = launch(request.intent);
		ListView cities = (ListView) picker.findViewById(R.id.city_list);
		// The list begins with the hot-city section.
		assertTrue(rows(cities), rows(cities).startsWith("热门城市|北京"));

		// The letter bar jumps to the first city of a letter.
		View letters = picker.findViewById(R.id.cityLetterListView);
		float y = letters.getHeight() * (2 + 18 + 0.5f) / 28; // "S", after 历 and 热
		long t = SystemClock.uptimeMillis();
		// A DOWN and an UP at the same point and time make a tap on the letter bar.
		letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
		letters.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, y, 0));
		assertEquals("S", ((com.welvitor.tct.citylist.CityInfo) cities.getAdapter()
				.getItem(cities.getSelectedItemPosition())).getInitial());

		EditText search = (EditText) picker.findViewById(R.id.city_editText);
		ListView found = (ListView) picker.findViewById(R.id.cityList_searchlist);
		// A Latin letter matches cities by their initials and shows the search list; a Chinese
		// character then narrows it by name.
		search.setText("s");
		assertEquals(View.VISIBLE, found.getVisibility());
		assertEquals("上海\n深圳\n苏州\n沈阳", rows(found));
		search.setText("上");
		assertEquals("上海", rows(found));
		tapRow(found, 0);
		// Tapping a found city finishes the picker with RESULT_OK; its result intent is handed to
		// the travel activity by hand, as the system would.
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		shadowOf(travel).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		idle();
		assertEquals("上海", destination().getText().toString());

		// Chosen cities come first next time.
		CityList again = launch(new Intent(travel, CityList.class));
		// A new picker lists the chosen city first, under the history section.
		assertTrue(rows((ListView) again.findViewById(R.id.city_list)).startsWith("历史选择|上海"));
	}
}
