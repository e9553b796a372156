/*
 * Saves the recent cities, if there are any, and then closes the city list, just as the back key
 * does in CityList.
 */
package com.welvitor.tct.citylist;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final CityList cityList;
	
	BackClickListener(CityList cityList){
		this.cityList = cityList;
	}
	@Override
	public void onClick(View arg0) {
		if(cityList.recentCities != null){
			cityList.cityStore.saveRecentCities(cityList.recentCities);
		}
		cityList.finish();
	}

}
