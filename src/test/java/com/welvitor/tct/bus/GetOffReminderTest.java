/*
 * Sets and clears the get-off reminder from the stop-number view of a live bus station row. Test
 * locations steer the tracker, and the main looper is idled so its location checks run. A reminder
 * on a stop is kept as the stop before it. Once the location reaches that stop, one notification
 * is posted that opens the live bus, and the reminder is cleared.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.welvitor.tct.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The get-off reminder set on a stop of the live bus: a notification when the location comes near
 * the stop before it, and a second tap that cancels.
 */
public class GetOffReminderTest extends BusTestSupport {

	@Test
	public void notifiesNearTheStopAndOpensTheLiveBus() {
		BusQuery_LiveBus live = openLineOne();
		// On the bus at the first stop; getting off at stop 4, warned one stop before it.
		LocationClient.setTestLocation(31.4552, 121.1214);
		tapInRow(live, 3, R.id.busquery_live_numberfl);
		assertEquals("设置下车提醒成功", ShadowToast.getTextOfLatestToast());
		// The tapped row is 南洋广场, stop 4, yet the tracker keeps 市政府, the stop before it, as the
		// place to warn at.
		assertEquals("市政府", RealTimeBusTracker.getInstance().getAlightStation().getStationName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Still at the first stop after two seconds, so nothing is posted yet.
		assertEquals(0, notifications().size());

		// The bus reaches 市政府.
		LocationClient.setTestLocation(31.4647, 121.1366);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, notifications().size());
		Notification notification = notifications().get(0);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
		assertEquals(BusQuery_LiveBus.class.getName(), opens.getComponent().getClassName());
		// The reminder ends with its notification.
		assertNull(RealTimeBusTracker.getInstance().getAlightStation());
	}

	@Test
	public void secondTapCancelsAndTooEarlyAStopIsRefused() {
		BusQuery_LiveBus live = openLineOne();
		LocationClient.setTestLocation(31.4552, 121.1214);
		tapInRow(live, 3, R.id.busquery_live_numberfl);
		tapInRow(live, 3, R.id.busquery_live_numberfl);
		assertEquals("取消下车提醒", ShadowToast.getTextOfLatestToast());
		assertNull(RealTimeBusTracker.getInstance().getAlightStation());

		// The first stop has no stop before it to warn at.
		tapInRow(live, 0, R.id.busquery_live_numberfl);
		assertEquals("未能设置下车提醒", ShadowToast.getTextOfLatestToast());
		LocationClient.setTestLocation(31.4647, 121.1366);
		// Four seconds at 市政府 without a notification shows that neither the cancelled reminder nor
		// the refused one left anything set.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, notifications().size());
	}
}
