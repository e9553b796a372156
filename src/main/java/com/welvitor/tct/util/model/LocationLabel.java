/*
 * Pairs a text with a Baidu map LatLng coordinate for one map marker. Both values start null, and
 * the setter stores the given LatLng object as is, without copying it.
 */
package com.welvitor.tct.util.model;

import com.baidu.mapapi.model.LatLng;

/**
 * 用于存放地图标注数据
 * 
 */
public class LocationLabel {
	private String label;// 标注文字
	private LatLng location;// 标注的经纬度坐标

	/**
	 * 设置标注框上的文字
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * 获取标注框上的文字
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * 设置标注点的坐标
	 */
	public void setLocation(LatLng location) {
		this.location = location;
	}

	/**
	 * 获取标注点的坐标
	 */
	public LatLng getLocation() {
		return location;
	}
}
