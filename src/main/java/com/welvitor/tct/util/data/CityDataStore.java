/*
 * Reads the city table into two in-memory lists, all cities and hot cities, and fills the table
 * from a raw SQL file when it is empty. The recently chosen cities are kept in a separate table.
 * loadCities must run before getHotCities or getAllCities return anything, while the recent list
 * is read from the database on every call. All table access goes through the shared
 * SearchHistoryManager database.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.tct.R;
import com.welvitor.tct.citylist.CityInfo;

import java.util.ArrayList;

/**
 * 城市列表（raw/db_all_city 首次使用时写入）和最近选择的城市。
 * 列表分组用的首字母：热门城市为 "热"，最近选择为 "历"，其它为拼音首字母。
 */
public class CityDataStore {
	public static final String HOT_INITIAL = "热";
	public static final String RECENT_INITIAL = "历";

	/**
	 * 最近选择的城市是否被改过
	 */
	public boolean cityChanged = false;

	private final SearchHistoryManager manager;
	private ArrayList<CityInfo> hotCities = new ArrayList<CityInfo>();
	private ArrayList<CityInfo> allCities = new ArrayList<CityInfo>();

	CityDataStore(SearchHistoryManager manager) {
		this.manager = manager;
	}

	/**
	 * 读入城市列表，之后 getHotCities / getAllCities 返回读到的城市
	 */
	public void loadCities() {
		// An empty table means the city data has not been written yet. After db_all_city runs, the
		// read is tried once more; if the table is still empty, both lists stay empty.
		if (!readCities()) {
			SQLiteDatabase db = manager.getDatabase();
			manager.getHelper().execRaw(db, R.raw.db_all_city);
			readCities();
		}
	}

	private boolean readCities() {
		// Fresh lists are built on every read, so lists returned earlier are not updated.
		hotCities = new ArrayList<CityInfo>();
		allCities = new ArrayList<CityInfo>();
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_ALL_FROM_NBT_ALL_CITY), null);
		try {
			while (cursor.moveToNext()) {
				String name = cursor.getString(0);
				allCities.add(city(name, cursor.getString(1)));
				// Hot cities appear in both lists: with their own initial in the full list and
				// with HOT_INITIAL in the hot list.
				if (cursor.getInt(2) != 0) {
					hotCities.add(city(name, HOT_INITIAL));
				}
			}
		} finally {
			cursor.close();
		}
		return !allCities.isEmpty();
	}

	public ArrayList<CityInfo> getHotCities() {
		return hotCities;
	}

	public ArrayList<CityInfo> getAllCities() {
		return allCities;
	}

	/**
	 * 最近选择的城市，最近的在前
	 */
	public ArrayList<CityInfo> getRecentCities() {
		ArrayList<CityInfo> list = new ArrayList<CityInfo>();
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_ALL_FROM_NBT_ALL_HISTORY_CITY), null);
		try {
			while (cursor.moveToNext()) {
				list.add(city(cursor.getString(0), RECENT_INITIAL));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 用给出的列表替换最近选择的城市
	 */
	public void saveRecentCities(ArrayList<CityInfo> cities) {
		SQLiteDatabase db = manager.getDatabase();
		db.beginTransaction();
		// The delete and the inserts share one transaction, so a failure part way through keeps
		// the previous list.
		try {
			db.execSQL(manager.sql(R.string.SQL_DELETE_ALL_FROM_NBT_ALL_HISTORY_CITY));
			for (CityInfo info : cities) {
				db.execSQL(manager.sql(R.string.SQL_INSERT_NBT_ALL_HISTORY_CITY),
						new Object[] { info.getName(), RECENT_INITIAL });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		cityChanged = true;
	}

	private static CityInfo city(String name, String initial) {
		CityInfo info = new CityInfo();
		info.setName(name);
		info.setInitial(initial);
		return info;
	}
}
