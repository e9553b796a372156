/*
 * Scales an image file down by a power of two: one pass reads only its size, and a second pass
 * decodes it with the chosen inSampleSize.
 */
package com.welvitor.tct.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码
 */
public class BitmapUtil {

	private BitmapUtil() {
	}

	/**
	 * 按不小于 reqWidth x reqHeight 的尺寸缩小解码图片文件，文件不存在或不能解码时返回 null
	 */
	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// A missing or unreadable file leaves no positive size here, so null is returned without a
		// second decode.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sampleSize = 1;
		// Doubles while the next halving still meets both limits. For example, 4000x3000 asked at
		// 800x600 goes to 2, then 4, and stops before 8 (500 < 800), so a 1000x750 bitmap is
		// decoded.
		while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
