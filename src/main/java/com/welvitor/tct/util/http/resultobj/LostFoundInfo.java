/*
 * Holds one lost item record as nine strings, with dates kept as formatted text, not as date
 * objects. Objects are built through one of two constructors, and the setters can fill in or
 * replace any field afterwards. Nothing here parses, validates or normalises values.
 */
package com.welvitor.tct.util.http.resultobj;

/* 
 * 遗失物码表
 */
public class LostFoundInfo {
	
	private String lostId; //遗失物编号
	private String lostName; //遗失物品名称
	private String lostDesc; //遗失物品描述
	private String carType; //车辆车型
	private String pickDate; //遗失收件的日期，格式为：2014-02-19 15:08:34
	private String pickPos; //遗失收件的地点
	private String pickPersion; //遗失收件人
	private String createDate; //遗失物编号发布日期，格式为：2014-02-19 15:08:34
	private String state; //状态
	
	public String getLostId() {
		return lostId;
	}
	public void setLostId(String lostId) {
		this.lostId = lostId;
	}
	
	/**
	 * Sets only the name, car type and pick date. lostId, lostDesc, pickPos, pickPersion,
	 * createDate and state stay null until their setters run, so display code must handle nulls
	 * for those fields.
	 */
	public LostFoundInfo(String lostName, String carType, String pickDate) {
		this.lostName = lostName;
		this.carType = carType;
		this.pickDate = pickDate;
	}

	/**
	 * Assigns every field straight from its argument. Because the dates are plain strings, a
	 * malformed value is stored as given and only fails where some caller parses it.
	 */
	public LostFoundInfo(String lostId, String lostName, String lostDesc, String carType, String pickDate,
			String pickPos, String pickPersion, String createDate, String state) {
		this.lostId = lostId;
		this.lostName = lostName;
		this.lostDesc = lostDesc;
		this.carType = carType;
		this.pickDate = pickDate;
		this.pickPos = pickPos;
		this.pickPersion = pickPersion;
		this.createDate = createDate;
		this.state = state;
	}

	public String getLostName() {
		return lostName;
	}
	public void setLostName(String lostName) {
		this.lostName = lostName;
	}
	public String getLostDesc() {
		return lostDesc;
	}
	public void setLostDesc(String lostDesc) {
		this.lostDesc = lostDesc;
	}
	public String getCarType() {
		return carType;
	}
	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getPickDate() {
		return pickDate;
	}
	public void setPickDate(String pickDate) {
		this.pickDate = pickDate;
	}
	public String getPickPos() {
		return pickPos;
	}
	public void setPickPos(String pickPos) {
		this.pickPos = pickPos;
	}
	public String getPickPersion() {
		return pickPersion;
	}
	public void setPickPersion(String pickPersion) {
		this.pickPersion = pickPersion;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	

}
