/*
 * Keyword history for one search screen, set up by four SQL resource ids. SearchHistoryManager
 * creates one instance for convenience services and one for parking.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 搜索关键字历史（便民服务或停车场）
 */
public class KeywordHistoryStore {
	private final SearchHistoryManager manager;
	private final int loadSql;
	private final int querySql;
	private final int insertSql;
	private final int deleteAllSql;

	KeywordHistoryStore(SearchHistoryManager manager, int loadSql, int querySql,
			int insertSql, int deleteAllSql) {
		this.manager = manager;
		this.loadSql = loadSql;
		this.querySql = querySql;
		this.insertSql = insertSql;
		this.deleteAllSql = deleteAllSql;
	}

	/**
	 * 保存关键字；已有的不重复保存
	 */
	public void add(String keyword) {
		// The lookup runs first so that an existing keyword is not inserted again; the cursor is
		// closed before the insert.
		Cursor cursor = manager.getDatabase().rawQuery(manager.sql(querySql),
				new String[] { keyword });
		boolean exists;
		try {
			exists = cursor.moveToFirst();
		} finally {
			cursor.close();
		}
		if (!exists) {
			manager.getDatabase().execSQL(manager.sql(insertSql), new Object[] { keyword });
		}
	}

	/**
	 * 全部关键字，最近的在前
	 */
	public ArrayList<String> getKeywords() {
		ArrayList<String> list = new ArrayList<String>();
		Cursor cursor = manager.getDatabase().rawQuery(manager.sql(loadSql), null);
		try {
			while (cursor.moveToNext()) {
				list.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public void clear() {
		// Runs this store's delete statement, which empties its keyword list.
		manager.getDatabase().execSQL(manager.sql(deleteAllSql));
	}
}
