/*
 * Represents one message entry, combining display text (title and body), a MessageBoxItem, a count
 * and an index, a timestamp, a tag, a read flag and a status string. The single constructor sets
 * all nine values in one call. The getters and setters then let callers read or change each one,
 * for example marking a message read with setRead(true).
 */
package com.welvitor.tct.util.model;

import com.welvitor.tct.messagebox.MessageBoxItem;

/**
 * 消息条目记录类
 * 
 * 
 */
public class MessageRecord {
	// 标题
	private String title;
	// 正文
	private String body;
	// 数据条目
	private MessageBoxItem item;
	// 数量
	private int count;
	// 索引值
	private int index;
	// 时间戳
	private long timestamp;
	// tag
	private String tag;
	// 已读标志
	private boolean read;
	//状态
	private String status;
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isRead() {
		return read;
	}

	/**
	 * Apart from the constructor, only this setter changes the read flag, which starts as whatever
	 * value was passed in.
	 */
	public void setRead(boolean read) {
		this.read = read;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public MessageBoxItem getItem() {
		return item;
	}

	public void setItem(MessageBoxItem item) {
		this.item = item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * 消息记录的构造方法
	 * 
	 * @param title
	 *          消息标题
	 * @param body
	 *          消息正文
	 * @param item
	 *          数据条目
	 * @param count
	 *          数量
	 * @param index
	 *          索引值
	 * @param timestamp
	 *          消息时间戳
	 * @param tag
	 *          标记
	 * @param read
	 *          阅读与否
	 * @param status
	 * 		        状态
	 */
	public MessageRecord(String title, String body, MessageBoxItem item,
			int count, int index, long timestamp, String tag, boolean read
			,String status) {
		// The arguments are stored as given. Nothing limits count or index to a range, and the
		// timestamp is in whatever unit the caller uses.
		super();
		this.title = title;
		this.body = body;
		this.item = item;
		this.count = count;
		this.index = index;
		this.timestamp = timestamp;
		this.tag = tag;
		this.read = read;
		this.status = status;
	}

}
