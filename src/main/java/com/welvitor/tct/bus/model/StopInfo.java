package com.welvitor.tct.bus.model;

/**
 * A plain holder for one stop on a line; the constructor sets every field and nothing is checked.
 */
public class StopInfo {

	private String stationName;
	private String startName;
	private String endName;
	
	private String lineName;
	/**
	 * Kept exactly as passed in; this class gives arrivalRank, runFlag and rankFlag no meaning.
	 */
	private int arrivalRank;
	private int stationCount;
	
	private int runFlag;
	private int rankFlag;
	
	/**
	 * Parameters map one to one onto fields, in declaration order, with station as stationName.
	 */
	public StopInfo(
			   String station, 
			   String startStation, 
			   String endStation, 
			   String lineName, 
			   int arrivalRank, 
			   int stationCount,
			   int runFlag, 
			   int rankFlag){
		this.stationName = station;
		this.startName = startStation;
		this.endName = endStation;
		this.lineName = lineName;
		this.arrivalRank = arrivalRank;
		this.stationCount = stationCount;
		this.runFlag = runFlag;
		this.rankFlag = rankFlag;
	}
	
	/**
	 * @return the stationName
	 */
	public String getStationName() {
		return stationName;
	}
	/**
	 * @param stationName the stationName to set
	 */
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	/**
	 * @return the startName
	 */
	public String getStartName() {
		return startName;
	}
	/**
	 * @param startName the startName to set
	 */
	public void setStartName(String startName) {
		this.startName = startName;
	}
	/**
	 * @return the endName
	 */
	public String getEndName() {
		return endName;
	}
	/**
	 * @param endName the endName to set
	 */
	public void setEndName(String endName) {
		this.endName = endName;
	}
	/**
	 * @return the lineName
	 */
	public String getLineName() {
		return lineName;
	}
	/**
	 * @param lineName the lineName to set
	 */
	public void setLineName(String lineName) {
		this.lineName = lineName;
	}
	/**
	 * @return the arrivalRank
	 */
	public int getArrivalRank() {
		return arrivalRank;
	}
	/**
	 * @param arrivalRank the arrivalRank to set
	 */
	public void setArrivalRank(int arrivalRank) {
		this.arrivalRank = arrivalRank;
	}
	/**
	 * @return the stationCount
	 */
	public int getStationCount() {
		return stationCount;
	}
	/**
	 * @param stationCount the stationCount to set
	 */
	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}
	/**
	 * @return the rankFlag
	 */
	public int getRankFlag() {
		return rankFlag;
	}
	/**
	 * @param rankFlag the rankFlag to set
	 */
	public void setRankFlag(int rankFlag) {
		this.rankFlag = rankFlag;
	}
	/**
	 * @return the runFlag
	 */
	public int getRunFlag() {
		return runFlag;
	}
	/**
	 * @param runFlag the runFlag to set
	 */
	public void setRunFlag(int runFlag) {
		this.runFlag = runFlag;
	}
}
