/*
 * Exercises the vehicle-test appointment screen, a TabHost whose four tabs are fragments tagged
 * tab1 to tab4, through AppTestBase's login, tile, popup and wait helpers. Tests needing the
 * server sign in, open the screen from the main grid tile and act on one fragment's view, waiting
 * for a toast or a view change that marks the end of a request. book places a booking by calling
 * HttpUtil directly, so the list test has data without going through the form. newPlate gives
 * random plates, so bookings left by earlier runs do not match the rows a test expects.
 */
package com.welvitor.tct.testAppointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.AppointReportParameters;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.date.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Vehicle-test appointments from the main grid's tile: booking on the form, the user's bookings
 * of a day, the process page and the expiry query, all against the stand-in server; then the
 * form's checks and the sign-in prompts.
 */
public class TestAppointmentTest extends AppTestBase {

	/** The main grid's tile (app code 139, which needs login). */
	private static final String TILE = "检测预约";

	@Test
	public void bookingGoesToTheServerAndClearsTheForm() {
		login("demo", "abc123");
		TestAppointmentActivity screen = openTile(TILE);
		// Once signed in, opening the tile shows no dialog; the last test covers the prompt when
		// signed out.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("检测预约", text(screen, R.id.app_title_textview));
		assertEquals("检测预约|我的预约|预约流程|到期查询", tabLabels(screen));
		// shownTabs counts a tab only if its fragment exists, is not hidden and its view is
		// visible, so only the first tab is on screen at the start.
		assertEquals(Arrays.asList("tab1"), shownTabs(screen));

		View form = page(screen, "tab1");
		String plate = newPlate();
		input(form, R.id.carnumber).setText(plate);
		input(form, R.id.certifi).setText("XY1234");
		// Position 1 of the five types gives the label asserted next.
		chooseType(form, 1);
		assertEquals("综合性能检测", text(form, R.id.testAppoint_type));

		// The wheels start at today and the time of now; the day after tomorrow is chosen.
		form.findViewById(R.id.testAppoint_appoinTime).performClick();
		PopupWindow picker = latestPopup();
		assertTrue(picker.isShowing());
		WheelView day = (WheelView) picker.getContentView().findViewById(R.id.day);
		// The day wheel must start on today as date(0) formats it, so that moving it two rows
		// lands on date(2).
		assertEquals(date(0), day.getAdapter().getItem(day.getCurrentItem()));
		day.setCurrentItem(day.getCurrentItem() + 2);
		picker.getContentView().findViewById(R.id.textview_dialog_album).performClick();
		assertFalse(picker.isShowing());
		// The field holds the chosen day plus an hh:mm time; the field's own text is the failure
		// message, so a mismatch shows what was there.
		assertTrue(text(form, R.id.testAppoint_appoinTime), text(form, R.id.testAppoint_appoinTime).matches(date(2) + " \\d\\d:\\d\\d"));
		// The phone number is never typed in this test, so the form must have filled it in by
		// itself.
		assertEquals("13812345678", input(form, R.id.testAppoint_phoneNumber).getEditTextString());

		form.findViewById(R.id.testAppoint_submit_btn).performClick();
		// Success is only visible through the toast; the fields are checked after it because they
		// are cleared once the reply is handled.
		waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, screen.findViewById(R.id.progress_view).getVisibility());
		assertEquals("", input(form, R.id.carnumber).getEditTextString());
		assertEquals("", input(form, R.id.certifi).getEditTextString());
		assertEquals("", text(form, R.id.testAppoint_type));
		assertEquals("", text(form, R.id.testAppoint_appoinTime));
	}

	@Test
	public void myAppointmentsShowTheUsersBookingsOfTheChosenDay() {
		login("demo", "abc123");
		String plate = newPlate();
		// Booked before the screen opens, for five days ahead with type code C; the query below
		// must then list it with that type's label.
		book(plate, date(5) + " 09:30", "C");

		TestAppointmentActivity screen = openTile(TILE);
		showTab(screen, 1);
		assertEquals("我的预约", text(screen, R.id.app_title_textview));
		assertEquals(Arrays.asList("tab2"), shownTabs(screen));
		View page = page(screen, "tab2");
		// This tab's time field opens a different picker, with its own day wheel and confirm
		// button.
		page.findViewById(R.id.testAppoint_appointTimeEdit).performClick();
		PopupWindow picker = latestPopup();
		WheelView days = (WheelView) picker.getContentView().findViewById(R.id.sell_date_whellview);
		days.setCurrentItem(days.getCurrentItem() + 5);
		picker.getContentView().findViewById(R.id.date_sure_btn).performClick();
		assertTrue(text(page, R.id.testAppoint_appointTimeEdit).startsWith(date(5)));
		// Choosing a day also shows the delete button next to the field.
		assertEquals(View.VISIBLE, page.findViewById(R.id.testAppoint_editview_delete).getVisibility());

		page.findViewById(R.id.testAppoint_myAppointQuery).performClick();
		ListView list = (ListView) page.findViewById(R.id.appoiontresult_listview);
		// The adapter stays empty until the query reply is handled, so any rows mean it arrived.
		waitFor(() -> list.getAdapter().getCount() > 0);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built from the adapter with no recycled view, so every row is read even if
			// the ListView has not laid it out.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.testappoint_vehLicense) + "|" + text(row, R.id.testappoint_expireDate) + "|"
					+ text(row, R.id.testappoint_state) + "|" + text(row, R.id.testAppoint_type_textview));
		}
		// The new booking must show as under review with the name of type C; the message lists all
		// rows so a miss shows what came back.
		assertTrue(rows.toString(), rows.contains(plate + "|" + date(5) + " 09:30|审核中|二级维护检测"));
		// Every row, not just the new one, must fall on the chosen day, so the query filters by
		// it.
		for (String row : rows)
			assertTrue(row, row.contains("|" + date(5) + " "));
	}

	@Test
	public void processPageComesFromTheServer() throws Exception {
		login("demo", "abc123");
		TestAppointmentActivity screen = openTile(TILE);
		showTab(screen, 2);
		assertEquals("预约流程", text(screen, R.id.app_title_textview));
		assertEquals(Arrays.asList("tab3"), shownTabs(screen));
		WebView web = (WebView) page(screen, "tab3").findViewById(R.id.myWebview);
		String url = shadowOf(web).getLastLoadedUrl();
		// The process tab loads a fixed page under the server URL instead of building it in the
		// app.
		assertEquals(serverUrl + "api/pispDetectAppt/detectProcess.html", url);
		// Robolectric's WebView renders nothing, so the page is fetched over HTTP to check its
		// content.
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("机动车检测流程"));
		}
	}

	@Test
	public void expiryQueryGivesTheRegisteredDateOrNothing() {
		login("demo", "abc123");
		TestAppointmentActivity screen = openTile(TILE);
		showTab(screen, 3);
		assertEquals("检测到期查询", text(screen, R.id.app_title_textview));
		assertEquals(Arrays.asList("tab4"), shownTabs(screen));
		View page = page(screen, "tab4");
		View result = page.findViewById(R.id.testAppoint_queryResult);

		input(page, R.id.testappoint_query_carnumber).setText("苏E12345");
		input(page, R.id.testappoint_query_certifi).setText("AB1234");
		page.findViewById(R.id.testappoint_query__submit).performClick();
		// A known plate makes the result block visible with the plate and its registered date.
		waitFor(() -> result.getVisibility() == View.VISIBLE);
		assertEquals("苏E12345", text(page, R.id.testappoint_vehLicense));
		assertEquals("2025-06-30", text(page, R.id.testappoint_expireDate));

		// A plate the server does not know, then no plate at all.
		input(page, R.id.testappoint_query_carnumber).setText(newPlate());
		page.findViewById(R.id.testappoint_query__submit).performClick();
		// An unknown plate hides the result as INVISIBLE, not GONE, and toasts that there is no
		// data.
		waitFor(() -> result.getVisibility() == View.INVISIBLE);
		assertEquals("暂无相关数据", ShadowToast.getTextOfLatestToast());
		input(page, R.id.testappoint_query_carnumber).setText("");
		page.findViewById(R.id.testappoint_query__submit).performClick();
		// No wait here: an empty plate is refused before any request, so the toast is already
		// there.
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void formRefusesAnEmptyPlateAndAnEmptyTime() {
		login("demo", "abc123");
		TestAppointmentActivity screen = openTile(TILE);
		View form = page(screen, "tab1");
		// With every field empty, the plate check runs first and its toast is the one shown.
		form.findViewById(R.id.testAppoint_submit_btn).performClick();
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());

		input(form, R.id.carnumber).setText(newPlate());
		input(form, R.id.certifi).setText("XY1234");
		chooseType(form, 0);
		form.findViewById(R.id.testAppoint_submit_btn).performClick();
		// Plate, certificate and type are now set, so the time check is the one that fails.
		assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

		// Now, as the wheels start, is already past: the time is cleared and still required.
		form.findViewById(R.id.testAppoint_appoinTime).performClick();
		// The picker is confirmed at once, with the wheels where they started.
		latestPopup().getContentView().findViewById(R.id.textview_dialog_album).performClick();
		assertEquals("预约时间不可早于当前时间", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(form, R.id.testAppoint_appoinTime));
		form.findViewById(R.id.testAppoint_submit_btn).performClick();
		assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
		// After posted work runs, the progress view must be GONE, so none of the refused submits
		// started a request.
		idle();
		assertEquals(View.GONE, screen.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void withoutLoginTheTileTheFormAndMyAppointmentsAskToSignIn() {
		// The main grid asks first and opens the sign-in screen instead.
		YCTMainpage main = openMainPage();
		tap(tile(main, TILE));
		signInFromThePrompt(main);

		// Opened from all apps, the form asks, and so does my appointments' query.
		Activity allApps = openAllApps(main);
		tapApp(allApps, TILE);
		// follow turns the intent the all-apps screen started into the running activity.
		TestAppointmentActivity screen = (TestAppointmentActivity) follow(allApps);
		signInFromThePrompt(screen);

		showTab(screen, 1);
		page(screen, "tab2").findViewById(R.id.testAppoint_myAppointQuery).performClick();
		signInFromThePrompt(screen);
		// Checked only at the end, so none of the three prompts left a token in the session.
		assertNull(AppSession.getInstance().getToken());
	}

	/** Books through the app's own call, as the form sends it. */
	private void book(String plate, String time, String type) {
		// The parameters mirror the form: the same certificate and phone number the form test
		// expects, and the user id from the session, so login must come first.
		AppointReportParameters params = new AppointReportParameters();
		params.setCarNumber(plate);
		params.setCertifNumber("XY1234");
		params.setAppointTime(time);
		params.setPhoneNumber("13812345678");
		params.setPubUserId(AppSession.getInstance().getUserId());
		params.setAppointType(type);
		// The request goes through HttpUtil with the application context; the parsed reply must
		// report success as the text true, with the server's message shown on failure.
		ServerResultObj reply = call(ServerResultObj.class,
				handler -> HttpUtil.postAppointReport(RuntimeEnvironment.getApplication(), params, handler));
		assertEquals(reply.getmessage(), "true", reply.getsuccess());
	}

	/** Opens the type list and picks the row at this position. */
	private void chooseType(View form, int position) {
		form.findViewById(R.id.testAppoint_type).performClick();
		PopupWindow types = latestPopup();
		ListView list = (ListView) types.getContentView().findViewById(R.id.popwindow_listview);
		// Exactly five types are offered; the row's own view and its position as both position and
		// id go to performItemClick, and the popup must close after the pick.
		assertEquals(5, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		assertFalse(types.isShowing());
	}

	/** The labels on the tab indicators, in order. */
	private static String tabLabels(TestAppointmentActivity screen) {
		TabHost host = (TabHost) screen.findViewById(android.R.id.tabhost);
		StringBuilder labels = new StringBuilder();
		for (String tag : new String[] {"tab1", "tab2", "tab3", "tab4"}) {
			// Each tab's indicator view has a group as its first child whose second child is the
			// label TextView.
			ViewGroup indicator = (ViewGroup) ((ViewGroup) shadowOf(shadowOf(host).getSpecByTag(tag)).getIndicatorAsView()).getChildAt(0);
			// A bar goes before every label but the first, giving four labels joined by three
			// bars.
			labels.append(labels.length() == 0 ? "" : "|").append(((TextView) indicator.getChildAt(1)).getText());
		}
		return labels.toString();
	}

	private static View page(TestAppointmentActivity screen, String tag) {
		// findFragmentByTag returns null for a tag never added, which makes getView throw here.
		return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
	}

	private static List<String> shownTabs(TestAppointmentActivity screen) {
		List<String> shown = new ArrayList<String>();
		for (String tag : new String[] {"tab1", "tab2", "tab3", "tab4"}) {
			Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
			if (f != null && !f.isHidden() && f.getView().getVisibility() == View.VISIBLE)
				shown.add(tag);
		}
		return shown;
	}

	private static EditTextBlueWithDel input(View parent, int id) {
		return (EditTextBlueWithDel) parent.findViewById(id);
	}

	/** A plate the server has not seen ("苏E" and five letters or digits). */
	private static String newPlate() {
		String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789";
		Random random = new Random();
		StringBuilder plate = new StringBuilder("苏E");
		for (int i = 0; i < 5; i++)
			plate.append(chars.charAt(random.nextInt(chars.length())));
		return plate.toString();
	}
}
