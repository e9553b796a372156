/*
 * Small static helpers for reading the device id and for tidying strings that come from the server
 * or from user input; none of them keeps state.
 */
package com.welvitor.tct.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 字符串工具
 */
public class StringUtil {
	private StringUtil() {
	}

	/**
	 * 设备标识（ANDROID_ID），取不到时为空串
	 */
	public static String getDeviceId(Context context) {
		String id = null;
		if (context != null) {
			id = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		// A missing context and a null ANDROID_ID both give an empty string, so callers never get
		// null.
		return id == null ? "" : id;
	}

	/**
	 * 服务器文本转为显示文本：null 为空串，文本中的转义换行 "\n" 换成真正的换行
	 */
	public static String toDisplayText(String text) {
		if (text == null) {
			return "";
		}
		// The escaped CR-LF pair is replaced before the lone escaped LF. In the other order,
		// a\r\nb written with literal backslashes would keep a visible \r in front of the new line
		// break.
		return text.replace("\\r\\n", "\n").replace("\\n", "\n");
	}

	/**
	 * 去掉首尾空白，null 仍为 null
	 */
	public static String trim(String text) {
		return text == null ? null : text.trim();
	}

	/**
	 * 去掉所有空白字符，null 仍为 null
	 */
	public static String removeWhitespace(String text) {
		return text == null ? null : text.replaceAll("\\s", "");
	}
}
