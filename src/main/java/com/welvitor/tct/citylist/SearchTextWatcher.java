/*
 * Refilters the search results on every edit. While the field has text, the search list is shown
 * and refilled with distinct names. When the field is cleared, the search list is hidden.
 */
package com.welvitor.tct.citylist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

class SearchTextWatcher implements TextWatcher {

	final CityList cityList;
	
	SearchTextWatcher(CityList cityList){
		this.cityList = cityList;
	}
	
	@Override
	public void afterTextChanged(Editable s){
		if(cityList.searchListView.getVisibility() == View.GONE){
			cityList.searchListView.setVisibility(View.VISIBLE);
		}
		if (s.length() > 0) {
			char c = s.charAt(0);
			// Latin input is matched against the initials, anything else against the names
			if (cityList.isLatin1(c)) {
				// Matching is a prefix test on the initial. The typed text is upper-cased, so "b"
				// matches the initial "B". An initial shorter than the typed text never matches.
				int length = s.length();
				cityList.searchResults.clear();
				String key = s.toString().toUpperCase(Locale.getDefault());
				for(CityInfo city : cityList.cities){
					boolean result = city.getInitial().regionMatches(0, key, 0, length);
					if(result){
						if(!cityList.searchResults.contains(city.getName())){
							cityList.searchResults.add(city.getName());
						}
					}
				}
				// The adapter wraps searchResults, so it must be told the list changed in place.
				cityList.searchAdapter.notifyDataSetChanged();
			} else {
				int length = s.length();
				cityList.searchResults.clear();
				String key = s.toString();
				for(CityInfo city : cityList.cities){
					String cityName = city.getName();
					// The name prefix test is case-sensitive, and duplicate names are skipped as
					// before.
					boolean result = cityName.regionMatches(0, key, 0, length);
					if(result){
						if(!cityList.searchResults.contains(city.getName())){
							cityList.searchResults.add(city.getName());
						}
					}
				}
				cityList.searchAdapter.notifyDataSetChanged();
			}
		}else{
			if(cityList.searchListView.getVisibility() == View.VISIBLE){
				cityList.searchListView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
