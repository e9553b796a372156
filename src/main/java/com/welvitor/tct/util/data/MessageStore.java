/*
 * Stores push messages in one table and reads them back per user. save writes an unread row, the
 * count and list queries filter by user id, and markRead and delete act on a push id. A message's
 * jump target is split into two columns on save and rebuilt as a MessageBoxItem on load.
 */
package com.welvitor.tct.util.data;

import android.database.Cursor;

import com.welvitor.tct.R;
import com.welvitor.tct.messagebox.MessageBoxItem;
import com.welvitor.tct.util.model.MessageRecord;

import java.util.ArrayList;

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
		// A message without a jump target is stored with jump id 0 and no jump value.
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
			// When there is no row, the count is 0.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 该用户的全部消息，新的在前
	 */
	public ArrayList<MessageRecord> loadMessages(String userId) {
		ArrayList<MessageRecord> list = new ArrayList<MessageRecord>();
		Cursor cursor = manager.getDatabase().rawQuery(
				manager.sql(R.string.SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE_BY_USERID),
				new String[] { userId });
		try {
			while (cursor.moveToNext()) {
				// Columns 2 and 3 rebuild the jump target. Column 6 is read as a long. Column 8
				// becomes a boolean that is true only when it holds 1, and column 9 is passed
				// last.
				list.add(new MessageRecord(cursor.getString(0), cursor.getString(1),
						new MessageBoxItem(cursor.getInt(2), cursor.getString(3)),
						cursor.getInt(4), cursor.getInt(5), cursor.getLong(6),
						cursor.getString(7), cursor.getInt(8) == 1, cursor.getString(9)));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 标为已读，按推送编号
	 */
	public void markRead(String pushId) {
		manager.getDatabase().execSQL(
				manager.sql(R.string.SQL_UPDATE_PUSH_MESSAGE_TABLE_BY_PUSHID),
				new Object[] { pushId });
	}

	/**
	 * 删除，按推送编号
	 */
	public void delete(String pushId) {
		manager.getDatabase().execSQL(
				manager.sql(R.string.SQL_DELETE_PUSH_MESSAGE_TABLE_BY_PUSHID),
				new Object[] { pushId });
	}
}
