/*
 * Turns a tap on a search result into a city choice by finding the CityInfo whose name is that
 * result, then calling selectCity.
 */
package com.welvitor.tct.citylist;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final CityList cityList;
	
	SearchItemClickListener(CityList cityList){
		this.cityList = cityList;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String name = cityList.searchResults.get(position);
		CityInfo info = null;
		for(CityInfo c : cityList.cities){
			// == compares references. This works because searchResults holds the same String
			// objects taken from cities. When several cities match, the last one wins.
			if(name == c.getName()){
				info = c;
			}
		}
		cityList.selectCity(info);
	}

}
