/*
 * Drives the app's screens under Robolectric against StandInServer. launch builds each activity
 * with an ActivityController and records it, and follow turns the intent a screen started into the
 * next built screen. The tap and drag helpers feed made-up touch events to the views. Most helpers
 * idle the main looper after acting, so posted work has run before the test checks anything.
 * waitFor keeps idling and sleeping until replies arrive from the HTTP threads.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.config.CurrentBusHolder;
import com.welvitor.tct.push.MyPushIntentService;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonLoginRequestParameters;
import com.welvitor.tct.util.http.resultobj.LoginResultInfo;
import com.welvitor.tct.util.http.resultobj.UserInfoObj;
import com.welvitor.tct.util.model.EightFieldRecord;

import org.apache.http.Header;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Base of the app's tests: the stand-in server runs and the app is pointed at it (tct.server);
 * helpers open the main page from the launcher, tap a grid tile, follow started screens and wait
 * while requests are answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** The stand-in server's base URL. */
	protected static String serverUrl;

	/**
	 * Controllers of the screens opened through launch, keyed by the activity instance itself.
	 * close and pauseAndResume look screens up here, so only screens opened by these helpers can
	 * be driven through their lifecycle.
	 */
	private final Map<Activity, ActivityController<? extends Activity>> controllers =
			new IdentityHashMap<Activity, ActivityController<? extends Activity>>();

	@BeforeClass
	public static void startServer() {
		serverUrl = StandInServer.start();
		// Set once per test class, before its tests build any screen, so every screen in that
		// class uses this server.
		System.setProperty(YCTApplication.SERVER_PROPERTY, serverUrl);
	}

	/**
	 * A collection row hands its line to the next live bus screen through a static holder, which
	 * Robolectric keeps across the tests of one JVM: a test that only checks the live bus was
	 * started would leave it for a later test's live bus screen (a second line loaded over its own).
	 */
	@Before
	public void forgetHeldBus() {
		CurrentBusHolder.setCurrentBus(null);
	}

	/**
	 * The main page checks for a new version when it starts; for tests that are not about updates
	 * the stand-in's newest version is the app's own, so no update prompt opens over their screens.
	 */
	@Before
	public void standInOffersTheAppsOwnVersion() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		StandInServer.setNewestVersion(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
	}

	/** Once the main page's start check is answered (no newer version then), the stand-in offers the newer one. */
	protected void offerANewerVersionAfterTheStartCheck() {
		// An update interval above zero counts as the start check having been answered; waitFor
		// keeps idling the looper until then.
		waitFor(() -> AppSession.getInstance().getUpdateInterval() > 0);
		StandInServer.setNewestVersion(null);
	}

	/** Builds and sets up (create, start, resume, visible) an activity for this intent. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T launch(Intent intent) {
		Class<? extends Activity> cls;
		try {
			// The screen class comes from the intent's component, which must be set; a name with
			// no class fails the test and names the class.
			cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError("no such screen: " + intent.getComponent().getClassName());
		}
		// setup() takes the activity through create, start, resume and becoming visible in one
		// call.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.put(controller.get(), controller);
		idle();
		return (T) controller.get();
	}

	/** Starts the launcher as the home screen does. */
	protected Activity launchApp() {
		// The same action and category the home screen uses, aimed at GuideActivity.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), GuideActivity.class.getName());
		return launch(intent);
	}

	/** The launcher as after the first launch: it goes straight on to the main page. */
	protected YCTMainpage openMainPage() {
		// Set before launching, so the launcher already sees a repeat launch when it starts.
		AppSession.getInstance().setFirstLaunch(false);
		// The launcher's next screen is cast to YCTMainpage, so a different screen fails here with
		// a ClassCastException.
		return (YCTMainpage) follow(launchApp());
	}

	/** The next activity the given one started, built and set up. */
	protected Activity follow(Activity from) {
		// Idling first lets a start that was posted rather than made at once reach the recorded
		// intents.
		idle();
		// Robolectric returns the oldest started intent not yet taken and removes it, so repeated
		// calls walk through screens in the order they were started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
		return launch(next);
	}

	/** Pauses, stops and destroys a screen these helpers opened (as Back or finish() does). */
	protected void close(Activity activity) {
		// Removing the entry keeps destroyed screens out of the map; a screen not opened by launch
		// fails the assertion.
		ActivityController<? extends Activity> controller = controllers.remove(activity);
		assertNotNull("not opened here", controller);
		controller.pause().stop().destroy();
		idle();
	}

	/** Pauses and resumes a screen these helpers opened (as leaving it for another and coming back). */
	protected void pauseAndResume(Activity activity) {
		// Runs the full order for leaving and coming back, so onRestart, onStart and onResume all
		// run again.
		controllers.get(activity).pause().stop().restart().start().resume();
		idle();
	}

	/** Taps the main grid's tile with this label and opens the screen it starts. */
	protected Activity openTile(YCTMainpage main, String tileName) {
		tap(tile(main, tileName));
		return follow(main);
	}

	/** The main page opened from the launcher, then the screen of its tile with this label. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T openTile(String tileName) {
		return (T) openTile(openMainPage(), tileName);
	}

	/** The main page's "+" tile, then the all-apps list it opens. */
	protected Activity openAllApps(YCTMainpage main) {
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		// The "+" tile must be the grid's last child.
		tap(grid.getChildAt(grid.getChildCount() - 1));
		return follow(main);
	}

	/** Taps the all-apps row with this label. */
	protected static void tapApp(Activity allApps, String appName) {
		ListView list = (ListView) allApps.findViewById(R.id.app_list_listview);
		// Every row whose item's line name equals appName is clicked, with its position as id, and
		// the adapter's items must be EightFieldRecord. If nothing matches, nothing is clicked,
		// and a following follow fails for lack of a started screen.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (appName.equals(((EightFieldRecord) list.getAdapter().getItem(i)).getLineName()))
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
	}

	/** The main page's "+" tile, then the screen of the all-apps row with this label. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T openFromAllApps(String appName) {
		Activity allApps = openAllApps(openMainPage());
		tapApp(allApps, appName);
		return (T) follow(allApps);
	}

	/** Opens the main page's left menu (its person button). */
	protected ListView openLeftMenu(YCTMainpage main) {
		main.findViewById(R.id.person).performClick();
		idle();
		// Fails the test if the click did not make the left flipper visible.
		assertEquals(View.VISIBLE, main.findViewById(R.id.flipper_left).getVisibility());
		return (ListView) main.findViewById(R.id.left_list);
	}

	/** Opens the main page's right menu (its more button). */
	protected ListView openRightMenu(YCTMainpage main) {
		main.findViewById(R.id.more).performClick();
		idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.flipper_right).getVisibility());
		return (ListView) main.findViewById(R.id.right_list);
	}

	/** The main grid's tile with this label. */
	protected View tile(YCTMainpage main, String tileName) {
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View child = grid.getChildAt(i);
			TextView label = (TextView) child.findViewById(R.id.master_grid_text);
			// Only visible labels count and the first match wins; every child must hold a
			// master_grid_text label.
			if (label.getVisibility() == View.VISIBLE && tileName.equals(label.getText().toString()))
				return child;
		}
		throw new AssertionError("no tile " + tileName + " on the main page");
	}

	/** A finger put down in the middle of a grid tile and lifted again. */
	protected void tap(View tile) {
		touch(tile, 0);
	}

	/** A finger held on a grid tile for a long press. */
	protected void longPress(View tile) {
		// 800 ms of looper time between down and up, so the grid's long-press timer can fire.
		touch(tile, 800);
	}

	private void touch(View tile, long holdMillis) {
		idle();
		// Events go to the tile's parent at the tile's centre in the parent's coordinates, since
		// getLeft and getTop are relative to it; the grid decides which child was hit.
		ViewGroup grid = (ViewGroup) tile.getParent();
		float x = tile.getLeft() + tile.getWidth() / 2f;
		float y = tile.getTop() + tile.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		if (holdMillis > 0)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
		long up = SystemClock.uptimeMillis();
		// The up event keeps t as the gesture's down time, with its event time read after the
		// hold.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** A finger put down on one grid tile, moved onto another and lifted there. */
	protected void drag(View from, View to) {
		idle();
		ViewGroup grid = (ViewGroup) from.getParent();
		float x0 = from.getLeft() + from.getWidth() / 2f, y0 = from.getTop() + from.getHeight() / 2f;
		float x1 = to.getLeft() + to.getWidth() / 2f, y1 = to.getTop() + to.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		// Two moves, to the midpoint and then the target: from (50, 50) to (150, 250) goes via
		// (100, 150). The event times step by 50 ms while the looper clock stays put.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
		idle();
	}

	/** Taps the row (or grid cell) at this position, as a person taps it. */
	protected void tapRow(AbsListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		// A new row view is built for the position rather than taken from the screen, so rows not
		// on screen can be tapped too.
		View row = adapter.getView(position, null, list);
		list.performItemClick(row, position, adapter.getItemId(position));
		idle();
	}

	/**
	 * Chooses the screen's tab at this index as its indicator does when tapped (under Robolectric the
	 * tab host keeps its indicators itself, without the tap listener).
	 */
	protected void showTab(Activity screen, int index) {
		TabHost host = (TabHost) screen.findViewById(android.R.id.tabhost);
		// Screens without android.R.id.tabhost use main_tabhost instead.
		if (host == null)
			host = (TabHost) screen.findViewById(R.id.main_tabhost);
		host.setCurrentTab(index);
		idle();
	}

	/** The screen the given one started last, checked against the expected screen. */
	protected static Intent started(Activity from, Class<? extends Activity> screen) {
		// Takes the next recorded intent, so a later follow or started call will not see it again.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The sign-in prompt is showing; its OK opens the sign-in screen, whose intent is given back. */
	protected Intent signInFromThePrompt(Activity from) {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt != null && prompt.isShowing());
		assertEquals("您还没有登录，是否现在登录？", shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent signIn = started(from, SignInActivity.class);
		// Clears the recorded dialogs, so a later getLatestAlertDialog does not find this prompt.
		ShadowAlertDialog.reset();
		return signIn;
	}

	/** Types the name and password on the sign-in screen and signs in. */
	protected void signIn(SignInActivity signIn, String user, String password) {
		((EditText) signIn.findViewById(R.id.edt_common1)).setText(user);
		((EditText) signIn.findViewById(R.id.edt_common2)).setText(password);
		signIn.findViewById(R.id.btn_sign_in).performClick();
		// The reply comes on another thread; the wait ends when the sign-in screen is finishing,
		// or fails after 10 s.
		waitFor(signIn::isFinishing);
	}

	/** A push message with this extra, as the push service delivers it. */
	protected static void push(String extra) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPushIntentService.class);
		// extra is pasted into the JSON text unchanged, so it must itself be a JSON value, such as
		// an object or a quoted string.
		intent.putExtra("body", "{\"body\":{\"title\":\"城市交通\",\"text\":\"\"},\"extra\":" + extra + "}");
		// Runs the service's onCreate, then onStartCommand with flags 0 and start id 1.
		Robolectric.buildService(MyPushIntentService.class, intent).create().startCommand(0, 1);
	}

	protected static List<Notification> notifications() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications();
	}

	protected static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The text of a view (by id) in the row of a list at this position. */
	protected static String text(ListView list, int position, int id) {
		// Builds a new row view for the position, so any row can be read whether on screen or not.
		return text(list.getAdapter().getView(position, null, list), id);
	}

	/** Texts of the visible text views under a view, joined by "|". */
	protected static String texts(View view) {
		// Invisible and gone views, and everything under them, give an empty string.
		if (view.getVisibility() != View.VISIBLE)
			return "";
		// Any TextView subclass, such as EditText or Button, stops the descent with its own text.
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				String t = texts(group.getChildAt(i));
				// Empty parts are skipped, so no separator is doubled. A group holding a visible
				// "A", a gone "B" and a child group with "C" and "D" gives A|C|D.
				if (t.length() > 0)
					sb.append(sb.length() == 0 ? "" : "|").append(t);
			}
		}
		return sb.toString();
	}

	/** Texts of the rows of a list, one row a line. */
	protected static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			sb.append(i == 0 ? "" : "\n").append(texts(adapter.getView(i, null, list)));
		return sb.toString();
	}

	/** The day this many days from today, "yyyy-MM-dd". */
	protected static String date(int days) {
		Calendar c = Calendar.getInstance();
		// Carries across month and year ends; negative counts go back, and 0 gives today.
		c.add(Calendar.DAY_OF_YEAR, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Runs what is due on the main looper. */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds (requests are answered on other threads); at most 10 s. */
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling comes first, so a condition already met once posted work has run returns
			// without sleeping.
			idle();
			if (condition.getAsBoolean())
				return;
			// Measured in wall-clock time, not the looper's clock, because replies come from real
			// threads.
			if (System.currentTimeMillis() > end)
				fail("timed out waiting");
			try {
				// The short sleep gives the request threads time to deliver before the next idle.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				fail("interrupted");
			}
		}
	}

	/**
	 * Sends a request with the app's own call and waits for its answer (an empty result if the
	 * request fails).
	 */
	protected <T> T call(Class<T> type, Consumer<BaseJsonHttpResponseHandler<T>> request) {
		// A one-slot array lets the anonymous handler store the reply where the waiting code reads
		// it.
		final Object[] reply = new Object[1];
		request.accept(new BaseJsonHttpResponseHandler<T>() {
			@Override
			public void onSuccess(int status, Header[] headers, String raw, T result) {
				reply[0] = result;
			}

			@Override
			public void onFailure(int status, Header[] headers, Throwable e, String raw, T result) {
				try {
					// A failed request stores a new instance of type so that the wait below ends;
					// type needs a no-argument constructor reachable by reflection.
					reply[0] = type.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException x) {
					throw new AssertionError(x);
				}
			}

			@Override
			protected T parseResponse(String raw, boolean isFailure) {
				return JsonUtil.fromJson(raw, type);
			}
		});
		// Ends once onSuccess or onFailure has stored a reply; otherwise it fails after 10 s.
		waitFor(() -> reply[0] != null);
		return type.cast(reply[0]);
	}

	/**
	 * Logs in with the app's own login call against the stand-in (which keeps the session cookie)
	 * and keeps the user in the session, as the sign-in screen does.
	 */
	protected void login(String user, String password) {
		// The password is passed through PasswordEncoder.encode before it goes into the login
		// parameters.
		LoginResultInfo reply = call(LoginResultInfo.class, handler -> HttpUtil.loginPerson(RuntimeEnvironment.getApplication(),
				new PersonLoginRequestParameters(user, PasswordEncoder.encode(password), null, null, null, "A", null, null),
				handler));
		// success arrives as the string "true", not as a boolean.
		assertEquals("login of " + user, "true", reply.getsuccess());
		UserInfoObj u = reply.getresult();
		// Copies the returned user's id, names, phone, email and token into AppSession.
		AppSession.getInstance().login(u.getPubUserId(), u.getLoginName(), u.getNickName(), u.getTEL(),
				u.getEmail(), u.getToken());
	}
}
