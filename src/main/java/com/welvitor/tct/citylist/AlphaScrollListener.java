/*
 * Keeps the floating letter header in step with the city list as it scrolls. When the first
 * visible city starts a new initial, the header shows that initial and its position is remembered
 * in lastSection. When the list scrolls back above that position, the header shows the initial of
 * the row just above.
 */
package com.welvitor.tct.citylist;

import android.view.View;
import android.widget.AbsListView;

	class AlphaScrollListener implements AbsListView.OnScrollListener {

		final CityList cityList;
		
		AlphaScrollListener(CityList cityList){
			this.cityList = cityList;
		}
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			String city = cityList.cities.get(firstVisibleItem).getInitial();
			String firstCity = (firstVisibleItem - 1 >= 0) ? cityList.cities.get(firstVisibleItem - 1).getInitial() : " ";
			if (!firstCity.equals(city)) {
				cityList.alphaTextView.setVisibility(View.VISIBLE);
				// Two marker initials are shown as section titles rather than letters, the same
				// way CityAdapter labels its rows.
				if ("热".equals(city)) {
					cityList.alphaTextView.setText("热门城市");
				} else if ("历".equals(city)) {
					cityList.alphaTextView.setText("历史选择");
				} else {
					cityList.alphaTextView.setText(city);
				}
				cityList.lastSection = firstVisibleItem;
			} else if (cityList.lastSection > firstVisibleItem) {
				if ("热".equals(firstCity)) {
					cityList.alphaTextView.setText("热门城市");
				} else if ("历".equals(firstCity)) {
					cityList.alphaTextView.setText("历史选择");
				} else {
					cityList.alphaTextView.setText(firstCity);
				}
			}
		}
	}
