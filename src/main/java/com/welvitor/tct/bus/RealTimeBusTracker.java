/*
 * Lazily created single tracker that owns a location client, which polls every 2 seconds in bd09ll
 * coordinates and feeds BusLocationListener. Callers set the alighting station and call start. The
 * listener compares each fix with that station and, on arrival, calls showNotification and stop
 * and clears both stations. The settings singleton supplies the notification defaults. The board
 * station is read here only by isBoardStation.
 */
package com.welvitor.tct.bus;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.CoordinateConverter.CoordType;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTApplication;
import com.welvitor.tct.util.http.resultobj.RealTimeBusStationsInfo;

public class RealTimeBusTracker {
	public static RealTimeBusTracker instance;
	private String tag = "realTimeBuslocation";

	public Context context = YCTApplication.getContext();

	private LocationClient locationClient = null;

	private static final int SCAN_SPAN_MS = 2000;

	private BusNotifyConfig notifySettings = BusNotifyConfig.getInstance();

    RealTimeBusStationsInfo alightStation;

    RealTimeBusStationsInfo boardStation;

	/**
	 * Raised by BusLocationListener for each fix; nothing here resets it.
	 */
	static int updateCount = 0;

	private RealTimeBusTracker() {
		initLocationClient();
	}

	/**
	 * The first call builds the tracker and its location client; later calls return the instance
	 * held in the public static field.
	 */
	public static RealTimeBusTracker getInstance() {
		if (instance == null) {
			instance = new RealTimeBusTracker();
		}

		return instance;
	}

	/**
	 * init location client to monitor
	 */
	private void initLocationClient() {
		locationClient = new LocationClient(context);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Fixes arrive in bd09ll, which is why convertStationCoord turns station coordinates into
		// the same system before distances are measured.
		option.setCoorType("bd09ll");
		option.setScanSpan(SCAN_SPAN_MS);
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new BusLocationListener(this));
	}

	/**
	 * start realtime monitor
	 */
	public void start() {
		if (locationClient != null) {
			locationClient.start();
			// Asks for a fix right away rather than waiting for the first scan interval.
			locationClient.requestLocation();
		}

	}

	/**
	 * stop realtime monitor
	 */
	public void stop() {
		// Skipped when the client is not running, so stopping twice has no further effect.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
		}
	}

	/** 显示提醒的通知 */
	@SuppressLint("NewApi")
	final void showNotification(Context context, String title, String content) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(context, BusQuery_LiveBus.class);
		// Brings back the live bus screen the reminder was set on, or opens a new one.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT keeps one pending intent, replacing its extras
		// each time.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder builder = new Notification.Builder(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From Android 8 a notification without a channel is not shown.
			nm.createNotificationChannel(new NotificationChannel(tag, title, NotificationManager.IMPORTANCE_HIGH));
			// The tag doubles as the channel id; creating an existing channel again does not add a
			// second one.
			builder.setChannelId(tag);
		}
		Notification notification = builder
				.setAutoCancel(true).setContentTitle(title)
				.setContentText(content).setContentIntent(contentIntent)
				.setSmallIcon(R.drawable.ic_launcher)
				.setWhen(System.currentTimeMillis()).build();
        // The setting is used directly as the Notification defaults bitmask; -1 leaves defaults as
        // the builder set them.
        if (notifySettings.getNotifyMethod() != -1) {
            notification.defaults = notifySettings.getNotifyMethod();
		}
		// Fixed id 0 means each reminder replaces the previous one instead of stacking.
		nm.notify(0, notification);
	}

	/**
	 * Treats the station's stored latitude and longitude as GPS (WGS-84) and converts them to
	 * bd09ll, so the result is comparable with location fixes.
	 */
	final LatLng convertStationCoord(RealTimeBusStationsInfo station) {
		LatLng cptVt = new LatLng(station.getGeoLat(), station.getGeoLon());
		CoordType type = CoordType.valueOf("GPS");
		CoordinateConverter converter = new CoordinateConverter();
		converter.from(type);
		converter.coord(cptVt);
		return converter.convert();
	}

	public RealTimeBusStationsInfo getAlightStation() {
		return alightStation;
	}

	public void setAlightStation(RealTimeBusStationsInfo alightStation) {
		this.alightStation = alightStation;
	}

	public RealTimeBusStationsInfo getBoardStation() {
		return boardStation;
	}

	public void setBoardStation(RealTimeBusStationsInfo boardStation) {
		this.boardStation = boardStation;
	}

	/**
	 * Matches on both stop rank and name; returns false when no board station is set, and a null
	 * argument then throws.
	 */
	public boolean isBoardStation(RealTimeBusStationsInfo station) {
		return (boardStation != null)
				&& (boardStation.getStrank() == station.getStrank())
				&& boardStation.getStationName().equals(
						station.getStationName());

	}
}
