/*
 * Holds one feedback topic; the user sees name while code identifies the topic, so match topics by
 * code rather than by name.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One feedback topic: its display name and the code sent back with the feedback.
 */
public class TopicTypeInfo {
	private String name;
	private String code;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
