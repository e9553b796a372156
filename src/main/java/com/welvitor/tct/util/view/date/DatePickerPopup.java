/*
 * Shows a bottom popup with a wheel of "yyyy-MM-dd EEEE" date strings and writes the picked one
 * into a TextView. Each constructor fills dateList relative to today. showAtBottom keeps that list
 * and puts the wheel on today, while show and showForDate replace it with a run starting at
 * selectedDate. Whichever show method runs first builds the popup and fixes its list, adapter and
 * dismiss listener; later calls only re-show it. onClick maps the wheel position back through
 * dateList, and the confirmed flag, set before each dismiss, tells the dismiss listener whether to
 * put selectedDate back.
 */
package com.welvitor.tct.util.view.date;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期
 * 
 *
 */
public class DatePickerPopup implements View.OnClickListener {

    private Activity activity;

    TextView textView;// 设置值的View

    /**
     * This is the value the view gets back when the popup closes unconfirmed; show() also parses
     * it with fullFormat, so it must be in "yyyy-MM-dd EEEE" form.
     */
    String selectedDate;

    private WheelView wheelView;

    /**
     * Sets the length of the lists built by the constructors and show(); setVisibleDays changes
     * only lists built later, which means show() before its popup exists.
     */
    private int visibleDays = 10;

    boolean confirmed = false;// 是否点击的确定按钮

    private PopupWindow popupWindow;

    /**
     * Only the three-argument constructor sets this; it makes confirm go through bindDateView
     * instead of writing the raw list string.
     */
    private boolean useWeekdayFormat = false;

    /**
     * Wheel positions are indexes into this list, which onClick relies on when it reads
     * getCurrentItem.
     */
    ArrayList<String> dateList = new ArrayList<String>();

    private SimpleDateFormat fullFormat;

    /**
     * weekdayFormat and dateFormat are created only by the three-argument constructor, the same
     * one that enables bindDateView from onClick.
     */
    private SimpleDateFormat weekdayFormat;

    private SimpleDateFormat dateFormat;

    private Calendar calendar;

    /**
     * Formatted once at construction; showAtBottom looks up its index in dateList to place the
     * wheel.
     */
    private String today;

    /**
     * showAtBottom reads this only while building the popup; show() always makes the wheel
     * non-cyclic.
     */
    boolean cyclic = true;

    private String weekPrefix = "周";

