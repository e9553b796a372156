/*
 * Implemented by the routine screen. RoutineListAdapter passes it the tapped row's object, or the
 * row once its deletion is confirmed.
 */
package com.welvitor.tct.dailyRoutine;

import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

/**
 * What the routine list reports to its screen: a row tapped or its delete button pressed.
 */
public interface RoutineView {

	void onItemClick(HomeCompanyObj child);

	void onDeleteClick(HomeCompanyObj child);

	void onChildUpdated(String groupType, int position);

	void onChildDeleted(String groupType, int position);
}
