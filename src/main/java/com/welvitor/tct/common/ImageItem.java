/*
 * It is Serializable with public fields, so selected images can be put into an Intent or Bundle.
 */
package com.welvitor.tct.common;

import java.io.Serializable;

/**
 * 相册中选中的一张图片：原图路径和缩略图路径（没有缩略图时为 null）
 */
public class ImageItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public String imagePath;
	public String thumbnailPath;
}