    public DatePickerPopup(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        fullFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        calendar = Calendar.getInstance();
        today = fullFormat.format(calendar.getTime());
        textView.setText(today);
        // showAtBottom reads this list: today and the visibleDays - 1 days after it, as show()
        // lists them from today. show() builds its own list from the date it is given.
        for (int i = 0; i < visibleDays; i++) {
            dateList.add(fullFormat.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        calendar.clear(Calendar.DAY_OF_YEAR);
    }

    public DatePickerPopup(Activity activity, TextView textView, int visibleDays) {
        this.visibleDays = visibleDays;
        this.activity = activity;
        this.textView = textView;
        this.useWeekdayFormat = true;

        fullFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        weekdayFormat = new SimpleDateFormat("MM-dd EEEE");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        calendar = Calendar.getInstance();
        today = fullFormat.format(calendar.getTime());

        // 从1000天前开始的日期
        calendar.add(Calendar.DAY_OF_YEAR, -1000);
        dateList.clear();
        // Because each day is added before it is formatted, the list starts 999 days ago. With
        // visibleDays 1000 the last entry is today; with 10 it ends 990 days ago and holds no
        // today.
        for (int i = 1; i <= visibleDays; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            String day = fullFormat.format(calendar.getTime());
            dateList.add(day);
        }
        calendar.clear(Calendar.DAY_OF_YEAR);
    }

    public DatePickerPopup(Activity activity, TextView textView, int visibleDays, int unBefore) {
        this.visibleDays = visibleDays;
        this.activity = activity;
        this.textView = textView;
        fullFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        calendar = Calendar.getInstance();
        today = fullFormat.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_YEAR, -visibleDays);
        dateList.clear();
        // With visibleDays 30 and unBefore 5 the loop adds 34 entries, from 29 days ago to 4 days
        // ahead, so today sits at index 29.
        for (int i = 1; i < (visibleDays + unBefore); i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            String day = fullFormat.format(calendar.getTime());
            dateList.add(day);
        }
        calendar.clear(Calendar.DAY_OF_YEAR);
    }

    /**
     * 初始化显示日期
     */
    public void showForDate(String date) {
        // Reset so that a confirm from an earlier showing does not stop the dismiss listener from
        // restoring the new date.
        confirmed = false;
        this.selectedDate = date;
        show();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * 弹出窗口显示在底部
     */
    public void showAtBottom(String date) {
        this.selectedDate = date;
        if (popupWindow == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View contentView = layoutInflater.inflate(R.layout.date_drop_list, null);
            wheelView = (WheelView) contentView.findViewById(R.id.sell_date_whellview);
            View cancelTextView = contentView.findViewById(R.id.date_cancel_btn);
            cancelTextView.setOnClickListener(this);
            View sureTextView = contentView.findViewById(R.id.date_sure_btn);
            sureTextView.setOnClickListener(this);
            popupWindow = DialogUtils.createPopupWindow(activity, contentView);
            popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.AnimBottom);
            // 取消监听，判断用户是否点击了确定按钮
            popupWindow.setOnDismissListener(new ShowPopupDismissListener(this));
            wheelView.setVisibleItems(7);
            wheelView.setCyclic(cyclic);
            String[] data = new String[dateList.size()];
            wheelView.setAdapter(new ArrayWheelAdapter<String>(dateList.toArray(data)));
            // indexOf gives -1 when today is not in the list, as with the second constructor and
            // fewer than 1000 days.
            wheelView.setCurrentItem(dateList.indexOf(today));
        }
        // 显示到相对TextView的位置
        popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
    }

    public void show() {
        if (popupWindow == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View contentView = layoutInflater.inflate(R.layout.date_drop_list, null);
            wheelView = (WheelView) contentView.findViewById(R.id.sell_date_whellview);
            View cancelTextView = contentView.findViewById(R.id.date_cancel_btn);
            cancelTextView.setOnClickListener(this);
            View sureTextView = contentView.findViewById(R.id.date_sure_btn);
            sureTextView.setOnClickListener(this);
            popupWindow = DialogUtils.createPopupWindow(activity, contentView);
            popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setAnimationStyle(R.style.AnimBottom);
            // 取消监听，判断用户是否点击了确定按钮
            popupWindow.setOnDismissListener(new PopupDismissListener(this));

            dateList.clear();
            Date newDate = null;
            try {
                newDate = fullFormat.parse(selectedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            calendar.setTime(newDate);
            // The given string is stored as is, followed by visibleDays - 1 reformatted later
            // days; with 10, that is selectedDate plus the next 9 days.
            dateList.add(selectedDate);
            for (int i = 1; i < visibleDays; i++) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String day = fullFormat.format(calendar.getTime());
                dateList.add(day);
            }
            calendar.clear(Calendar.DAY_OF_YEAR);
            wheelView.setVisibleItems(7);
            wheelView.setCyclic(false);
            String[] data = new String[dateList.size()];
            wheelView.setAdapter(new ArrayWheelAdapter<String>(dateList.toArray(data),
                    dateList.size()));
            // Position 0 is selectedDate itself, so an immediate confirm returns the starting
            // date.
            wheelView.setCurrentItem(0);
            wheelView.addChangingListener(new WheelChangeListener(this));
        }
        // 显示到相对TextView的位置
        popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
    }

    public void setVisibleDays(int visibleDays) {
        this.visibleDays = visibleDays;
    }

    public String getToday() {
        return today;
    }

    /**
     * Turns a fullFormat string into "MM-dd EEEE" text and a "yyyy-MM-dd" tag; if parsing fails,
     * both stay empty strings.
     */
    public void bindDateView(TextView textView, String date) {
        String dateText = "";
        String tag = "";
        try {
            Date newDate = fullFormat.parse(date);
            dateText = weekdayFormat.format(newDate);
            tag = dateFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the default locale writes weekdays as 星期…, this shortens them to the weekPrefix
        // form.
        dateText = dateText.replace("星期", weekPrefix);
        textView.setText(dateText);
        textView.setTag(tag);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_cancel_btn:
                // Cleared before dismiss so the dismiss listener puts selectedDate back.
                confirmed = false;
                popupWindow.dismiss();
                break;
            case R.id.date_sure_btn:
                // Set before dismiss so the dismiss listener leaves the newly written date in
                // place.
                confirmed = true;
                String date = dateList.get(wheelView.getCurrentItem());
                TextView tv = null;
                if (useWeekdayFormat) {
                    tv = textView;
                    bindDateView(tv, date);
                    popupWindow.dismiss();
                } else {
                    tv = textView;
                    tv.setText(date);
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

}
