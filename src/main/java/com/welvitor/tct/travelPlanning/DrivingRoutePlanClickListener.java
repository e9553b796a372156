/*
 * Routes clicks on the driving route plan list screen by view id. The left title button closes the
 * screen, the right one opens the route map for the current tab, and the collection button starts
 * collecting routes. For the map, tab index 0, 1 or 2 selects the time, distance or fee list. That
 * list's adapter supplies the route result, which is stored statically in MapManager, and its
 * selected group, which is passed as the plan_index extra.
 */
package com.welvitor.tct.travelPlanning;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.travelPlanning.adapter.DrivingRouteAdapter;

class DrivingRoutePlanClickListener implements View.OnClickListener{
	
	final DrivingRoutePlanList planList;
	
	DrivingRoutePlanClickListener(DrivingRoutePlanList drivingRoutePlanList) {
		planList = drivingRoutePlanList;
	}

	@Override
	public void onClick(View currView) {
		int viewId = currView.getId();
		
		switch (viewId) {
		
		case R.id.app_left_textview:
			planList.finish();
			break;
			
		case R.id.app_right_textview:
			Intent i = new Intent(planList.self, DrivingRouteMap.class);
			if(planList.currentTab == 0){
				if(planList.timeListView.getExpandableListAdapter() == null){
					Toast.makeText(planList.self, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
					// When no adapter is set yet, this break leaves the switch right after the
					// toast, so no map screen is started.
					break;
				}
				
				MapManager.setDrivingRouteResult(((DrivingRouteAdapter)planList.timeListView.getExpandableListAdapter()).getRouteResult());
				i.putExtra("plan_index", ((DrivingRouteAdapter)planList.timeListView.getExpandableListAdapter()).getSelectedGroup());
			} else if(planList.currentTab == 1){
				if(planList.distanceListView.getExpandableListAdapter() == null){
					Toast.makeText(planList.self, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
					break;
				}
				MapManager.setDrivingRouteResult(((DrivingRouteAdapter)planList.distanceListView.getExpandableListAdapter()).getRouteResult());
				i.putExtra("plan_index", ((DrivingRouteAdapter)planList.distanceListView.getExpandableListAdapter()).getSelectedGroup());
			} else if(planList.currentTab == 2){
				if(planList.feeListView.getExpandableListAdapter() == null){
					Toast.makeText(planList.self, R.string.travel_prompt16, Toast.LENGTH_LONG).show();
					break;
				}
				MapManager.setDrivingRouteResult(((DrivingRouteAdapter)planList.feeListView.getExpandableListAdapter()).getRouteResult());
				i.putExtra("plan_index", ((DrivingRouteAdapter)planList.feeListView.getExpandableListAdapter()).getSelectedGroup());
			}
			planList.startActivity(i);
			break;
		case R.id.driving_route_distance_collection:
			planList.prepareCollectionPoints();
			planList.startCollecting();
			break;
		}
	}

	
	
}
