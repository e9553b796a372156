/*
 * Checks the school-bus screen opened from its tile. A logged-out user is sent to sign in; after
 * that, a plate query fills the bus number, driver and phone and puts a marker at the bus
 * position, which a timer keeps updating. The second test covers the plate checks made before
 * asking the server and the server's answer for an unknown plate.
 */
package com.welvitor.tct.schoolBus;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapTestSupport;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * School bus, opened from the main grid's tile 132: log in, look a bus up by its plate, see its
 * driver and position, and follow the position while the screen is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolBusTest extends MapTestSupport {

	private static void query(SchoolBusActivity screen, String plate) {
		((EditTextBlueWithDel) screen.findViewById(R.id.schoolBus_car_number)).setText(plate);
		screen.findViewById(R.id.schoolBusQuery_btn).performClick();
	}

	@Test
	public void logInThenFollowABusByPlate() {
		SchoolBusActivity screen = openTile("校车查询");
		// Not logged in: the screen asks to, and the answer leads to the sign-in screen.
		signInFromThePrompt(screen);
		logIn();

		BaiduMap map = map(screen, R.id.schoolbus_bmapsView);
		query(screen, "苏EX0001");
		waitFor(() -> text(screen, R.id.busNumber).length() > 0);
		assertEquals("苏EX0001", text(screen, R.id.busNumber));
		assertEquals("王师傅", text(screen, R.id.driverName));
		assertEquals("13800001111", text(screen, R.id.driverNumber));
		assertEquals(new LatLng(31.4552, 121.1214), markers(map).get(0).getPosition());

		// While the screen is shown its position is asked again every 5 s and the marker moves.
		waitFor(() -> !markers(map).isEmpty()
				&& !new LatLng(31.4552, 121.1214).equals(markers(map).get(0).getPosition()));
		// The refresh timer keeps running while the screen is shown, so the test stops it before
		// ending.
		screen.stopRefreshTimer();
	}

	@Test
	public void plateIsCheckedBeforeAsking() {
		SchoolBusActivity screen = openTile("校车查询");
		query(screen, "");
		assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
		// Both malformed plates are rejected synchronously by the format check with the same
		// toast, before any request.
		query(screen, "苏E12");
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
		query(screen, "苏EAB99");
		assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());

		// A well-formed plate the server does not know gets the server's answer.
		query(screen, "苏EX9999");
		waitFor(() -> "未找到该校车，请核对车牌号".equals(ShadowToast.getTextOfLatestToast()));
		// A not-found reply leaves the bus number empty.
		assertEquals("", text(screen, R.id.busNumber));
	}
}
