/*
 * Owns the one DatabaseHelper and hands out the store objects that share it. Each store is created
 * on first request and kept for the life of this instance. Stores reach the database through
 * getDatabase and their SQL text through sql, which reads R.string resources. getInstance ties the
 * singleton to the current application context, so a new context gives a new helper and fresh
 * stores. The public traffic place history is handled here directly.
 */
package com.welvitor.tct.util.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.YCTApplication;
import com.welvitor.tct.util.model.LocationLabel;

import java.util.ArrayList;

/**
 * 本地数据库的入口：打开数据库，并给出各个本地存储
 * （功能表、推送消息、公交线路/站点历史、关键字历史、家和公司、客运历史、城市）。
 * 本身保存出行规划（公共交通）的地点历史。
 */
public class SearchHistoryManager {

	/**
	 * Replaced whenever YCTApplication.getContext() returns a different object.
	 */
	private static SearchHistoryManager instance;

	private final Context context;
	private final DatabaseHelper helper;

	private DataManager dataManager;
	private MessageStore messageStore;
	private HistoryStore stationHistoryStore;
	private HistoryStore lineHistoryStore;
	private KeywordHistoryStore convenienceHistory;
	private KeywordHistoryStore parkingHistory;
	private HomeCompanyStore homeCompanyStore;
	private PassengerHistoryStore passengerHistoryStore;
	private CityDataStore cityDataStore;

	private SearchHistoryManager(Context context) {
		this.context = context;
		this.helper = new DatabaseHelper(context);
	}

	/**
	 * 单例；Application 换了（进程重建）时重新打开数据库
	 */
	public static synchronized SearchHistoryManager getInstance() {
		Context context = YCTApplication.getContext();
		// Contexts are compared by identity. The old helper is closed before the replacement, and
		// stores already handed out still point at the old instance.
		if (instance == null || instance.context != context) {
			if (instance != null) {
				instance.helper.close();
			}
			instance = new SearchHistoryManager(context);
		}
		return instance;
	}

	Context getContext() {
		return context;
	}

	SQLiteDatabase getDatabase() {
		// SQLiteOpenHelper keeps the opened database, so repeated calls are cheap; the first call
		// creates the schema through onCreate.
		return helper.getWritableDatabase();
	}

	DatabaseHelper getHelper() {
		return helper;
	}

	/**
	 * 取 R.string.SQL_* 语句
	 */
	String sql(int resId) {
		// Statements live in string resources, so a store needs only their ids.
		return context.getString(resId);
	}

	/**
	 * 关闭数据库，下次使用时自动重新打开
	 */
	void close() {
		// Closes the database for every store at once; SQLiteOpenHelper opens it again on the next
		// getDatabase call.
		helper.close();
	}

	public synchronized DataManager getDataManager() {
		// Lazy creation under the instance lock gives one DataManager per manager; every store
		// getter below follows the same pattern.
		if (dataManager == null) {
			dataManager = new DataManager(this);
		}
		return dataManager;
	}

	/**
	 * 推送消息（消息盒子）
	 */
	public synchronized MessageStore getMessageStore() {
		if (messageStore == null) {
			messageStore = new MessageStore(this);
		}
		return messageStore;
	}

	/**
	 * 公交站点查询历史
	 */
	public synchronized HistoryStore getHistoryStore() {
		if (stationHistoryStore == null) {
			// Station and line histories are the same class bound to different tables.
			stationHistoryStore = new HistoryStore(this,
					R.string.SQL_LOAD_ALL_FROM_BUS_STATION_HISTORY,
					R.string.SQL_DELETE_ALL_FROM_BUS_STATION_HISTORY,
					R.string.SQL_INSERT_BUS_STATION_HISTORY);
		}
		return stationHistoryStore;
	}

	/**
	 * 公交线路查询历史
	 */
	public synchronized HistoryStore getTripHistoryStore() {
		if (lineHistoryStore == null) {
			lineHistoryStore = new HistoryStore(this,
					R.string.SQL_LOAD_ALL_FROM_BUS_LINE_HISTORY,
					R.string.SQL_DELETE_ALL_FROM_BUS_LINE_HISTORY,
					R.string.SQL_INSERT_BUS_LINE_HISTORY);
		}
		return lineHistoryStore;
	}

