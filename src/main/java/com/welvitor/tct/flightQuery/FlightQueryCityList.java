/*
 * Narrows the base city picker to cities that appear in the flight code array, and adds each
 * chosen city's code to the result intent; both steps share one lazily built name-to-code map.
 */
package com.welvitor.tct.flightQuery;

import android.content.Intent;

import com.welvitor.tct.R;
import com.welvitor.tct.citylist.CityInfo;
import com.welvitor.tct.citylist.CityList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 航班城市选择：城市列表中有机场的城市，返回 city_name 和三字码 city_code。
 */
public class FlightQueryCityList extends CityList {

	private Map<String, String> codes;

	/** The three-letter code of each city with an airport (array flight_city_codes, "名称,代码"). */
	private Map<String, String> codes() {
		// Built once on first use and cached. Each item is split at its comma, name first and code
		// second, and a repeated name keeps the later code.
		if (codes == null) {
			codes = new HashMap<String, String>();
			for (String item : getResources().getStringArray(R.array.flight_city_codes)) {
				String[] pair = item.split(",");
				codes.put(pair[0], pair[1]);
			}
		}
		return codes;
	}

	@Override
	protected void filterCities(ArrayList<CityInfo> cities) {
		// Removal goes through the iterator so the list can shrink while it is walked.
		for (Iterator<CityInfo> it = cities.iterator(); it.hasNext();) {
			if (!codes().containsKey(it.next().getName())) {
				it.remove();
			}
		}
	}

	@Override
	protected void putResultExtras(Intent data, CityInfo info) {
		data.putExtra("city_code", codes().get(info.getName()));
	}
}
