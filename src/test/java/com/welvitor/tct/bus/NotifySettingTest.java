/*
 * Opens the reminder settings from the live bus and changes the refresh time, notify method and
 * stops-ahead count through their drop-down dialogs. It checks the shown texts and the values
 * BusNotifyConfig then returns. It also checks that a newly opened settings screen shows the kept
 * count.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import com.welvitor.tct.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The reminder settings opened from the live bus: each pick is kept and shown again.
 */
public class NotifySettingTest extends BusTestSupport {

	@Test
	public void picksAreKeptAndShownAgain() {
		BusQuery_LiveBus live = openLineOne();
		live.findViewById(R.id.busquery_live_button_set).performClick();
		BusQueryNotifySetting setting = (BusQueryNotifySetting) follow(live);
		assertEquals("5秒", text(setting, R.id.busquery_setting_fresh_time_text));
		assertEquals("铃声和振动", text(setting, R.id.busquery_setting_notify_mothod_text));
		assertEquals("提前1站", text(setting, R.id.busquery_setting_station_count_text));

		// Positions map to values. Refresh time 2 gives 30秒, read back as 30000 ms. Method 1 gives
		// 振动, read back as 2. Stop count 1 gives 提前2站, read back as 2.
		pick(setting, R.id.busquery_setting_fresh_time_rl, 2);
		pick(setting, R.id.busquery_setting_notify_mothod_rl, 1);
		pick(setting, R.id.busquery_setting_station_count_rl, 1);
		assertEquals("30秒", text(setting, R.id.busquery_setting_fresh_time_text));
		assertEquals("振动", text(setting, R.id.busquery_setting_notify_mothod_text));
		assertEquals("提前2站", text(setting, R.id.busquery_setting_station_count_text));

		// Read where the code reads them: the live bus polls at the refresh time, the reminder
		// notifies by the method and counts the stops ahead.
		BusNotifyConfig config = BusNotifyConfig.getInstance();
		assertEquals(30000, config.getRefreshTime());
		assertEquals(2, config.getNotifyMethod());
		assertEquals(2, config.getStationCount());
		close(setting);
		// Reopened after closing, so the text comes from the kept setting, not from the earlier
		// screen.
		live.findViewById(R.id.busquery_live_button_set).performClick();
		assertEquals("提前2站", text((BusQueryNotifySetting) follow(live), R.id.busquery_setting_station_count_text));
	}

	/** Opens a setting row's list and taps the choice at this position. */
	void pick(BusQueryNotifySetting setting, int row, int position) {
		setting.findViewById(row).performClick();
		// Idling lets the dialog show before the latest one is looked up; its choices must be in
		// drop_list.
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		tapRow((ListView) dialog.findViewById(R.id.drop_list), position);
	}
}
