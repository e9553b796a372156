/*
 * Handles a tap on a search result by filling the search box with the item's name, moving the map
 * to its point and refreshing the suggestions.
 */
package com.welvitor.tct.map;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import java.util.Map;

class SearchResultClickListener
	implements android.widget.AdapterView.OnItemClickListener
{
    SearchResultClickListener(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Cleared before setText so that SearchTextWatcher does not start a new search for this
        // text set by code.
        activity.autoSearch = false;
        Map item = (Map)parent.getItemAtPosition(position);
        activity.searchEditText.setText(item.get("name").toString());
        LatLng latlng = (LatLng)item.get("pt");
        activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latlng));
        MapCommonActivity.refreshSuggestions(activity, true);
    }
}
