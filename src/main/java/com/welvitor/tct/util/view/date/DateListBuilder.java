/*
 * Builds DAYS consecutive dates, starting with today, each formatted as year-month-day with
 * zero-padded month and day.
 */
package com.welvitor.tct.util.view.date;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates that can be chosen for an appointment: today and the following days, "yyyy-MM-dd".
 */
public class DateListBuilder {

	private static final int DAYS = 30;

	public DateListBuilder(Context context) {
	}

	public ArrayList<String> buildDateList() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		ArrayList<String> dates = new ArrayList<String>();
		for (int i = 0; i < DAYS; i++) {
			dates.add(format.format(calendar.getTime()));
			// Calendar.add carries across month and year ends, so the entries are always
			// consecutive days.
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return dates;
	}
}
