/*
 * Gives access to the function table, the rows behind the home grid and the full app list. Every
 * read goes through load, which first runs seedIfNeeded once per instance to bring the table in
 * line with the child_app_* resource arrays. saveItem writes back a single row keyed by function
 * id. The instance is owned by the SearchHistoryManager singleton and shares its database.
 */
package com.welvitor.tct.util.data;

import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvitor.tct.R;
import com.welvitor.tct.util.model.EightFieldRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能表：主页九宫格和全部应用列表的数据。
 * 每条记录 EightFieldRecord：lineId 格子编号，lineName 显示名称，stopId 包名，stopName 类名，
 * direction 功能编号，endTime 主页格子位置（"0" 为不在主页），remark A 已上线 / B 未上线 / X 隐藏。
 * 首次使用时由 R.array.child_app_* 写入；数组里新增的功能在下次使用时补上，去掉的功能被删除。
 */
public class DataManager {

	private static final String STATE_ONLINE = "A";

	private final SearchHistoryManager manager;

	/**
	 * Set at the start of seedIfNeeded, so seeding is tried at most once per instance, even if it
	 * throws.
	 */
	private boolean seeded = false;

	DataManager(SearchHistoryManager manager) {
		this.manager = manager;
	}

	public static DataManager getInstance() {
		return SearchHistoryManager.getInstance().getDataManager();
	}

	public SearchHistoryManager getSearchHistoryManager() {
		return manager;
	}

	/**
	 * 便民服务的搜索关键字历史
	 */
	public KeywordHistoryStore getHistoryStore() {
		return manager.getSearchHistoryDao();
	}

	/**
	 * 全部功能，按主页格子位置排序
	 */
	public ArrayList<EightFieldRecord> getAllItems() {
		return load(R.string.SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_SORT, null);
	}

	/**
	 * 全部应用列表：不隐藏的功能，按编号排序
	 */
	public ArrayList<EightFieldRecord> getAppList() {
		return load(R.string.SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_VISIBILITY, null);
	}

	/**
	 * 保存一条记录（位置和状态），按功能编号
	 */
	public void saveItem(EightFieldRecord record) {
		// Values bind in the statement's placeholder order, with direction (the function id) last.
		manager.getDatabase().execSQL(
				manager.sql(R.string.SQL_UPDATE_SET_FUCTIONS_TABLE_BY_APPID),
				new Object[] { record.getLineName(), record.getStopId(),
						record.getStopName(), record.getStartTime(),
						record.getEndTime(), record.getRemark(),
						record.getDirection() });
	}

	/**
	 * 该名称的功能是否存在并已上线
	 */
	public boolean isFunctionEnabled(String name) {
		ArrayList<EightFieldRecord> records = load(
				R.string.SQL_QUERY_SET_FUCTIONS_TABLE_BY_NAME, new String[] { name });
		for (EightFieldRecord record : records) {
			if (STATE_ONLINE.equals(record.getRemark())) {
				return true;
			}
		}
		return false;
	}

	private ArrayList<EightFieldRecord> load(int sqlId, String[] args) {
		// Seeding before every query means the first read of any kind brings the table up to date;
		// saveItem writes without seeding.
		seedIfNeeded();
		ArrayList<EightFieldRecord> list = new ArrayList<EightFieldRecord>();
		Cursor cursor = manager.getDatabase().rawQuery(manager.sql(sqlId), args);
		try {
			while (cursor.moveToNext()) {
				// Columns 0 to 7 are passed in query order, so every load statement must select
				// them in the order the EightFieldRecord constructor takes.
				list.add(new EightFieldRecord(cursor.getString(0),
						cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4),
						cursor.getString(5), cursor.getString(6),
						cursor.getString(7)));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 让功能表与 child_app_* 数组一致：补上缺少的功能，删除数组中已没有的功能。
	 * 放在主页的新功能（shown_child_app_id）接在已有格子之后，其余位置为 "0"。
	 */
	private synchronized void seedIfNeeded() {
		if (seeded) {
			return;
		}
		seeded = true;
		Resources res = manager.getContext().getResources();
		String[] names = res.getStringArray(R.array.child_app_name);
		String[] packages = res.getStringArray(R.array.child_app_package);
		String[] classes = res.getStringArray(R.array.child_app_class);
		String[] ids = res.getStringArray(R.array.child_app_id);
		String[] shown = res.getStringArray(R.array.shown_child_app_id);

		SQLiteDatabase db = manager.getDatabase();
		// Maps each stored row's function id (column 4) to its home slot (column 6).
		Map<String, String> existing = new HashMap<String, String>();
		int nextSlot = 1;
		Cursor cursor = db.rawQuery(manager.sql(R.string.SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE), null);
		try {
			while (cursor.moveToNext()) {
				existing.put(cursor.getString(4), cursor.getString(6));
				// nextSlot ends one past the highest stored slot and is at least 1; slots 0, 3 and
				// 5 give 6. Text that does not parse counts as 0.
				int slot = parseInt(cursor.getString(6));
				if (slot >= nextSlot) {
					nextSlot = slot + 1;
				}
			}
		} finally {
			cursor.close();
		}

		Map<String, Integer> rows = new HashMap<String, Integer>();
		for (int i = 0; i < ids.length; i++) {
			rows.put(ids[i], i);
		}
		db.beginTransaction();
		try {
			for (String id : existing.keySet()) {
				if (!rows.containsKey(id)) {
					db.execSQL(manager.sql(R.string.SQL_DELETE_SET_FUCTIONS_TABLE_BY_APPID),
							new Object[] { id });
				}
			}
			// New functions listed in shown_child_app_id take consecutive slots in that array's
			// order. Ids absent from child_app_id are skipped because they have no names. For
			// example, with nextSlot 6, two new shown ids take slots 6 and 7.
			for (String id : shown) {
				Integer row = rows.get(id);
				if (row != null && !existing.containsKey(id)) {
					insert(db, row, names, packages, classes, ids, String.valueOf(nextSlot++));
					// Marking the id as present stops a repeated shown id, and the pass below,
					// from inserting it twice.
					existing.put(id, "");
				}
			}
			for (int i = 0; i < ids.length; i++) {
				if (!existing.containsKey(ids[i])) {
					// Every other function still missing is inserted once, with slot "0", even if
					// its id repeats in child_app_id.
					insert(db, i, names, packages, classes, ids, "0");
					existing.put(ids[i], "0");
				}
			}
			// All deletes and inserts commit together, so a failure leaves the table as it was.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	private void insert(SQLiteDatabase db, int i, String[] names, String[] packages,
			String[] classes, String[] ids, String slot) {
		// Binds the numeric id, name, package, class, the id as text, an empty string, the slot
		// and the online state "A". The name, package and class arrays must be at least as long as
		// child_app_id.
		db.execSQL(manager.sql(R.string.SQL_INSERT_TO_FUCTIONS_TABLE),
				new Object[] { parseInt(ids[i]), names[i], packages[i], classes[i],
						ids[i], "", slot, STATE_ONLINE });
	}

	private static int parseInt(String text) {
		try {
			// Text that is not a number, null included, gives 0 instead of throwing.
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
