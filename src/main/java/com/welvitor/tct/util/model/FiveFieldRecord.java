/*
 * Holds a stop-on-route record of five strings: memo, stop name, stop code, route name and route
 * id. The only constructor sets all five together, and each can be read or replaced one by one
 * afterwards. Because there is no no-argument constructor, every instance must be built with all
 * five values, passing null where a caller has none.
 */
package com.welvitor.tct.util.model;

/**
 * 5个字段的数据记录
 * 
 */
public class FiveFieldRecord {
	private String memo;// 备注
	private String stopName;// 站名
	private String stopCode;// 站名编码
	private String routeName;// 路线名称
	private String routeId;// 路线ID
	
	/**
	 * 按字段顺序构造数据条目
	 * 
	 * @param memo
	 * @param stopName
	 * @param stopCode
	 * @param routeName
	 * @param routeId
	 */
	public FiveFieldRecord(String memo, String stopName, String stopCode,
			String routeName, String routeId) {
		super();
		this.memo = memo;
		this.stopName = stopName;
		this.stopCode = stopCode;
		this.routeName = routeName;
		this.routeId = routeId;
	}
	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public String getRouteId() {
		return this.routeId;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteName() {
		return this.routeName;
	}

	public void setStopCode(String stopCode) {
		this.stopCode = stopCode;
	}

	public String getStopCode() {
		return this.stopCode;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public String getStopName() {
		return this.stopName;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}
	
}
