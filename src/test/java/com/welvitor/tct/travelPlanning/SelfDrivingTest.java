/*
 * Drives the self-driving tab of the travel-planning screen under Robolectric. Each test opens the
 * screen, selects the "self" tab, and fills start and end by typing, from the choices popup or
 * from a map pick. It then presses the query button and checks the DrivingRoutePlanList that this
 * starts. Other tests launch that plan list straight from an Intent, through
 * plansFromCentreToPark, to cover the three policy tabs, road collection and the no-route case.
 * Each chosen place is checked both as the field's text and as the LatLng kept in its tag, and
 * waitFor covers the suggestions, plans and geocoding that arrive later.
 */
package com.welvitor.tct.travelPlanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.travelPlanning.publicTraffic.SelfDrivingFragment;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Self-driving: the start and end, the driving plans of the three policies, a plan on the map,
 * and the roads of a plan collected.
 */
public class SelfDrivingTest extends TravelTestSupport {

	/**
	 * Casts the view with this id in the fragment's own layout; callers get the fragment from
	 * tab(), which has selected and idled the tab, so getView() is already there.
	 */
	private EditText field(SelfDrivingFragment self, int id) {
		return (EditText) self.getView().findViewById(id);
	}

	/** My location to a typed place: the plans, fastest first, the steps of one, and it on the map. */
	@Test
	public void myLocationToTypedPlaceGivesDrivingPlans() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		SelfDrivingFragment self = (SelfDrivingFragment) tab(travel, "self");
		EditText end = field(self, R.id.endAddress);
		ListView list = (ListView) self.getView().findViewById(R.id.travel_list);
		// The start field begins filled with the current-location label, so only the end needs
		// typing before a query.
		assertEquals("我的位置", field(self, R.id.startAddress).getText().toString());

		// The field is focused before the text is set, as in real typing; the matching suggestions
		// then show in travel_list, checked by their first row.
		end.requestFocus();
		end.setText("人民公园");
		waitFor(() -> rows(list).startsWith("人民公园"));
		// Tapping the first suggestion stores its coordinates in the end field's tag; the same
		// 31.4601, 121.1295 are reused as endLat and endLng in plansFromCentreToPark.
		tapRow(list, 0);
		assertEquals(new LatLng(31.4601, 121.1295), end.getTag());

		// query() clicks the title-bar button and idles, and follow() then gives the
		// DrivingRoutePlanList that the click started.
		query(travel);
		DrivingRoutePlanList plans = (DrivingRoutePlanList) follow(travel);
		assertEquals("从 我的位置 到 人民公园",
				((android.widget.TextView) plans.findViewById(R.id.driving_route_title)).getText().toString());
		// The time list belongs to the first policy tab; its adapter is set only when the plans
		// come back, hence the wait.
		ExpandableListView timeList = plans.timeListView;
		waitFor(() -> timeList.getExpandableListAdapter() != null);
		// Two plans for this policy: the group row shows the plan's time and distance, and the
		// child row shows start, three numbered steps and end, compared as '|'-joined texts.
		assertEquals(2, timeList.getExpandableListAdapter().getGroupCount());
		assertEquals("方案1|1分钟 , 1.2公里",
				texts(timeList.getExpandableListAdapter().getGroupView(0, false, null, timeList)));
		assertEquals("起点|我的位置|1) 从起点向西出发，沿上海东路行驶337米|2) 沿上海东路继续向西行驶337米"
				+ "|3) 左转进入人民路，向南行驶510米，到达终点|终点|人民公园",
				texts(timeList.getExpandableListAdapter().getChildView(0, 0, true, null, timeList)));

		// The other policies are planned when their tabs are chosen.
		plans.findViewById(R.id.view_pager_tab2_textView).performClick();
		// Selecting tab 2, and then tab 3, is what starts the distance and fee plans, so each
		// adapter is awaited after its own click.
		waitFor(() -> plans.distanceListView.getExpandableListAdapter() != null);
		plans.findViewById(R.id.view_pager_tab3_textView).performClick();
		waitFor(() -> plans.feeListView.getExpandableListAdapter() != null);

		// On the plan list the title-bar button opens the route map of the current plan;
		// plan_index 0 is the first plan of the time tab.
		plans.findViewById(R.id.app_right_textview).performClick();
		DrivingRouteMap map = (DrivingRouteMap) follow(plans);
		assertEquals(0, map.getIntent().getIntExtra("plan_index", -1));
		// A Polyline among the map's overlays shows that the route was drawn.
		assertTrue(map(map, R.id.route_bmapView).getOverlays().stream().anyMatch(o -> o instanceof Polyline));

