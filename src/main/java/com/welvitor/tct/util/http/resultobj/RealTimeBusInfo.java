/*
 * Holds one record with a car id, a station name and three int values, and provides plain
 * accessors and a toString that prints all five. The int fields default to 0 when never set, so a
 * stored 0 cannot be told apart from a value that was never supplied.
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeBusInfo {
	private int strank;

	private String carId;

	private String stationName;

	private int flag;

	private int position;

	public int getStrank() {
		return strank;
	}

	public void setStrank(int strank) {
		this.strank = strank;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public String toString() {
		return "RealTimeBusInfo [strank=" + strank + ", carId=" + carId
				+ ", stationName=" + stationName + ", flag=" + flag
				+ ", position=" + position + "]";
	}

}
