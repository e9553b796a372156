/*
 * Gates debug logging on the static intranet flag, which starts false, so nothing is logged until
 * it is set.
 */
package com.welvitor.tct.util;

import android.util.Log;

/**
 * 运行环境设置；intranet 由 AppConfig.switchEnvironment 设置，内网（开发、测试）环境下输出调试日志
 */
public class EnvironmentSettings {
	public static boolean intranet = false;

	private EnvironmentSettings() {
	}

	public static void logDebug(String tag, String msg) {
		if (intranet) {
			Log.d(tag, msg);
		}
	}
}