		// The route is kept in the history, shown while the fields are not typed in.
		pauseAndResume(travel);
		// After pause and resume, the history rows begin with the queried pair, start then end;
		// the message argument prints all rows if the check fails.
		assertTrue(rows(list), rows(list).startsWith("我的位置|人民公园"));
	}

	/** Start and end from the choices: a point on the map, and home once it is set. */
	@Test
	public void startOnTheMapEndAtHome() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		SelfDrivingFragment self = (SelfDrivingFragment) tab(travel, "self");
		EditText start = field(self, R.id.startAddress);
		EditText end = field(self, R.id.endAddress);

		// A filled field's button clears it; an empty one offers the choices.
		self.getView().findViewById(R.id.travelplanning_start_address_button).performClick();
		// The start field held its default, so the first click clears it; the second click, on the
		// now empty field, opens the choices popup.
		assertEquals("", start.getText().toString());
		self.getView().findViewById(R.id.travelplanning_start_address_button).performClick();
		ListView choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		// Four choices in a fixed order, so index 1 is home and index 3 is the map pick.
		assertEquals("我的位置\n我的家\n我的公司\n地图选点", rows(choices));
		tapRow(choices, 3);
		// Built right after the tap so it captures the activity-for-result that the tap started;
		// its constructor fails if there is none.
		ShadowActivityResult pick = new ShadowActivityResult(travel);
		assertEquals(MapCommonActivity.class.getName(), pick.intent().getComponent().getClassName());
		// The map screen's answer carries latitude, longtitude and street as strings; the fragment
		// shows the street and keeps the parsed pair as the tag.
		Intent picked = new Intent().putExtra("latitude", "31.4716").putExtra("longtitude", "121.1498")
				.putExtra("street", "东仓路");
		pick.deliver(picked);
		// Takes the map launch off the list of started activities, so the later started() lookup
		// meets the home-setting launch instead.
		shadowOf(travel).getNextStartedActivity();
		assertEquals("东仓路", start.getText().toString());
		assertEquals(new LatLng(31.4716, 121.1498), start.getTag());

		// No home yet: the choice asks whether to set it on the map.
		self.getView().findViewById(R.id.travelplanning_end_address_button).performClick();
		// With no home saved, choice 1 raises a confirm dialog, and its positive button opens the
		// map screen with the home title and type.
		choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		tapRow(choices, 1);
		assertEquals("您还没有设置家的位置，是否现在设置？", lastAlert());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent setHome = started(travel, MapCommonActivity.class);
		assertEquals("我的家", setHome.getStringExtra("title"));
		assertEquals(AppConfig.ROAD_TYPE_HOME, setHome.getStringExtra("type"));

		// Once home is kept (as the map screen does after saving it), it is a choice like the others.
		SearchHistoryManager.getInstance().getHomeCompanyDao().save(new HomeCompanyObj("CR1", "A", "江苏省", "苏州市",
				"太仓市", "北京东路", "U1", "31.47", "121.145"));
		// Home is saved through the DAO, then pause and resume make the fragment read it again, so
		// the same choice now fills the field directly; the saved strings 31.47 and 121.145 come
		// back as the LatLng tag.
		pauseAndResume(travel);
		self.getView().findViewById(R.id.travelplanning_end_address_button).performClick();
		choices = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		tapRow(choices, 1);
		assertEquals("我的家", end.getText().toString());
		assertEquals(new LatLng(31.47, 121.145), end.getTag());

		// The plan list's extras are the start text, startLat from the map pick (31.4716) and
		// endLng from home (121.145), each compared within 1e-9.
		query(travel);
		Intent plans = started(travel, DrivingRoutePlanList.class);
		assertEquals("东仓路", plans.getStringExtra("start"));
		assertEquals(31.4716, plans.getDoubleExtra("startLat", 0), 1e-9);
		assertEquals(121.145, plans.getDoubleExtra("endLng", 0), 1e-9);
	}

	/** The query needs both ends, and a typed end that matches no place is refused. */
	@Test
	public void queryNeedsKnownEnds() {
		TravelPlanningMainActivity travel = openTravelPlanning();
		SelfDrivingFragment self = (SelfDrivingFragment) tab(travel, "self");
		// With the end empty, the query stops at an alert and starts nothing.
		query(travel);
		assertEquals("请输入终点", lastAlert());

		EditText end = field(self, R.id.endAddress);
		end.requestFocus();
		// A name with no match makes the suggestion search toast its no-result text; a query on
		// that unresolved end then alerts instead of launching a plan list, as the null peek
		// shows.
		end.setText("火星基地");
		waitFor(() -> "抱歉，未找到结果".equals(ShadowToast.getTextOfLatestToast()));
		query(travel);
		assertEquals("搜索失败，请换个关键字再试", lastAlert());
		assertEquals(null, shadowOf(travel).peekNextStartedActivity());
	}

	/**
	 * Launches the plan list directly, from the default location to the park coordinates used
	 * above, and waits for the time tab's plans so that callers start from a loaded list.
	 */
	private DrivingRoutePlanList plansFromCentreToPark() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingRoutePlanList.class)
				.putExtra("start", "我的位置").putExtra("end", "人民公园")
				.putExtra("startLat", AppConfig.DEFAULT_LATITUDE).putExtra("startLng", AppConfig.DEFAULT_LONGITUDE)
				.putExtra("endLat", 31.4601).putExtra("endLng", 121.1295);
		DrivingRoutePlanList plans = launch(intent);
		waitFor(() -> plans.timeListView.getExpandableListAdapter() != null);
		return plans;
	}

	@Test
	public void aTabLeftWhileItsPlansLoadStillGetsThem() {
		// Tab 2 is left for tab 3 before its plans arrive; its distance adapter must still be set
		// once the fee adapter is.
		DrivingRoutePlanList plans = plansFromCentreToPark();
		plans.findViewById(R.id.view_pager_tab2_textView).performClick();
		plans.findViewById(R.id.view_pager_tab3_textView).performClick();
		waitFor(() -> plans.feeListView.getExpandableListAdapter() != null);
		assertNotNull(plans.distanceListView.getExpandableListAdapter());
	}

	/** The roads of the chosen plan, found by reverse geocoding its points; the ticked ones are kept. */
	@Test
	public void roadsOfAPlanAreCollected() {
		// Logged in, the positive button saves the ticked roads; collectingRoadsNeedsLogin shows
		// the same steps ending in a login prompt without this.
		logIn();
		DrivingRoutePlanList plans = plansFromCentreToPark();

		// The collect button opens a dialog listing the current plan's roads; the wait covers the
		// geocoding that finds them.
		plans.findViewById(R.id.driving_route_distance_collection).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView roads = (ListView) dialog.findViewById(R.id.route_collection_listView);
		String timeRoads = rows(roads);
		assertTrue(timeRoads, timeRoads.contains("上海东路") && timeRoads.contains("人民路"));
		// getView builds the first row, and clicking it ticks that road; one ticked row gives the
		// count of one in the result alert.
		View first = roads.getAdapter().getView(0, null, roads);
		first.performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "已收藏1条道路".equals(lastAlert()));

		// Each tab collects the roads of its own plan, and shows them again when asked twice.
		plans.findViewById(R.id.view_pager_tab2_textView).performClick();
		// Tab 2's dialog is dismissed untouched; back on tab 1, the second request must show the
		// same rows as the first, compared as the joined row text.
		waitFor(() -> plans.distanceListView.getExpandableListAdapter() != null);
		plans.findViewById(R.id.driving_route_distance_collection).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		plans.findViewById(R.id.view_pager_tab1_textView).performClick();
		plans.findViewById(R.id.driving_route_distance_collection).performClick();
		// Only idle() is used here: the rows are expected to be ready once the main looper has
		// run.
		idle();
		assertEquals(timeRoads, rows((ListView) ShadowAlertDialog.getLatestAlertDialog()
				.findViewById(R.id.route_collection_listView)));
	}

	/** Collecting roads needs a logged-in user: the login prompt. */
	@Test
	public void collectingRoadsNeedsLogin() {
		// The same steps as the collecting test but without logIn(), so the positive button ends
		// in the confirm_login alert.
		DrivingRoutePlanList plans = plansFromCentreToPark();
		plans.findViewById(R.id.driving_route_distance_collection).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView roads = (ListView) dialog.findViewById(R.id.route_collection_listView);
		roads.getAdapter().getView(0, null, roads).performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> plans.getString(R.string.confirm_login).equals(lastAlert()));
	}

	/** A plan without a route: the failure is told, and neither map nor collecting goes on. */
	@Test
	public void planWithNoRoute() {
		// No coordinate extras are given, so no route is planned; the list alerts the search
		// failure and hides its progress view.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingRoutePlanList.class)
				.putExtra("start", "我的位置").putExtra("end", "人民公园");
		DrivingRoutePlanList plans = launch(intent);
		waitFor(() -> "搜索失败，请换个关键字再试".equals(lastAlert()));
		assertEquals(View.GONE, plans.findViewById(R.id.progress_view).getVisibility());

		// With no plan, the map button toasts and starts nothing, and the collect button alerts
		// that planning is unfinished, leaving the activity open.
		plans.findViewById(R.id.app_right_textview).performClick();
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(plans).peekNextStartedActivity());
		plans.findViewById(R.id.driving_route_distance_collection).performClick();
		assertEquals("请等待路线规划完成", lastAlert());
		assertFalse(plans.isFinishing());
	}

	/** The activity-for-result the last tap started, and its answer delivered back. */
	private class ShadowActivityResult {
		private final Activity from;
		private final org.robolectric.shadows.ShadowActivity.IntentForResult started;

		/**
		 * Reads the next activity-for-result at construction, so it must be built right after the
		 * tap that started it; a null fails the assert.
		 */
		ShadowActivityResult(Activity from) {
			this.from = from;
			this.started = shadowOf(from).getNextStartedActivityForResult();
			org.junit.Assert.assertNotNull("a screen was started for a result", started);
		}

		Intent intent() {
			return started.intent;
		}

		/**
		 * Returns data with RESULT_OK against the same intent, as if the started screen had
		 * finished, then idles so the fragment's result handling runs.
		 */
		void deliver(Intent data) {
			shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data);
			idle();
		}
	}
}
