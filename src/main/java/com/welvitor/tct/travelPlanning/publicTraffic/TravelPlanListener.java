/*
 * Services a host supplies to travel-planning code: showing a message, the current location, the
 * city name, and removing search or route history items. The transfer adapters' delete buttons
 * trigger those removals.
 */
package com.welvitor.tct.travelPlanning.publicTraffic;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.util.model.LocationLabel;
import com.welvitor.tct.util.model.RouteSegment;

public interface TravelPlanListener {
	public void showMessage(String msg);
	public LatLng getCurrentLocation();
	public String getCityName();
	/*
	 * 将一个item从历史纪录中删除
	 */
	public void removeSearchItem(LocationLabel value);
	/*
	 * 将一个item从历史纪录中删除
	 */
	public void removeRouteItem(RouteSegment value);
}
