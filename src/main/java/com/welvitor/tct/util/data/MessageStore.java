package com.welvitor.tct.util.data;

import android.database.Cursor;

import com.welvitor.tct.R;
import com.welvitor.tct.util.model.MessageRecord;

/**
 * 推送消息（消息盒子）。MessageRecord 各字段：title 推送编号，body 内容，item 跳转，
 * count 提醒方式，index 接收方式，timestamp 过期时间，tag 标题，status 用户编号（未登录为 "system"）。
 */
public class MessageStore {
	private final SearchHistoryManager manager;

	MessageStore(SearchHistoryManager manager) {
		this.manager = manager;
	}

	/**
	 * 保存为未读消息；同一推送编号只保留最新的一条
	 */
	public void save(MessageRecord record) {
		int jumpId = 0;
		String jumpValue = null;
		if (record.getItem() != null) {
			jumpId = record.getItem().getJumpId();
			jumpValue = record.getItem().getJumpValue();
		}
		manager.getDatabase().execSQL(
				manager.sql(R.string.SQL_INSERT_UNREAD_MESSAGE_PUSH_MESSAGE_TABLE),
				new Object[] { record.getTitle(), record.getBody(), jumpId, jumpValue,
						record.getCount(), record.getIndex(), record.getTimestamp(),
						record.getTag(), record.getStatus() });
	}

	/**
	 * 该用户的未读消息数
	 */
	public int getRecordCount(String userId) {
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT_BY_USERID),
				new String[] { userId });
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
