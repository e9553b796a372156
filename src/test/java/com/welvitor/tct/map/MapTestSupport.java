package com.welvitor.tct.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.util.model.EightFieldRecord;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the map screens' tests: a screen opened from its main-page tile (or the all-apps
 * list), the map's markers, popups and lists.
 */
public abstract class MapTestSupport extends AppTestBase {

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

	/** The main page opened from the launcher, then the screen of its tile with this label. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T openTile(String tileName) {
		return (T) openTile(openMainPage(), tileName);
	}

	/** The main page's "+" tile, then the screen of the all-apps row with this label. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T openFromAllApps(String appName) {
		YCTMainpage main = openMainPage();
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		tap(grid.getChildAt(grid.getChildCount() - 1));
		Activity allApps = follow(main);
		ListView list = (ListView) allApps.findViewById(R.id.app_list_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (appName.equals(((EightFieldRecord) list.getAdapter().getItem(i)).getLineName()))
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		return (T) follow(allApps);
	}

	protected void logIn() {
		login("demo", "abc123");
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
	protected void tapRow(AbsListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		View row = adapter.getView(position, null, list);
		list.performItemClick(row, position, adapter.getItemId(position));
		idle();
	}
}
