/*
 * Deletes pass the file path and its position; upload changes pass the button, the state and the
 * image path.
 */
package com.welvitor.tct.common;

import android.widget.Button;

/**
 * 附件缩略图上的操作：删除录音、删除图片、上传状态变化
 */
public interface ThumbnailActionListener {

	void onDeleteAudio(String audioPath, int position);

	void onDeleteImage(String imagePath, int position);

	void onUploadStateChanged(Button v, String uploadState, String imagePath);
}
