/*
 * Stores bus-notification settings as integers in one private SharedPreferences file, shared
 * through a single lazily created instance. The constructor opens the file through the application
 * object and keeps one editor for the object's lifetime. Every setter puts its value and commits
 * at once, so each call is written before it returns. Every getter returns a fixed default while
 * its key has never been written.
 */
package com.welvitor.tct.bus;

import android.app.Activity;
import android.content.SharedPreferences;

import com.welvitor.tct.YCTApplication;

public class BusNotifyConfig
{

	/**
	 * Keys below are the names the values are saved under; renaming one makes values already saved
	 * under the old spelling unreachable.
	 */
	private final String prefsName = "CONFIG_BUSNOTIFY_TAG";
	private final String refreshTimeKey = "refreshTime";
	private final String notifyMethodKey = "notifyMothod";
	private final String stationCountKey = "stationCount";
	private final String upNotifyPositionKey = "upNotifyPositon";
	private final String downNotifyPositionKey = "downNotifyPosition";
	private final String refreshTimePositionKey = "refreshTimePositon";
	private final String notifyMethodPositionKey = "notifyMothodPositon";
	private final String stationCountPositionKey = "stationCountPositon";
	/**
	 * Both are set once in the constructor and reused by every getter and setter.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private static BusNotifyConfig instance;

	private BusNotifyConfig()
	{
		prefs = YCTApplication.getInstance().getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	public void setRefreshTime(int refreshTime)
	{
		prefsEditor.putInt(refreshTimeKey, refreshTime);
		prefsEditor.commit();
	}

	public int getRefreshTime()
	{
		// Default 5000. BusQuery_LiveBus passes this value as the delay of a Handler message,
		// which Android reads in milliseconds, so the default is five seconds.
		return prefs.getInt(refreshTimeKey, 5000);
	}

	public void setNotifyMethod(int refreshTime)
	{
		prefsEditor.putInt(notifyMethodKey, refreshTime);
		prefsEditor.commit();
	}

	public int getNotifyMethod()
	{
		return prefs.getInt(notifyMethodKey, 3);
	}

	public void setStationCount(int stationCount)
	{
		prefsEditor.putInt(stationCountKey, stationCount);
		prefsEditor.commit();
	}

	public int getStationCount()
	{
		return prefs.getInt(stationCountKey, 1);
	}

	public void setRefreshTimePosition(int refreshTime)
	{
		prefsEditor.putInt(refreshTimePositionKey, refreshTime);
		prefsEditor.commit();
	}

	public int getRefreshTimePosition()
	{
		return prefs.getInt(refreshTimePositionKey, 0);
	}

	public void setNotifyMethodPosition(int refreshTime)
	{
		prefsEditor.putInt(notifyMethodPositionKey, refreshTime);
		prefsEditor.commit();
	}

	public int getNotifyMethodPosition()
	{
		return prefs.getInt(notifyMethodPositionKey, 2);
	}

	public void setStationCountPosition(int stationCount)
	{
		prefsEditor.putInt(stationCountPositionKey, stationCount);
		prefsEditor.commit();
	}

	public int getStationCountPosition()
	{
		return prefs.getInt(stationCountPositionKey, 0);
	}

	public int getUpNotifyPosition()
	{
		// Returns -1 until setUpNotifyPosition has stored a value; the down getter below does the
		// same.
		return prefs.getInt(upNotifyPositionKey, -1);
	}

	public void setUpNotifyPosition(int position)
	{
		prefsEditor.putInt(upNotifyPositionKey, position);
		prefsEditor.commit();
	}

	public int getDownNotifyPosition()
	{
		return prefs.getInt(downNotifyPositionKey, -1);
	}

	public void setDownNotifyPosition(int position)
	{
		prefsEditor.putInt(downNotifyPositionKey, position);
		prefsEditor.commit();
	}

	public static BusNotifyConfig getInstance()
	{
		// Created on the first call; later calls return the same object and therefore the same
		// editor.
		if (instance == null)
			instance = new BusNotifyConfig();
		return instance;
	}

}
