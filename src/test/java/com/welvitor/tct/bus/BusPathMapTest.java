package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.welvitor.tct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A line drawn on the map from the live bus: found by name among the places, then as a bus line.
 */
@RunWith(RobolectricTestRunner.class)
public class BusPathMapTest extends BusTestSupport {

	static int markers(BaiduMap map) {
		int n = 0;
		for (Overlay overlay : map.getOverlays())
			if (overlay instanceof Marker)
				n++;
		return n;
	}

	@Test
	public void mapButtonDrawsTheLineOnTheMap() throws Exception {
		BusQuery_LiveBus live = LiveBusTest.openLineOne();
		live.findViewById(R.id.busquery_live_button_map).performClick();
		Intent intent = startedFrom(live, BusPathMap.class);
		assertEquals("1路", intent.getStringExtra("line_name"));

		BusPathMap pathMap = launch(BusPathMap.class, intent);
		final BaiduMap map = ((MapView) pathMap.findViewById(R.id.route_bmapView)).getMap();
		waitFor("the line", () -> markers(map) > 0);
		// One marker per station of 1路, centred on its first station.
		assertEquals(5, markers(map));
		assertEquals(31.4552, map.getMapStatus().target.latitude, 1e-6);
		assertEquals(121.1214, map.getMapStatus().target.longitude, 1e-6);
	}

	@Test
	public void lineUnknownToTheMapIsReported() throws Exception {
		Bundle bundle = new Bundle();
		bundle.putString("city_name", "苏州市");
		bundle.putString("line_name", "999路");
		BusPathMap pathMap = launch(BusPathMap.class, extras(BusPathMap.class, bundle));
		waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		assertEquals(0, markers(((MapView) pathMap.findViewById(R.id.route_bmapView)).getMap()));
	}
}
