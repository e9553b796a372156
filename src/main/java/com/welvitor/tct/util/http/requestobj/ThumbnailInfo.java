/*
 * Describes one attachment item in memory: a large-image path, an audio path, a decoded bitmap, an
 * integer play state and a delete flag. Nothing is set on creation, so the flag starts false and
 * the play state starts at 0.
 */
package com.welvitor.tct.util.http.requestobj;

import android.graphics.Bitmap;

public class ThumbnailInfo {
	private String bigImgPath;
	private String audioPath;
	/**
	 * The decoded bitmap itself is held here, so it stays in memory for as long as this object is
	 * reachable.
	 */
	private Bitmap imgBitmap;
	private int playState;
	private boolean delFlag = false;

	public void setdelFlag(boolean delFlag) {
		this.delFlag = delFlag;
	}

	public boolean getdelFlag() {
		return delFlag;
	}

	public void setplayState(int playState) {
		this.playState = playState;
	}

	public int getplayState() {
		return playState;
	}

	public void setimgBitmap(Bitmap imgBitmap) {
		this.imgBitmap = imgBitmap;
	}

	public Bitmap getimgBitmap() {
		return imgBitmap;
	}

	public void setaudioPath(String audioPath) {
		this.audioPath = audioPath;
	}

	public String getaudioPath() {
		return audioPath;
	}

	public void setbigImgPath(String bigImgPath) {
		this.bigImgPath = bigImgPath;
	}

	public String getbigImgPath() {
		return bigImgPath;
	}

}
