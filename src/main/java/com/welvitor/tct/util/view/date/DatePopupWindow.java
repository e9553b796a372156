/*
 * Binds three WheelViews, found by id in a popup layout: a non-cyclic day wheel over dateList, and
 * cyclic hour and minute wheels over two-digit labels. Each hour or minute label's index equals
 * its number, so setDateTime and getTimeText use the wheels' current indexes directly as the time.
 */
package com.welvitor.tct.util.view.date;

import android.view.View;

import com.welvitor.tct.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Date and time wheels (day, hour, minute) inside a popup view. Fill dateList, call init, then
 * setDateTime; getTimeText gives the choice as "yyyy-MM-dd HH:mm".
 */
public class DatePopupWindow {

	/** The days to choose from, "yyyy-MM-dd". */
	public ArrayList<String> dateList = new ArrayList<String>();

	private final WheelView dayWheel;
	private final WheelView hourWheel;
	private final WheelView minuteWheel;
	private final int visibleItems;

	public DatePopupWindow(View view, int visibleItems) {
		this.visibleItems = visibleItems;
		dayWheel = (WheelView) view.findViewById(R.id.day);
		hourWheel = (WheelView) view.findViewById(R.id.hour);
		minuteWheel = (WheelView) view.findViewById(R.id.min);
	}

	public void init() {
		dayWheel.setVisibleItems(visibleItems);
		dayWheel.setCyclic(false);
		// The adapter gets an array copy of dateList, so entries added after init do not reach the
		// wheel.
		dayWheel.setAdapter(new ArrayWheelAdapter<String>(dateList.toArray(new String[dateList.size()])));
		hourWheel.setVisibleItems(visibleItems);
		hourWheel.setCyclic(true);
		hourWheel.setAdapter(new ArrayWheelAdapter<String>(numbers(24)));
		minuteWheel.setVisibleItems(visibleItems);
		minuteWheel.setCyclic(true);
		minuteWheel.setAdapter(new ArrayWheelAdapter<String>(numbers(60)));
	}

	/**
	 * Month is 1 to 12. A day not in dateList selects its first day.
	 */
	public void setDateTime(int year, int month, int day, int hour, int minute) {
		// The date is rebuilt in dateList's own zero-padded form to look it up; indexOf gives -1
		// when it is absent.
		int index = dateList.indexOf(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day));
		dayWheel.setCurrentItem(Math.max(index, 0));
		// Both time wheels are cyclic, so setCurrentItem wraps values outside 0–23 or 0–59; for
		// example, hour 25 selects 01.
		hourWheel.setCurrentItem(hour);
		minuteWheel.setCurrentItem(minute);
	}

	public String getTimeText() {
		String date = dateList.isEmpty() ? "" : dateList.get(dayWheel.getCurrentItem());
		return String.format(Locale.CHINA, "%s %02d:%02d", date, hourWheel.getCurrentItem(),
				minuteWheel.getCurrentItem());
	}

	/**
	 * Gives the labels 00 up to count-1, each padded to two digits; numbers(24) ends with 23.
	 */
	private static String[] numbers(int count) {
		String[] items = new String[count];
		for (int i = 0; i < count; i++) {
			items[i] = String.format(Locale.CHINA, "%02d", i);
		}
		return items;
	}
}
