/*
 * Opens the route map of a line in two ways and checks what the map shows. From the live bus of
 * 1路, the line's stations become markers and the camera sits on the first one. From an intent
 * naming a city and a line the map cannot find, the result is a toast and an empty map.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.welvitor.tct.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A line drawn on the map from the live bus: found by name among the places, then as a bus line.
 */
public class BusPathMapTest extends BusTestSupport {

	@Test
	public void mapButtonDrawsTheLineOnTheMap() {
		BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_map).performClick();
		// The activity the map button started must be the route map, or the cast throws.
		BusPathMap pathMap = (BusPathMap) follow(live);
		assertEquals("1路", pathMap.getIntent().getStringExtra("line_name"));
		final BaiduMap map = map(pathMap, R.id.route_bmapView);
		// Markers appear only after the line search answers, so the counts are read once at least
		// one is on the map.
		waitFor("the line", () -> markers(map).size() > 0);
		// One marker per station of 1路, centred on its first station.
		assertEquals(5, markers(map).size());
		assertEquals(31.4552, map.getMapStatus().target.latitude, 1e-6);
		assertEquals(121.1214, map.getMapStatus().target.longitude, 1e-6);
	}

	@Test
	public void lineUnknownToTheMapIsReported() {
		Bundle bundle = new Bundle();
		bundle.putString("city_name", "苏州市");
		bundle.putString("line_name", "999路");
		// Started directly rather than through the live bus, so only these two extras drive the
		// search.
		BusPathMap pathMap = launch(new Intent(RuntimeEnvironment.getApplication(), BusPathMap.class).putExtras(bundle));
		waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		assertEquals(0, markers(map(pathMap, R.id.route_bmapView)).size());
	}
}
