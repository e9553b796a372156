/*
 * Base class for the map-screen tests. Before and after each test it stops the shared location
 * client and clears its test location. It also gives helpers to reach a screen's BaiduMap and the
 * markers on it.
 */
package com.welvitor.tct.map;

import android.app.Activity;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.welvitor.tct.AppTestBase;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the tests of screens with a map and the location fix: the location client
 * started afresh, the map's markers.
 */
public abstract class MapTestSupport extends AppTestBase {

	/** The location client lives as long as the process; each test starts it afresh. */
	@Before
	public void freshLocation() {
		MapManager.stopLocation();
		// Clearing the test location right after stopping keeps a fix set by one test out of the
		// next.
		LocationClient.setTestLocation(null);
	}

	@After
	public void stopLocating() {
		MapManager.stopLocation();
		LocationClient.setTestLocation(null);
	}

	protected void logIn() {
		login("demo", "abc123");
	}

	public static BaiduMap map(Activity activity, int mapViewId) {
		return ((MapView) activity.findViewById(mapViewId)).getMap();
	}

	public static List<Marker> markers(BaiduMap map) {
		// Only Marker overlays are kept, in the map's overlay order, so an empty list means no
		// marker has been placed yet.
		List<Marker> markers = new ArrayList<Marker>();
		for (Overlay overlay : map.getOverlays())
			if (overlay instanceof Marker)
				markers.add((Marker) overlay);
		return markers;
	}
}
