/*
 * Acts on a tapped row of the history list shown under the park search box.
 */
package com.welvitor.tct.park;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.data.SearchHistoryManager;

/**
 * 搜索框下的历史关键字：选中一条即填入搜索框；“清除历史”清空停车场搜索历史
 */
class SuggestionItemSelectListener implements AdapterView.OnItemClickListener {
	final ParkMainActivity activity;

	SuggestionItemSelectListener(ParkMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String keyword = String.valueOf(parent.getItemAtPosition(position));
		// Only the row whose text equals the clear-history label is acted on here: it empties the
		// stored history and the search box, then redraws the history list.
		if (keyword.equals("清除历史")) {
			SearchHistoryManager.getInstance().getSearchHistory().clear();
			activity.searchBox.setText(null);
			activity.searchBox.refreshHistory();
		}
	}
}
