package com.welvitor.tct.citizenCardRecharge;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.YCTApplication;
import com.welvitor.tct.util.data.DataManager;
import com.welvitor.tct.util.model.EightFieldRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
 * Until the shared test base and the main page are in the build: the same steps under the same
 * names, with a tile opened by the intent the grid builds from its row. The stand-in server runs
 * and the app is pointed at it (tct.server); helpers follow started screens and wait while
 * requests are answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CardTestSupport {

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

	/**
	 * The screen of the main grid's tile with this app code, started with the intent the grid
	 * builds from the tile's row of the app table ("package.Class").
	 */
	protected Activity openTile(String code) {
		EightFieldRecord tile = null;
		for (EightFieldRecord row : DataManager.getInstance().getAllItems())
			if (code.equals(row.getDirection()))
				tile = row;
		assertNotNull("no tile " + code + " in the app table", tile);
		return launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), tile.getStopId() + "." + tile.getStopName()));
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
				u.getEmail(), null);
	}
}
