/*
 * A process-wide cache of decoded local images. getThumbnail and loadBitmap both decode through
 * BitmapUtil and store only non-null results, so a file that cannot be decoded is tried again on
 * every call. Thumbnail entries use a prefixed key, so one path can hold a thumbnail and a full
 * image at the same time.
 */
package com.welvitor.tct.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.welvitor.tct.util.DensityUtils;

import java.io.File;

/**
 * 本地图片的加载与内存缓存（附件缩略图、全屏查看的大图）
 */
public class ImageLoader {

	private static final String THUMBNAIL_KEY = "thumbnail:";
	private static ImageLoader instance;

	private final LruCache<String, Bitmap> cache;
	/** 缩略图边长（像素） */
	private final int thumbnailSize;

	private ImageLoader(Context context) {
		thumbnailSize = DensityUtils.dip2px(context, 80);
		// One eighth of the heap limit, in KB; for example, a 64 MB limit gives 8192 KB.
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		cache = new LruCache<String, Bitmap>(maxKb) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Sizes are in KB to match maxKb, with a minimum of 1 so that tiny bitmaps still
				// count.
				return Math.max(1, bitmap.getByteCount() / 1024);
			}
		};
	}

	public static synchronized ImageLoader getInstance(Context context) {
		if (instance == null) {
			// The application context is kept, never the caller's activity.
			instance = new ImageLoader(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 图片的缩略图：有缩略图文件时用它，否则由原图缩小得到
	 */
	public Bitmap getThumbnail(String thumbPath, String imgPath) {
		String key = THUMBNAIL_KEY + imgPath;
		Bitmap bmp = cache.get(key);
		if (bmp != null) {
			return bmp;
		}
		// A missing or undecodable thumbnail file falls back to shrinking the original image.
		if (thumbPath != null && new File(thumbPath).exists()) {
			bmp = BitmapUtil.decodeSampledBitmap(thumbPath, thumbnailSize, thumbnailSize);
		}
		if (bmp == null) {
			bmp = BitmapUtil.decodeSampledBitmap(imgPath, thumbnailSize, thumbnailSize);
		}
		if (bmp != null) {
			cache.put(key, bmp);
		}
		return bmp;
	}

	/**
	 * 按屏幕大小加载的图片，不能解码时返回 null
	 */
	public Bitmap loadBitmap(String path, int width, int height) {
		if (path == null) {
			return null;
		}
		// The key is the path alone, so a cached bitmap is returned whatever width and height are
		// asked for.
		Bitmap bmp = cache.get(path);
		if (bmp == null) {
			bmp = BitmapUtil.decodeSampledBitmap(path, width, height);
			if (bmp != null) {
				cache.put(path, bmp);
			}
		}
		return bmp;
	}

	public void removeCache(String path) {
		// Drops both the full image and its thumbnail entry.
		cache.remove(path);
		cache.remove(THUMBNAIL_KEY + path);
	}

	public void clearCache() {
		cache.evictAll();
	}
}
