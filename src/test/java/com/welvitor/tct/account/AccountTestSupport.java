package com.welvitor.tct.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.server.StandInServer;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Shared steps of the account tests: the stand-in server, the screens the main page's menus open,
 * the screen a tap opened, and waiting while the app talks to the server.
 */
abstract class AccountTestSupport {

	@BeforeClass
	public static void pointAppAtStandIn() {
		System.setProperty("tct.server", StandInServer.start());
	}

	/** Idles the main looper until the condition holds (at most 10 s). */
	static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (Boolean.TRUE.equals(condition.call()))
				return;
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
	}

	/**
	 * Starts a screen with the Intent its menu row or button builds. (The main page is not in the
	 * build yet; these tests start at the screen the main page's menus open.)
	 */
	static <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void tapRow(ListView list, String text) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (containsText(row, text)) {
				list.performItemClick(row, i, adapter.getItemId(i));
				return;
			}
		}
		fail("no row " + text);
	}

	private static boolean containsText(View view, String text) {
		if (view instanceof TextView)
			return text.equals(((TextView) view).getText().toString());
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				if (containsText(group.getChildAt(i), text))
					return true;
		}
		return false;
	}

	/** The screen the given one started last, created and shown. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T opened(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		if (!type.getName().equals(intent.getComponent().getClassName()))
			fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
		return start(type, intent);
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Logs in through the sign-in screen (the left menu's login row). */
	static void logIn(String name, String password) throws Exception {
		final SignInActivity signIn = start(SignInActivity.class);
		type(signIn, R.id.edt_common1, name);
		type(signIn, R.id.edt_common2, password);
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("login", new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return signIn.isFinishing();
			}
		});
	}
}