	/**
	 * 便民服务（维修驾培等）搜索关键字历史
	 */
	public synchronized KeywordHistoryStore getSearchHistoryDao() {
		if (convenienceHistory == null) {
			convenienceHistory = new KeywordHistoryStore(this,
					R.string.SQL_LOAD_ALL_FROM_CONVENIENCE_HISTORY,
					R.string.SQL_QURY_KEY_FROM_CONVENIENCE_HISTORY,
					R.string.SQL_INSERT_CONVENIENCE_HISTORY,
					R.string.SQL_DELETE_ALL_FROM_CONVENIENCE_HISTORY);
		}
		return convenienceHistory;
	}

	/**
	 * 停车场搜索关键字历史
	 */
	public synchronized KeywordHistoryStore getSearchHistory() {
		if (parkingHistory == null) {
			parkingHistory = new KeywordHistoryStore(this,
					R.string.SQL_LOAD_ALL_FROM_PARKING_HISTORY,
					R.string.SQL_QURY_KEY_FROM_PARKING_HISTORY,
					R.string.SQL_INSERT_PARKING_HISTORY,
					R.string.SQL_DELETE_ALL_FROM_PARKING_HISTORY);
		}
		return parkingHistory;
	}

	/**
	 * 按输入框的数据类型取关键字历史："PARKING" 为停车场，其它为便民服务
	 */
	public KeywordHistoryStore getKeywordHistory(String dataType) {
		// The match is exact and case-sensitive; null or any other value selects the convenience
		// history.
		if ("PARKING".equals(dataType)) {
			return getSearchHistory();
		}
		return getSearchHistoryDao();
	}

	/**
	 * 家和公司的地址
	 */
	public synchronized HomeCompanyStore getHomeCompanyDao() {
		if (homeCompanyStore == null) {
			homeCompanyStore = new HomeCompanyStore(this);
		}
		return homeCompanyStore;
	}

	/**
	 * 客运站查询历史
	 */
	public synchronized PassengerHistoryStore getPassengerHistoryDao() {
		if (passengerHistoryStore == null) {
			passengerHistoryStore = new PassengerHistoryStore(this);
		}
		return passengerHistoryStore;
	}

	/**
	 * 城市列表和最近选择的城市
	 */
	public synchronized CityDataStore getCityDataStore() {
		if (cityDataStore == null) {
			cityDataStore = new CityDataStore(this);
		}
		return cityDataStore;
	}

	// ---------------- 出行规划地点历史 ----------------

	/**
	 * 出行规划的地点历史，最近的在前
	 */
	public ArrayList<LocationLabel> getHistory() {
		ArrayList<LocationLabel> list = new ArrayList<LocationLabel>();
		Cursor cursor = getDatabase().rawQuery(
				sql(R.string.SQL_LOAD_ALL_FROM_PUBLIC_TRAFFIC_HISTORY), null);
		try {
			while (cursor.moveToNext()) {
				LocationLabel label = new LocationLabel();
				label.setLabel(cursor.getString(0));
				label.setLocation(new LatLng(cursor.getDouble(1), cursor.getDouble(2)));
				list.add(label);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 保存一个地点；同名的旧记录先删除，新记录排在最前
	 */
	public void save(String label, double latitude, double longitude) {
		SQLiteDatabase db = getDatabase();
		db.beginTransaction();
		try {
			// Deleting by label first keeps one row per label, and both steps commit together.
			db.execSQL(sql(R.string.SQL_DELETE_RECORD_FROM_PUBLIC_TRAFFIC_HISTORY),
					new Object[] { label });
			db.execSQL(sql(R.string.SQL_INSERT_PUBLIC_TRAFFIC_HISTORY),
					new Object[] { label, latitude, longitude });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public void delete(String label) {
		// Runs as a single statement matched on label alone, without a transaction.
		getDatabase().execSQL(sql(R.string.SQL_DELETE_RECORD_FROM_PUBLIC_TRAFFIC_HISTORY),
				new Object[] { label });
	}

	public void clear() {
		getDatabase().execSQL(sql(R.string.SQL_DELETE_ALL_FROM_PUBLIC_TRAFFIC_HISTORY));
	}
}
