/*
 * Pair of a jump type and a jump value attached to a message, with no setters. MsgBoxActivity
 * checks them to decide whether opening the message launches a link.
 */
package com.welvitor.tct.messagebox;

/**
 * 消息盒子中一条消息的跳转：jumpId 跳转类型（298 为打开链接），jumpValue 跳转参数（如链接地址）
 */
public class MessageBoxItem {
	private int jumpId;
	private String jumpValue;

	public MessageBoxItem(int jumpId, String jumpValue) {
		this.jumpId = jumpId;
		this.jumpValue = jumpValue;
	}

	public int getJumpId() {
		return jumpId;
	}

	public String getJumpValue() {
		return jumpValue;
	}
}
