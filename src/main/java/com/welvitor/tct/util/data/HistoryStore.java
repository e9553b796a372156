/*
 * Reads and writes one bus query history table, chosen by the three SQL resource ids given at
 * construction. SearchHistoryManager builds one instance for stations and one for lines. Each row
 * holds three names that map onto BusTripNames.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.tct.bus.model.BusTripNames;

import java.util.ArrayList;

/**
 * 公交查询历史（线路或站点），按保存时的顺序读回
 */
public class HistoryStore {
	private final SearchHistoryManager manager;
	private final int loadSql;
	private final int deleteAllSql;
	private final int insertSql;

	HistoryStore(SearchHistoryManager manager, int loadSql, int deleteAllSql, int insertSql) {
		this.manager = manager;
		this.loadSql = loadSql;
		this.deleteAllSql = deleteAllSql;
		this.insertSql = insertSql;
	}

	public ArrayList<BusTripNames> loadHistory() {
		ArrayList<BusTripNames> list = new ArrayList<BusTripNames>();
		Cursor cursor = manager.getDatabase().rawQuery(manager.sql(loadSql), null);
		try {
			while (cursor.moveToNext()) {
				BusTripNames names = new BusTripNames();
				names.setFirstStop(cursor.getString(0));
				names.setMiddleStop(cursor.getString(1));
				names.setLastStop(cursor.getString(2));
				list.add(names);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 用给出的列表替换全部历史
	 */
	public void saveHistory(ArrayList<BusTripNames> history) {
		SQLiteDatabase db = manager.getDatabase();
		db.beginTransaction();
		try {
			// Clearing and re-inserting in one transaction means a failure keeps the old history;
			// a null list just empties it.
			db.execSQL(manager.sql(deleteAllSql));
			if (history != null) {
				for (BusTripNames names : history) {
					db.execSQL(manager.sql(insertSql), new Object[] { names.getFirstStop(),
							names.getMiddleStop(), names.getLastStop() });
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 关闭数据库，下次读写时重新打开
	 */
	public void close() {
		// This closes the helper shared by every store, not just this history.
		manager.close();
	}
}
