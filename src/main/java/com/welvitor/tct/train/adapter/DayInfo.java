/*
 * Holds one day's display strings: the day-of-month number, the weekday name and the full date
 * text, each set and read through plain accessors.
 */
package com.welvitor.tct.train.adapter;

public class DayInfo {

    private String dayNumber;
    private String week;
    private String date;

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
            this.date = date;
        }

}
