/*
 * Mutable record for one stop of a live bus query. It holds line key and number, start and end
 * names with their ranks, collect flag, next stops, state, a station counter, note, tip, flags, an
 * optional StopInfo, line id and direction. Values come from the constructors and setters. Only
 * incrementStationCount derives one value from another, and toString prints a subset of the
 * fields.
 */
package com.welvitor.tct.bus.model;

/**
 * 实时公交信息
 */

public class BusQueryLiveInfo {
	private String station; // 站点名
	
	private String lineKey;
	private String lineNo;
	
	private String startName; // 起始站
	private String endName; //结束站
	private String line2; // 备注2
	
	private int startRank; //起始站位置
	private int endRank; // 结束站位置
	private int count; // 站数量
	
	private boolean collect; // 是否收藏
	
	private String nextStation; // 下一站
	private String nnextStation; // 下下一站
	
	private String state; // 停靠 ，正在进站
	private int stationCount;
	private String note;
	private String tip;
	
	private int flags;
	
	private StopInfo stopInfo;
	
	private String lineId; // 线路id
	private String direction; // 运行方向
	public BusQueryLiveInfo() {
		super();
	}
	
	/**
	 * Sets only the station name; every other field keeps its Java default (null, 0 or false).
	 */
	public BusQueryLiveInfo(String station) {
		this.station = station;
	}
	
	/**
	 * sName is stored as the station and remarks as line2. Fields not listed here stay at their
	 * defaults, including collect, state, stationCount and stopInfo.
	 */
	public BusQueryLiveInfo(String key, String no, String sName, String startName, String endName, 
			String remarks, int startRank, int endRank, int count, int flags) {
		this.lineKey = key;
		this.lineNo = no;
		this.station = sName;
		this.startName = startName;
		this.endName = endName;
		this.line2 = remarks;
		this.startRank = startRank;
		this.endRank = endRank;
		this.count = count;
		
		this.flags = flags;
	}
	
	
	public String getStation() {
		return station;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public String getStartName() {
		return startName;
	}
	public void setStartName(String startName) {
		this.startName = startName;
	}
	public String getEndName() {
		return endName;
	}
	public void setEndName(String endName) {
		this.endName = endName;
	}
	public String getLine2() {
		return line2;
	}
	public void setLine2(String line2) {
		this.line2 = line2;
	}
	public int getStartRank() {
		return startRank;
	}
	public void setStartRank(int startRank) {
		this.startRank = startRank;
	}
	public int getEndRank() {
		return endRank;
	}
	public void setEndRank(int endRank) {
		this.endRank = endRank;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	
	public boolean isCollect() {
		return collect;
	}
	public void setCollect(boolean collect) {
		this.collect = collect;
	}
	
	public String getNextStation() {
		return nextStation;
	}

	public void setNextStation(String nextStation) {
		this.nextStation = nextStation;
	}

	public String getNnextStation() {
		return nnextStation;
	}

	public void setNnextStation(String nnextStation) {
		this.nnextStation = nnextStation;
	}

	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public int getStationCount() {
		return stationCount;
	}
	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}
	
	/**
	 * Adds one to the counter, which starts at 0, so three calls on a new object leave it at 3;
	 * the int can overflow like any other.
	 */
	public void incrementStationCount() {
		this.stationCount += 1;
	}
	
	public int getFlags() {
		return flags;
	}
	public void setFlags(int flag) {
		this.flags = flag;
	}
	
	@Override
	public String toString() {
		// The labels differ from the field names (for example, startRank prints as mStrank).
		// lineKey, lineNo, note, tip, stopInfo, lineId and direction are left out.
		return "BusQueryLiveInfo [mStation=" + station + ", mStartName=" + startName + ", mEndName=" + endName
				+ ", mL2=" + line2 + ", mStrank=" + startRank + ", mStranked=" + endRank + ", mCount=" + count
				+ ", isCollect=" + collect + ", nextStation=" + nextStation + ", nnextStation=" + nnextStation
				+ ", state=" + state + ", stationCount=" + stationCount + ", flagsx=" + flags + "]";
	}

	/**
	 * @return the stopInfo
	 */
	public StopInfo getStopInfo() {
		return stopInfo;
	}

	/**
	 * @param stopInfo the stopInfo to set
	 */
	public void setStopInfo(StopInfo stopInfo) {
		this.stopInfo = stopInfo;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the tip
	 */
	public String getTip() {
		return tip;
	}

	/**
	 * @param tip the tip to set
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	/**
	 * @return the lineId
	 */
	public String getLineId() {
		return lineId;
	}

	/**
	 * @param bRID the lineId to set
	 */
	public void setLineId(String bRID) {
		// Stores the argument as lineId, which getLineId returns.
		lineId = bRID;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * @return the lineNo
	 */
	public String getLineNo() {
		return lineNo;
	}

	/**
	 * @param lineNo the lineNo to set
	 */
	public void setLineNo(String lineNo) {
		this.lineNo = lineNo;
	}

	/**
	 * @return the lineKey
	 */
	public String getLineKey() {
		return lineKey;
	}

	/**
	 * @param lineKey the lineKey to set
	 */
	public void setLineKey(String lineKey) {
		this.lineKey = lineKey;
	}
	
}
