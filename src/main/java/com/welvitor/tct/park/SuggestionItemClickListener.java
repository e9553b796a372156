/*
 * Passes a tapped keyword-search place to the activity as its name and its point.
 */
package com.welvitor.tct.park;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;

import java.util.Map;

/**
 * 关键字检索到的地点：选中后以该地点为中心搜索周边停车场
 */
class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
	final ParkMainActivity activity;

	SuggestionItemClickListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map<?, ?> item = (Map<?, ?>) parent.getItemAtPosition(position);
		// Rows are maps holding "name" and "pt". A missing name becomes the text "null", and "pt"
		// must be a LatLng or the cast throws.
		activity.onSuggestionSelected(String.valueOf(item.get("name")), (LatLng) item.get("pt"));
	}
}
