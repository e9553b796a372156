/*
 * Checks the rescue screen opened from its tile. Once a marker is on the map and a session key
 * exists, a valid phone number leads to a confirmation dialog quoting the emergency number.
 * Confirming starts a call to that number, and a later dialog says the message was sent. The
 * second test covers the phone checks made before any dialog.
 */
package com.welvitor.tct.onekeyrescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One-key rescue, opened from the main grid's tile 133: the emergency number from the server, the
 * user's position on the map, the call and the report to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyRescueTest extends MapTestSupport {

	@Test
	public void callAndReportWithThePosition() {
		OneKeyRescueActivity screen = openTile("一键救援");
		BaiduMap map = map(screen, R.id.bicycle_bmapsView);
		waitFor(() -> !markers(map).isEmpty() && AppConfig.getSessionKey() != null);
		// The base class clears the test location, so the marker is expected at AppConfig's
		// default coordinates.
		assertEquals(new LatLng(AppConfig.DEFAULT_LATITUDE, AppConfig.DEFAULT_LONGITUDE), markers(map).get(0).getPosition());

		((EditText) screen.findViewById(R.id.onkeRescue_phoneNumber)).setText("13812345678");
		screen.findViewById(R.id.request_rescue_btn).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("即将拨打救援电话0512-53520110，并上报您的位置，是否继续？", texts(confirm.findViewById(R.id.onekey_Comments)));

		confirm.findViewById(R.id.btn_rescue_sure).performClick();
		// Confirming starts the ACTION_CALL intent at once, but the closing dialog appears only
		// later, hence the wait on backDialog.
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0512-53520110", call.getData().toString());
		waitFor(() -> screen.backDialog.isShowing());
		assertTrue(texts(screen.backDialog.findViewById(R.id.onkeyResuce_comments)).startsWith("求救信息已发送"));
	}

	@Test
	public void phoneNumberIsChecked() {
		OneKeyRescueActivity screen = openTile("一键救援");
		EditText phone = (EditText) screen.findViewById(R.id.onkeRescue_phoneNumber);
		phone.setText("");
		screen.findViewById(R.id.request_rescue_btn).performClick();
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		// Five digits is not empty, yet it still fails the format check and gives the second
		// toast.
		phone.setText("12345");
		screen.findViewById(R.id.request_rescue_btn).performClick();
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
	}
}
