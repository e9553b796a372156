/*
 * Supplies a list widget with one row per water-transport line, showing the line's name, start
 * time and end time. The adapter keeps a reference to the caller's list, and setLines swaps in a
 * new one and asks the view to redraw. While the list is null, getCount reports zero rows and
 * getItem returns null. getView either inflates a new row or reuses a recycled one, then fills its
 * three text views from the item at that position.
 */
package com.welvitor.tct.waterTransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.WaterTransportLineInfo;

import java.util.ArrayList;

public class WaterTransportLineAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<WaterTransportLineInfo> lines;

    public WaterTransportLineAdapter(Context context, ArrayList<WaterTransportLineInfo> lineList){
        this.context = context;
        this.lines = lineList;
    }

    /**
     * Stores the given list itself rather than a copy, then calls notifyDataSetChanged so the
     * attached view asks getCount and getView again. Passing null empties the displayed list.
     */
    public void setLines(ArrayList<WaterTransportLineInfo> lineList){
        this.lines = lineList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.lines != null ? this.lines.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.lines != null ? this.lines.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LineViewHolder lineViewHolder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // three TextViews are found once and cached in a holder kept as the view's tag. A recycled
        // row skips the lookups and reads the holder back from its tag.
        if (convertView == null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.water_transport_line_list_item, null);
            lineViewHolder = new LineViewHolder();
            lineViewHolder.lineNameView = (TextView)convertView.findViewById(R.id.water_transport_line_name);
            lineViewHolder.startTimeView = (TextView)convertView.findViewById(R.id.water_transport_start_time);
            lineViewHolder.endTimeView = (TextView)convertView.findViewById(R.id.water_transport_end_time);
            convertView.setTag(lineViewHolder);
        }
        else{
            lineViewHolder = (LineViewHolder)convertView.getTag();
        }
        // The view only asks for positions below getCount, and getCount is zero while the list is
        // null, so the list is non-null here.
        WaterTransportLineInfo line = (WaterTransportLineInfo)this.getItem(position);
        lineViewHolder.lineNameView.setText(line.getlineName());
        lineViewHolder.startTimeView.setText(line.getstartTime());
        lineViewHolder.endTimeView.setText(line.getendTime());
        return convertView;
    }

    /**
     * Holds a row's text views so a reused row can be refilled without searching its view tree
     * again.
     */
    private class LineViewHolder{
        private TextView lineNameView;
        private TextView startTimeView;
        private TextView endTimeView;
    }
}
