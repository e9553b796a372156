/*
 * Turns a start date into a list of consecutive days and shows each as a row with its day of month
 * and weekday name. The constructor fills the list once via initDays, which also sets the initial
 * selection by matching a given date. getView then highlights the selected row and tints the first
 * row's text.
 */
package com.welvitor.tct.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DayInfoAdapter extends BaseAdapter {

    /**
     * Index of the highlighted row; -1 means none, and initDays may set it during construction.
     */
    private int selectedPosition = -1;

    private LayoutInflater inflater;
    private ArrayList<DayInfo> days;

    /**
     * Caches a row's two text views in the row's tag so recycled rows skip the findViewById
     * lookups.
     */
    public final class DayViewHolder {
        TextView dayNumberView;
        TextView dayWeekView;
    }

    public DayInfoAdapter(Context context, int days, String firstDate, String selectDate) {
        this.inflater = LayoutInflater.from(context);
        this.days = new ArrayList<DayInfo>();
        initDays(days, firstDate, selectDate);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder holder = null;
        if (convertView == null) {
            holder = new DayViewHolder();
            convertView = inflater.inflate(R.layout.day_info_list_item, null);
            holder.dayNumberView = (TextView) convertView
                    .findViewById(R.id.day_info_day_number);
            holder.dayWeekView = (TextView) convertView
                    .findViewById(R.id.day_info_day_week);
            convertView.setTag(holder);
        } else {
            holder = (DayViewHolder) convertView.getTag();
        }
        // Backgrounds are set on every bind because recycled views keep their last colour; only
        // the selected row gets the highlight.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.parseColor("#d19f49"));
        } else {
            convertView.setBackgroundResource(R.color.app_topbar_color);
        }
        DayInfo item = (DayInfo) this.days.get(position);
        // Row 0, the start date, gets its own text colour; the others reset to white for the same
        // recycling reason.
        if(position == 0)
        {
            holder.dayNumberView.setTextColor(Color.parseColor("#e1b65a"));
            holder.dayWeekView.setTextColor(Color.parseColor("#e1b65a"));
        }
        else
        {
            holder.dayNumberView.setTextColor(Color.WHITE);
            holder.dayWeekView.setTextColor(Color.WHITE);
        }
        holder.dayNumberView.setText(item.getDayNumber());
        holder.dayWeekView.setText(item.getWeek());
        return convertView;
    }

    /**
     * Only stores the index; rows show it once the list rebinds them, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void initDays(int count, String firstDate, String selectDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("d");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(firstDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(date);
        for (int i = 0; i < count; i++) {
            DayInfo info = new DayInfo();
            // Row 0 uses the start date itself; each later row adds one day, and Calendar.add
            // rolls over month and year ends.
            if (i != 0) {
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }
            Date cDate = cal.getTime();
            info.setDate(sdf.format(cDate));
            // Dates in the run are distinct, so at most one row matches selectDate; with no match
            // selectedPosition keeps its prior value.
            if(sdf.format(cDate).equals(selectDate)) {
                selectedPosition=i;
            }

            info.setDayNumber(sdf1.format(cDate));
            info.setWeek(sdf2.format(cDate));
            this.days.add(info);
        }
    }

}
