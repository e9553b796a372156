/*
 * Holds four path strings for one media item: source, thumbnail, save location and audio playback
 * path.
 */
package com.welvitor.tct.util.http.resultobj;

public class MultimediaInfo {
	private String src;
	private String thumbnailSrc;
	private String savePath;
	private String audioPlayPath;
	
	public void setthumbnailSrc(String thumbnailSrc) {
		this.thumbnailSrc = thumbnailSrc;
	}

	public String getthumbnailSrc() {
		return thumbnailSrc;
	}
	
	public void setaudioPlayPath(String audioPlayPath) {
		this.audioPlayPath = audioPlayPath;
	}

	public String getaudioPlayPath() {
		return audioPlayPath;
	}
	
	public void setsrc(String src) {
		this.src = src;
	}

	public String getsrc() {
		return src;
	}
	
	public void setsavePath(String savePath) {
		this.savePath = savePath;
	}

	public String getsavePath() {
		return savePath;
	}
	
	/**
	 * The no-argument constructor leaves every field null; the paths are filled in afterwards
	 * through the setters.
	 */
	public  MultimediaInfo(){
		
	}
}
