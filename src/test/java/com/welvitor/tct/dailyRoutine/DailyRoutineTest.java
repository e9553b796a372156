/*
 * Drives the daily routine screen against a shared server. Each test first deletes the user's home
 * and company roads and trip schedules through HttpUtil, then seeds only what it needs in the same
 * way. It opens the screen from the main page's left menu and compares its four list rows as text,
 * waiting on that text until the server answers have arrived. Dialogs are read and confirmed
 * through ShadowAlertDialog. The map screen, started for a result, is launched by hand, and its
 * result is passed back with receiveResult.
 */
package com.welvitor.tct.dailyRoutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.map.MapTestSupport;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.tct.util.http.resultobj.PathObj;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.http.resultobj.TripScheObj;
import com.welvitor.tct.util.http.resultobj.TripScheResultInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * Daily routine, from the left menu: the home and company roads and their trip schedules from the
 * server, home set on the map, deleting, and the prompt for a road not set yet.
 */
public class DailyRoutineTest extends MapTestSupport {

	/**
	 * Reaches the screen the way a user does: main page, left menu, fourth item (position 3), then
	 * the activity that tap started. The cast fails if that menu item opens some other screen.
	 */
	private DailyRoutineActivity openDailyRoutine() {
		YCTMainpage main = openMainPage();
		ListView menu = openLeftMenu(main);
		menu.performItemClick(menu.getChildAt(3), 3, 3);
		return (DailyRoutineActivity) follow(main);
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.daily_routine_expandableList);
	}

	/**
	 * A null convertView makes the adapter build a fresh row for the position, so the row can be
	 * clicked even if the ListView never laid it out.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Returns null when no dialog has been shown yet, so a comparison with an expected message
	 * fails instead of throwing.
	 */
	private static String lastAlert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	/**
	 * Presses the positive button of the latest dialog, then lets queued work run so the confirmed
	 * action takes effect. If no dialog has been shown, this throws.
	 */
	private void sure() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** A trip schedule stored on the server, as the schedule setting screen stores it. */
	private void saveSchedule(String type, String startTime, String days) {
		// Uses the "add" action with an empty road list; the leading null argument is left unset.
		call(ServerResultObj.class, h -> HttpUtil.saveWorkDayInfo(RuntimeEnvironment.getApplication(),
				new SaveWorkDayInfoParameters(null, type, days, startTime, "add", new ArrayList<PathObj>()), h));
	}

	/** Logs in with no roads and no schedules yet (other tests share the server and the user). */
	private void logInWithNoRoutine() {
		// For each road type, sends a "del" road request and a "del" schedule request. Every test
		// therefore starts from four unset rows, whatever earlier tests left on the shared user.
		logIn();
		for (String type : new String[] { AppConfig.ROAD_TYPE_HOME, AppConfig.ROAD_TYPE_COMPANY }) {
			MyLifeInfoRequestParameters road = new MyLifeInfoRequestParameters(type, null, null,
					new PathObj(null, null, null, null, null), "del");
			// The road delete goes through updateMyLifeRoad with the collect-road address set
			// explicitly on the request.
			road.setInterfaceAddress("api/collect/coltroad.json");
			call(ServerResultObj.class, h -> HttpUtil.updateMyLifeRoad(RuntimeEnvironment.getApplication(), road, h));
			SaveWorkDayInfoParameters trip = new SaveWorkDayInfoParameters(null, type, null, null, "del", null);
			call(ServerResultObj.class, h -> HttpUtil.editTripSchedule(RuntimeEnvironment.getApplication(), trip, h));
		}
	}

	@Test
	public void roadsAndSchedulesFromTheServer() {
		logInWithNoRoutine();
		saveSchedule(AppConfig.ROAD_TYPE_COMPANY, "08:00", "周一至周五");
		DailyRoutineActivity routine = openDailyRoutine();
		ListView list = list(routine);
		// The company schedule row fills in last, once the server answers, so the test waits for
		// the end of the text before comparing the whole list.
		waitFor(() -> rows(list).endsWith("上班出行|08:00  周一至周五"));
		// Rows 0 to 3 are home road, home trip, company road and company trip. A row's texts are
		// joined by "|" and rows are joined by newlines.
		assertEquals("我的家|未设置，点击设置\n回家出行|未设置，点击设置\n我的公司|未设置，点击设置\n上班出行|08:00  周一至周五",
				rows(list));

		// The schedule asks for home first; home is then set on the map.
		row(list, 3).performClick();
		// Tapping the company schedule row while home is unset shows the home prompt, not the
		// setting screen.
		assertEquals("您还没有设置家的位置，是否现在设置？", lastAlert());
		sure();
		ShadowActivity.IntentForResult request = shadowOf(routine).getNextStartedActivityForResult();
		assertNotNull(request);
		assertEquals(MapCommonActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals("我的家", request.intent.getStringExtra("title"));
		assertEquals(1112, request.requestCode);
		MapCommonActivity map = launch(request.intent);
		// A map click picks a point, and the info window click confirms it; after that the map
		// screen finishes with a result.
		map(map, R.id.taxis_location_mapView).performMapClick(new LatLng(31.4700, 121.1450));
		map(map, R.id.taxis_location_mapView).performInfoWindowClick();
		waitFor(map::isFinishing);
		// The map's result code and intent are handed to the routine screen by hand, and idle lets
		// the screen apply them to row 0.
		shadowOf(routine).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
		idle();
		assertEquals("我的家|北京东路", texts(row(list, 0)));

		// A set row is deleted after a confirmation; the list is read again from the server.
		row(list, 3).performLongClick();
		// A long click on a row that is set asks for confirmation before anything is deleted.
		assertEquals("删除这一项？", lastAlert());
		sure();
		// After the delete is confirmed, the list is read again and the company schedule row
		// returns to its unset text. Home is deleted the same way just below.
		waitFor(() -> rows(list).endsWith("上班出行|未设置，点击设置"));
		row(list, 0).performLongClick();
		sure();
		waitFor(() -> rows(list).startsWith("我的家|未设置，点击设置"));
	}

	/** A home or company road stored on the server, as the map screen stores it. */
	private void saveRoad(String type, String roadName) {
		// Stores fixed coordinates and an address whose road name is the given one, using the
		// "add" action.
		call(ServerResultObj.class, h -> HttpUtil.submitMyLifeRoad(new MyLifeInfoRequestParameters(type, "31.47", "121.14",
				new PathObj("江苏省", "苏州市", "姑苏区", roadName, null), "add"), h));
	}

	/**
	 * Picks a day toggle by its on-text, so the test does not depend on the order of the toggles.
	 * An unknown name fails with an AssertionError naming the day.
	 */
	private static ToggleButton day(Activity setting, String name) {
		ViewGroup days = (ViewGroup) setting.findViewById(R.id.daily_setting_days);
		for (int i = 0; i < days.getChildCount(); i++)
			if (name.equals(((ToggleButton) days.getChildAt(i)).getTextOn().toString()))
				return (ToggleButton) days.getChildAt(i);
		throw new AssertionError("no day " + name);
	}

	@Test
	public void scheduleSetFromItsRow() {
		logInWithNoRoutine();
		saveRoad(AppConfig.ROAD_TYPE_HOME, "北京东路");
		saveRoad(AppConfig.ROAD_TYPE_COMPANY, "干将西路");
		DailyRoutineActivity routine = openDailyRoutine();
		ListView list = list(routine);
		// Both roads are set and neither schedule is, which is what lets the schedule row open the
		// setting screen directly.
		waitFor(() -> rows(list).startsWith("我的家|北京东路\n回家出行|未设置，点击设置\n我的公司|干将西路"));

		// The company road's schedule row opens the setting: 07:45 on Monday, Wednesday and Friday,
		// past the company road only.
		row(list, 3).performClick();
		DailyRoutineSettingActivity setting = (DailyRoutineSettingActivity) follow(routine);
		assertEquals("上班出行设置", text(setting, R.id.app_title_textview));
		TimePicker time = (TimePicker) setting.findViewById(R.id.daily_setting_time);
		// Sets 07:45 on the picker, the same time checked on the server at the end of the test.
		time.setCurrentHour(7);
		time.setCurrentMinute(45);
		// Each click switches one day on. The list then shows the days joined by commas,
		// "周一,周三,周五".
		day(setting, "周一").performClick();
		day(setting, "周三").performClick();
		day(setting, "周五").performClick();
		ViewGroup roads = (ViewGroup) setting.findViewById(R.id.daily_setting_roads);
		// Home is offered first and company second. The server later stores only 干将西路, so the
		// click on child 0 turns home off, which means both roads start out chosen.
		assertEquals("北京东路|干将西路", texts(roads));
		roads.getChildAt(0).performClick();
		setting.findViewById(R.id.daily_setting_save).performClick();
		waitFor(setting::isFinishing);

		// Back on the list (singleTop), which reads the schedules again.
		Intent back = started(setting, DailyRoutineActivity.class);
		// The mask checks that both clear-top and single-top are set and ignores any other flags
		// on the intent.
		int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
		assertEquals(flags, back.getFlags() & flags);
		// Calls onNewIntent on the existing list screen directly, which is how single-top delivery
		// would reach it.
		routine.onNewIntent(back);
		waitFor(() -> rows(list).endsWith("上班出行|07:45  周一,周三,周五"));

		// Reads the stored company schedule straight from the server to check what the save
		// actually sent: its time and its single road.
		MyLifeInfoRequestParameters query = new MyLifeInfoRequestParameters(AppConfig.ROAD_TYPE_COMPANY, null, null, null, null);
		query.setInterfaceAddress("api/collect/tripsche/data.json");
		TripScheObj stored = call(TripScheResultInfo.class,
				h -> HttpUtil.queryMyLifeRoads(RuntimeEnvironment.getApplication(), query, h)).getresult();
		assertEquals("07:45", stored.getstartTime());
		assertEquals(1, stored.getcoltroads().size());
		assertEquals("干将西路", stored.getcoltroads().get(0).getroadName());
	}

	@Test
	public void notLoggedInAsksToLogIn() {
		DailyRoutineActivity routine = openDailyRoutine();
		// With no user logged in, opening the screen shows the confirm_login prompt.
		waitFor(() -> routine.getString(R.string.confirm_login).equals(lastAlert()));
		signInFromThePrompt(routine);

		// Back from signing in, the roads are read again.
		logIn();
		saveSchedule(AppConfig.ROAD_TYPE_HOME, "18:00", null);
		pauseAndResume(routine);
		// Uses contains because the days part of the row is empty here.
		waitFor(() -> rows(list(routine)).contains("回家出行|18:00"));
	}

	@Test
	public void emptyRowsAreNotDeleted() {
		logInWithNoRoutine();
		DailyRoutineActivity routine = openDailyRoutine();
		ListView list = list(routine);
		// Waits until all four unset rows exist before the long click.
		waitFor(() -> list.getAdapter().getCount() == 4);
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		row(list, 0).performLongClick();
		// The latest dialog is the same before and after the long click, so a long click on an
		// unset row shows no delete prompt.
		assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
	}
}
