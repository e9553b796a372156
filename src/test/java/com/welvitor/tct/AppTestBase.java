package com.welvitor.tct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonLoginRequestParameters;
import com.welvitor.tct.util.http.resultobj.LoginResultInfo;
import com.welvitor.tct.util.http.resultobj.UserInfoObj;

import org.apache.http.Header;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in server runs and the app is pointed at it (tct.server);
 * helpers open the main page from the launcher, tap a grid tile, follow started screens and wait
 * while requests are answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** The stand-in server's base URL. */
	protected static String serverUrl;

	private final Map<Activity, ActivityController<? extends Activity>> controllers =
			new IdentityHashMap<Activity, ActivityController<? extends Activity>>();

	@BeforeClass
	public static void startServer() {
		serverUrl = StandInServer.start();
		System.setProperty(YCTApplication.SERVER_PROPERTY, serverUrl);
	}

	/** Builds and sets up (create, start, resume, visible) an activity for this intent. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T launch(Intent intent) {
		Class<? extends Activity> cls;
		try {
			cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError("no such screen: " + intent.getComponent().getClassName());
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.put(controller.get(), controller);
		idle();
		return (T) controller.get();
	}

	/** Starts the launcher as the home screen does. */
	protected Activity launchApp() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), GuideActivity.class.getName());
		return launch(intent);
	}

	/** The launcher as after the first launch: it goes straight on to the main page. */
	protected YCTMainpage openMainPage() {
		AppSession.getInstance().setFirstLaunch(false);
		return (YCTMainpage) follow(launchApp());
	}

	/** The next activity the given one started, built and set up. */
	protected Activity follow(Activity from) {
		idle();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
		return launch(next);
	}

	/** Pauses, stops and destroys a screen these helpers opened (as Back or finish() does). */
	protected void close(Activity activity) {
		ActivityController<? extends Activity> controller = controllers.remove(activity);
		assertNotNull("not opened here", controller);
		controller.pause().stop().destroy();
		idle();
	}

	/** Pauses and resumes a screen these helpers opened (as leaving it for another and coming back). */
	protected void pauseAndResume(Activity activity) {
		controllers.get(activity).pause().stop().restart().start().resume();
		idle();
	}

	/** Taps the main grid's tile with this label and opens the screen it starts. */
	protected Activity openTile(YCTMainpage main, String tileName) {
		tap(tile(main, tileName));
		return follow(main);
	}

	/** The main grid's tile with this label. */
	protected View tile(YCTMainpage main, String tileName) {
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View child = grid.getChildAt(i);
			TextView label = (TextView) child.findViewById(R.id.master_grid_text);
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
		touch(tile, 800);
	}

	private void touch(View tile, long holdMillis) {
		idle();
		ViewGroup grid = (ViewGroup) tile.getParent();
		float x = tile.getLeft() + tile.getWidth() / 2f;
		float y = tile.getTop() + tile.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		if (holdMillis > 0)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
		long up = SystemClock.uptimeMillis();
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
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x1, y1, 0));
		idle();
	}

	/** Runs what is due on the main looper. */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds (requests are answered on other threads); at most 10 s. */
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				fail("interrupted");
			}
		}
	}

	/**
	 * Logs in with the app's own login call against the stand-in (which keeps the session cookie)
	 * and keeps the user in the session, as the sign-in screen does.
	 */
	protected void login(String user, String password) {
		final LoginResultInfo[] reply = new LoginResultInfo[1];
		HttpUtil.loginPerson(RuntimeEnvironment.getApplication(),
				new PersonLoginRequestParameters(user, PasswordEncoder.encode(password), null, null, null, "A", null, null),
				new BaseJsonHttpResponseHandler<LoginResultInfo>() {
					@Override
					public void onSuccess(int status, Header[] headers, String raw, LoginResultInfo result) {
						reply[0] = result;
					}

					@Override
					public void onFailure(int status, Header[] headers, Throwable e, String raw, LoginResultInfo result) {
						reply[0] = new LoginResultInfo();
					}

					@Override
					protected LoginResultInfo parseResponse(String raw, boolean isFailure) {
						return JsonUtil.fromJson(raw, LoginResultInfo.class);
					}
				});
		waitFor(() -> reply[0] != null);
		assertEquals("login of " + user, "true", reply[0].getsuccess());
		UserInfoObj u = reply[0].getresult();
		AppSession.getInstance().login(u.getPubUserId(), u.getLoginName(), u.getNickName(), u.getTEL(),
				u.getEmail(), u.getToken());
	}
}
