/*
 * Converts dp values to pixels using the display density.
 */
package com.welvitor.tct.util;

import android.content.Context;

/**
 * 屏幕密度换算
 */
public class DensityUtils {
	private DensityUtils() {
	}

	/**
	 * dp 转为 px，四舍五入
	 */
	public static int dip2px(Context context, int dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds the result: 10 dp at density 1.5 gives 15.5, so 15,
		// and 3 dp at 2.75 gives 8.75, so 8.
		return (int) (dpValue * scale + 0.5f);
	}
}
