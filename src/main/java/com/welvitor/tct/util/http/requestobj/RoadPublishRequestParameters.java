/*
 * Collects what one road-condition post carries: an audio file path, a list of image thumbnails, a
 * map position, an address text and the post text. There is no constructor, so every field stays
 * null until its setter runs.
 */
package com.welvitor.tct.util.http.requestobj;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class RoadPublishRequestParameters {
	private String audioPath;
	/**
	 * The setter stores the caller's list directly, so later changes the caller makes to that list
	 * show up here too.
	 */
	private ArrayList<ThumbnailInfo> imgs;
	private LatLng location;
	private String address;
	private String roadContent;

	public void setaudioPath(String audioPath) {
		this.audioPath = audioPath;
	}

	public String getaudioPath() {
		return audioPath;
	}

	public void setimgs(ArrayList<ThumbnailInfo> imgs) {
		this.imgs = imgs;
	}

	public ArrayList<ThumbnailInfo> getimgs() {
		return imgs;
	}

	public void setlocation(LatLng location) {
		this.location = location;
	}

	public LatLng getlocation() {
		return location;
	}

	public void setaddress(String address) {
		this.address = address;
	}

	public String getaddress() {
		return address;
	}

	public void setroadContent(String roadContent) {
		this.roadContent = roadContent;
	}

	public String getroadContent() {
		return roadContent;
	}

}
