/*
 * Gives static access to the driving route history table through the SearchHistoryManager
 * singleton. Each row stores a start and an end name, code and coordinates. load skips column 0
 * and maps columns 1 to 8 onto a RouteSegment, while save and delete identify a route by its start
 * and end names.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.util.model.RouteSegment;

import java.util.ArrayList;

/**
 * 出行规划（自驾）的路线历史：起点和终点，最近的在前；同一起点终点只保存一条
 */
public class RouteHistoryStore {

	private RouteHistoryStore() {
	}

	public static ArrayList<RouteSegment> load() {
		SearchHistoryManager manager = SearchHistoryManager.getInstance();
		ArrayList<RouteSegment> list = new ArrayList<RouteSegment>();
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_ALL_FROM_BUS_TRANSFER_HISTORY), null);
		try {
			while (cursor.moveToNext()) {
				RouteSegment route = new RouteSegment();
				route.setStartName(cursor.getString(1));
				route.setStartCode(cursor.getString(2));
				route.setStartPoint(new LatLng(cursor.getDouble(3), cursor.getDouble(4)));
				route.setEndName(cursor.getString(5));
				route.setEndCode(cursor.getString(6));
				route.setEndPoint(new LatLng(cursor.getDouble(7), cursor.getDouble(8)));
				list.add(route);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public static void save(RouteSegment route) {
		SearchHistoryManager manager = SearchHistoryManager.getInstance();
		SQLiteDatabase db = manager.getDatabase();
		db.beginTransaction();
		try {
			// Deleting the same start and end names first keeps one row per pair, with the new row
			// inserted last.
			db.execSQL(manager.sql(R.string.SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY),
					new Object[] { route.getStartName(), route.getEndName() });
			// Both points must be set. A null point throws inside the transaction, which then
			// rolls back the delete as well.
			db.execSQL(manager.sql(R.string.SQL_INSERT_BUS_TRANSFER_HISTORY), new Object[] {
					route.getStartName(), route.getStartCode(), route.getStartPoint().latitude,
					route.getStartPoint().longitude, route.getEndName(), route.getEndCode(),
					route.getEndPoint().latitude, route.getEndPoint().longitude });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public static void delete(RouteSegment route) {
		SearchHistoryManager manager = SearchHistoryManager.getInstance();
		// Runs as a single statement without a transaction; codes and coordinates play no part in
		// the match.
		manager.getDatabase().execSQL(manager.sql(R.string.SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY),
				new Object[] { route.getStartName(), route.getEndName() });
	}
}
