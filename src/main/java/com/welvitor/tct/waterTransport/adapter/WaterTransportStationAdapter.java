/*
 * Supplies a list widget with one row per water-transport station, showing the station's name and
 * phone number. The adapter keeps the caller's list by reference, and setStations replaces it and
 * triggers a redraw. A null list makes getCount report no rows. getView inflates or reuses a row
 * view and fills both text views from the station at that position.
 */
package com.welvitor.tct.waterTransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.WaterTransportStationInfo;

import java.util.ArrayList;

public class WaterTransportStationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<WaterTransportStationInfo> stations;

    public WaterTransportStationAdapter(Context context, ArrayList<WaterTransportStationInfo> stationList){
        this.context = context;
        this.stations = stationList;
    }

    /**
     * Replaces the list reference, not its contents, then calls notifyDataSetChanged so the view
     * re-queries the count and rows. A null list shows nothing.
     */
    public void setStations(ArrayList<WaterTransportStationInfo> stationList) {
        this.stations = stationList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.stations != null ? this.stations.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.stations != null ? this.stations.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StationViewHolder stationViewHolder = null;
        // Inflation and the two findViewById lookups happen only for a new row. A recycled row
        // gets its cached holder back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.water_transport_station_list_item, null);
            stationViewHolder = new StationViewHolder();
            stationViewHolder.nameView = (TextView)convertView.findViewById(R.id.water_transport_station_textview);
            stationViewHolder.phoneView = (TextView)convertView.findViewById(R.id.water_transport_station_phone);
            convertView.setTag(stationViewHolder);
        }
        else{
            stationViewHolder = (StationViewHolder)convertView.getTag();
        }
        // getView is only reached for positions below getCount, so the station list is non-null at
        // this point.
        WaterTransportStationInfo station = (WaterTransportStationInfo)this.getItem(position);
        stationViewHolder.nameView.setText(station.getstaName());
        stationViewHolder.phoneView.setText(station.getphoneNum());
        return convertView;
    }

    /**
     * Caches the name and phone views of one row so they can be refilled when the row is reused.
     */
    private class StationViewHolder{
        private TextView nameView;
        private TextView phoneView;
    }
}
