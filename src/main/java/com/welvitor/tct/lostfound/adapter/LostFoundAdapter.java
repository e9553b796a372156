/*
 * Feeds a list view with lost-and-found results, building each row's title and time line from
 * several fields of a LostFoundInfo. Rows are recycled through a view holder kept in the row's
 * tag.
 */
package com.welvitor.tct.lostfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.LostFoundInfo;

import java.util.ArrayList;

/**
 * 失物招领结果列表：物品名称（及描述）、车辆类型、拾到日期和地点。
 */
public class LostFoundAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<LostFoundInfo> list;

    public LostFoundAdapter(Context context, ArrayList<LostFoundInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the three text views are found once and reused through
            // the tag.
            convertView = inflater.inflate(R.layout.lostfound_item, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.TitleLostFound);
            holder.typeView = (TextView) convertView.findViewById(R.id.typeLostFound);
            holder.timeView = (TextView) convertView.findViewById(R.id.TimeLostFound);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LostFoundInfo info = list.get(position);
        String title = info.getLostName();
        // The description is appended only when present. Name Umbrella with description black
        // becomes Umbrella（black）, and an empty description leaves just the name.
        if (info.getLostDesc() != null && info.getLostDesc().length() > 0) {
            title = title + "（" + info.getLostDesc() + "）";
        }
        holder.titleView.setText(title);
        holder.typeView.setText(info.getCarType());
        String time = info.getPickDate();
        // Same rule for the place: pick date, two spaces, then the place when it is non-empty;
        // otherwise the date alone.
        if (info.getPickPos() != null && info.getPickPos().length() > 0) {
            time = time + "  " + info.getPickPos();
        }
        holder.timeView.setText(time);
        return convertView;
    }

    private static class ViewHolder {
        TextView titleView;
        TextView typeView;
        TextView timeView;
    }
}
