/*
 * Reads and writes the saved home and company addresses through the shared database. Each row has
 * nine columns, in the order the HomeCompanyObj constructor takes them.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

/**
 * 家和公司的地址，按道路类型（AppConfig.ROAD_TYPE_HOME / ROAD_TYPE_COMPANY）各保存一条
 */
public class HomeCompanyStore {
	private final SearchHistoryManager manager;

	HomeCompanyStore(SearchHistoryManager manager) {
		this.manager = manager;
	}

	/**
	 * 保存；同类型的旧记录被替换
	 */
	public void save(HomeCompanyObj obj) {
		// Replacing an older row of the same type is left to the insert statement itself; this
		// method only binds the nine values.
		manager.getDatabase().execSQL(manager.sql(R.string.SQL_INSERT_MY_HOME_COMPANY_HISTORY),
				new Object[] { obj.getcoltRoadId(), obj.getroadType(), obj.getprovinceName(),
						obj.getcityName(), obj.getdistrictName(), obj.getroadName(),
						obj.getpubUserId(), obj.getgeoLat(), obj.getgeoLon() });
	}

	/**
	 * 该类型的地址，没有时为 null
	 */
	public HomeCompanyObj findByType(String roadType) {
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_QURY_KEY_FROM_MY_HOME_COMPANY_HISTORY),
				new String[] { roadType });
		try {
			// Only the first matching row is used; when there is no row, the result is null.
			if (!cursor.moveToFirst()) {
				return null;
			}
			return new HomeCompanyObj(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getString(6), cursor.getString(7),
					cursor.getString(8));
		} finally {
			cursor.close();
		}
	}
}
