/*
 * Reports whether external storage is mounted and whether it still has room for recordings and
 * photos.
 */
package com.welvitor.tct.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * 外部存储（SD卡）的状态
 */
public class StorageUtil {

	/** 录音、拍照至少需要的剩余空间 */
	private static final long MIN_FREE_BYTES = 1024 * 1024;

	private StorageUtil() {
	}

	/**
	 * 外部存储已挂载且可写
	 */
	public static boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 外部存储还有至少 1MB 的剩余空间
	 */
	public static boolean hasFreeSpace() {
		// Storage that is not mounted is reported as having no space, without being queried.
		if (!isSdCardAvailable()) {
			return false;
		}
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return stat.getAvailableBytes() >= MIN_FREE_BYTES;
	}
}
