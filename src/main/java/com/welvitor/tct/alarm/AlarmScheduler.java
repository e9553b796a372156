/*
 * Lazily created singleton that sets and cancels repeating wall-clock alarms. Start and cancel
 * build the same PendingIntent from the receiver class, request code and action, and that match is
 * how cancel finds an alarm set by start.
 */
package com.welvitor.tct.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Repeating alarms that broadcast an action to a receiver of this app.
 */
public class AlarmScheduler {
	private static AlarmScheduler instance;

	private AlarmScheduler() {
	}

	/**
	 * Synchronized so that two threads cannot each create an instance.
	 */
	public static synchronized AlarmScheduler getInstance() {
		if (instance == null) {
			instance = new AlarmScheduler();
		}
		return instance;
	}

	/**
	 * Broadcasts action to receiverClass every interval milliseconds, the first time one interval
	 * from now; an alarm already set with the same request code and action is replaced.
	 */
	public void startAlarm(Context context, long interval, Class<? extends BroadcastReceiver> receiverClass,
			Integer requestCode, String action) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pendingIntent = buildIntent(context, receiverClass, requestCode, action);
		// RTC_WAKEUP uses wall-clock time and wakes the device; for example, an interval of
		// 3600000 first fires one hour from now, then hourly.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval,
				interval, pendingIntent);
	}

	public void cancelAlarm(Context context, Class<? extends BroadcastReceiver> receiverClass,
			Integer requestCode, String action) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pendingIntent = buildIntent(context, receiverClass, requestCode, action);
		alarmManager.cancel(pendingIntent);
		// The PendingIntent itself is cancelled too, so a later lookup with the same key creates a
		// fresh one.
		pendingIntent.cancel();
	}

	private PendingIntent buildIntent(Context context, Class<? extends BroadcastReceiver> receiverClass,
			Integer requestCode, String action) {
		Intent intent = new Intent(context, receiverClass);
		intent.setAction(action);
		// requestCode is unboxed here, so a null Integer throws NullPointerException.
		return PendingIntent.getBroadcast(context, requestCode, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
