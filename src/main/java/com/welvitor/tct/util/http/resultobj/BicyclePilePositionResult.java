package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 类描述：轻轨站桩点信息
 */
public class BicyclePilePositionResult {
	// 返回信息
	private String message;
	// 是否成功
	private boolean success;
	/**
	 * bicycleCode has no description here; it is only stored and returned.
	 */
	private String bicycleCode;
	// 车站信息
	private ArrayList<BicyclePilePositionInfo> bikeInfoList;

	/**
	 * @param message
	 *            the message to set
	 */
	public void setmessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getmessage() {
		return message;
	}

	/**
	 * @return the success
	 */
	public boolean getsuccess() {
		return success;
	}

	/**
	 * @param success
	 *            the success to set
	 */
	public void setsuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @param bicycleCode
	 *            the bicycleCode to set
	 */
	public void setbicycleCode(String bicycleCode) {
		this.bicycleCode = bicycleCode;
	}

	/**
	 * @return the bicycleCode
	 */
	public String getbicycleCode() {
		return bicycleCode;
	}

	/**
	 * @param bikeInfoList
	 *            the bikeInfoList to set
	 */
	public void setbikeInfoList(ArrayList<BicyclePilePositionInfo> bikeInfoList) {
		this.bikeInfoList = bikeInfoList;
	}

	/**
	 * @return the bikeInfoList
	 */
	public ArrayList<BicyclePilePositionInfo> getbikeInfoList() {
		return bikeInfoList;
	}
}
