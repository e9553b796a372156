/*
 * Abstract BaseAdapter that gives subclasses a shared SimpleImageLoadingListener, whose callbacks
 * do nothing, to pass when loading images; it adds no list behaviour of its own.
 */
package com.welvitor.tct.adapter;

import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 列表adapter基类：子类加载图片时使用的默认回调
 */
public abstract class BaseListAdapter extends BaseAdapter {

	/**
	 * 图片加载回调，图片由 ImageLoader 直接显示到 ImageView
	 */
	protected ImageLoadingListener defaultImageCallback = new SimpleImageLoadingListener();

	public BaseListAdapter() {
		super();
	}
}
