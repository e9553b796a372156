package com.welvitor.tct.gallery;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载完成的回调
 */
public interface ImageLoadCallback {

	/**
	 * @param imageView 显示图片的View
	 * @param bitmap 加载到的图片
	 * @param params 请求时带的参数（第一个为图片地址）
	 */
	void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
}
