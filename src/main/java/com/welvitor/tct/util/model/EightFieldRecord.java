/*
 * Stores a line-and-stop record of eight string fields. A no-argument constructor allows filling
 * by setters, and an eight-argument one sets all fields at once. getStatus and setStatus have no
 * field of their own: they read and write endTime, and getTitle returns lineName, so each of these
 * pairs always holds the same value.
 */
package com.welvitor.tct.util.model;

/**
 * 8个字段的数据记录
 * 
 */
public class EightFieldRecord {
	private String lineId;// 路线ID
	private String lineName;// 路线名称
	private String stopId;// 站点ID
	private String stopName;// 站点名称
	private String direction;// 方向
	private String startTime;
	private String endTime;
	private String remark;
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getLineId() {
		return lineId;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getStopId() {
		return stopId;
	}

	public void setStopId(String stopId) {
		this.stopId = stopId;
	}

	public String getStopName() {
		return stopName;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * 添加状态：即主页格子位置 endTime，"0" 为未添加
	 */
	public String getStatus() {
		return endTime;
	}

	public void setStatus(String status) {
		// Overwrites endTime, so a record that uses its status can no longer carry a separate end
		// time.
		this.endTime = status;
	}

	/**
	 * 显示名称，即 lineName
	 */
	public String getTitle() {
		return lineName;
	}

	public EightFieldRecord() {
		super();
	}

	/**
	 * Arguments follow the declaration order, and the endTime argument also becomes the value that
	 * getStatus returns.
	 */
	public EightFieldRecord(String lineId, String lineName, String stopId,
			String stopName, String direction, String startTime,
			String endTime, String remark) {
		super();
		this.lineId = lineId;
		this.lineName = lineName;
		this.stopId = stopId;
		this.stopName = stopName;
		this.direction = direction;
		this.startTime = startTime;
		this.endTime = endTime;
		this.remark = remark;
	}
	
}
