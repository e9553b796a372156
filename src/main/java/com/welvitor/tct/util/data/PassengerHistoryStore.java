/*
 * Keeps a short history of coach station queries in one table, most recent first. add removes
 * duplicates and trims the table inside a transaction, and getRecords reads the rows back as
 * FiveFieldRecord.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.tct.R;
import com.welvitor.tct.util.model.FiveFieldRecord;

import java.util.ArrayList;

/**
 * 客运站查询历史：memo 出发站，stopName 出发站编码，stopCode 到达站，routeId 区域编码。
 * 最多保留 MAX_RECORDS 条，超出时删除最早的一条。
 */
public class PassengerHistoryStore {
	private static final int MAX_RECORDS = 10;

	private final SearchHistoryManager manager;

	PassengerHistoryStore(SearchHistoryManager manager) {
		this.manager = manager;
	}

	/**
	 * 保存一条查询；相同的旧记录先删除，新记录排在最前
	 */
	public void add(FiveFieldRecord record) {
		SQLiteDatabase db = manager.getDatabase();
		db.beginTransaction();
		try {
			// Duplicates are matched on memo, stopCode and routeId only. They are removed before
			// counting, so re-adding an existing query never evicts a different one.
			db.execSQL(manager.sql(R.string.SQL_DELETE_RECORD_FROM_PASSENGER_HISTORY_ROUTE),
					new Object[] { record.getMemo(), record.getStopCode(), record.getRouteId() });
			// With 10 distinct rows, the oldest is dropped and the insert brings the count back to
			// 10. If a duplicate is among them, its delete leaves 9 and nothing else is dropped.
			if (count(db) >= MAX_RECORDS) {
				db.execSQL(manager.sql(R.string.SQL_DELETE_THE_FIRST_RECORD_FROM_PASSENGER_HISTORY_ROUTE));
			}
			// The insert stores five values, more than the three used for matching.
			db.execSQL(manager.sql(R.string.SQL_INSERT_PASSENGER_HISTORY_ROUTE),
					new Object[] { record.getMemo(), record.getStopName(),
							record.getStopCode(), record.getRouteName(), record.getRouteId() });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 全部历史，最近的在前
	 */
	public ArrayList<FiveFieldRecord> getRecords() {
		ArrayList<FiveFieldRecord> list = new ArrayList<FiveFieldRecord>();
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_ALL_FROM_PASSENGER_HISTORY_ROUTE), null);
		try {
			while (cursor.moveToNext()) {
				list.add(new FiveFieldRecord(cursor.getString(0), cursor.getString(1),
						cursor.getString(2), cursor.getString(3), cursor.getString(4)));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	private int count(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery(manager.sql(R.string.SQL_COUNT_FROM_PASSENGER_HISTORY_ROUTE), null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
