package com.welvitor.tct.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.data.DataManager;
import com.welvitor.tct.util.model.EightFieldRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared steps of the map screens' tests: the stand-in server, a screen opened the way the main
 * grid opens its tile, the map's markers, popups and lists, and waiting while the app talks to the
 * server and the map stand-in.
 */
public abstract class MapTestSupport {

	@BeforeClass
	public static void pointAppAtStandIn() {
		System.setProperty("tct.server", StandInServer.start());
	}

	/** The location client lives as long as the process; each test starts it afresh. */
	@Before
	public void freshLocation() {
		MapManager.stopLocation();
		LocationClient.setTestLocation(null);
	}

	@After
	public void stopLocating() {
		MapManager.stopLocation();
		LocationClient.setTestLocation(null);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds (at most 10 s). */
	public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			idle();
			if (Boolean.TRUE.equals(condition.call()))
				return;
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
	}

	/**
	 * The screen of the main grid's tile with this app code, started with the intent the grid
	 * builds from the tile's row of the app table (class "package.Class", 115 with APP_TYPE).
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T openTile(String code) throws Exception {
		EightFieldRecord tile = null;
		for (EightFieldRecord row : DataManager.getInstance().getAllItems())
			if (code.equals(row.getDirection()))
				tile = row;
		assertNotNull("no tile " + code + " in the app table", tile);
		Intent intent = new Intent();
		intent.setClassName(RuntimeEnvironment.getApplication(), tile.getStopId() + "." + tile.getStopName());
		if (code.equals("115"))
			intent.putExtra("APP_TYPE", "BMFW");
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** Logs in on the sign-in screen, as the login prompt of these screens leads there. */
	public static void logIn() throws Exception {
		final SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
		((EditText) signIn.findViewById(R.id.edt_common1)).setText("demo");
		((EditText) signIn.findViewById(R.id.edt_common2)).setText("abc123");
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("login", () -> AppSession.getInstance().getUserId() != null && signIn.isFinishing());
	}

	public static BaiduMap map(Activity activity, int mapViewId) {
		return ((MapView) activity.findViewById(mapViewId)).getMap();
	}

	public static List<Marker> markers(BaiduMap map) {
		List<Marker> markers = new ArrayList<Marker>();
		for (Overlay overlay : map.getOverlays())
			if (overlay instanceof Marker)
				markers.add((Marker) overlay);
		return markers;
	}

	public static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Texts of a view and its children, joined by "|". */
	public static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return "";
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				String t = texts(group.getChildAt(i));
				if (t.length() > 0)
					sb.append(sb.length() == 0 ? "" : "|").append(t);
			}
		}
		return sb.toString();
	}

	/** Texts of the rows of a list, one row a line. */
	public static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			sb.append(i == 0 ? "" : "\n").append(texts(adapter.getView(i, null, list)));
		return sb.toString();
	}

	/** Taps the row (or grid cell) at this position, as a person taps it. */
	public static void tapRow(AbsListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		View row = adapter.getView(position, null, list);
		list.performItemClick(row, position, adapter.getItemId(position));
		idle();
	}
}
