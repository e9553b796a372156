/*
 * Describes one segment of a route by its start and its end, each given as a name, a code and a
 * Baidu map LatLng position. Only the default constructor exists, so all six values are null until
 * their setters run. The LatLng setters keep the passed object itself rather than a copy, so
 * changing that object later also changes the segment.
 */
package com.welvitor.tct.util.model;

import com.baidu.mapapi.model.LatLng;

/**
 * 存放分段数据
 * 
 */
public class RouteSegment {
	private String startName;// 起点名字
	private String startCode;// 起点编号
	private LatLng startPoint;// 起点地理位置
	private String endName;// 终点名字
	private String endCode;// 终点编号
	private LatLng endPoint;// 终点地理位置

	public void setEndPoint(LatLng endPoint) {
		this.endPoint = endPoint;
	}

	public LatLng getEndPoint() {
		return this.endPoint;
	}

	public void setEndCode(String endCode) {
		this.endCode = endCode;
	}

	public String getEndCode() {
		return this.endCode;
	}

	public void setEndName(String endName) {
		this.endName = endName;
	}

	public void setStartPoint(LatLng startPoint) {
		this.startPoint = startPoint;
	}

	public String getEndName() {
		return this.endName;
	}

	public void setStartCode(String startCode) {
		this.startCode = startCode;
	}

	public LatLng getStartPoint() {
		return this.startPoint;
	}

	public void setStartName(String startName) {
		this.startName = startName;
	}

	public String getStartCode() {
		return this.startCode;
	}

	public String getStartName() {
		return this.startName;
	}

}
