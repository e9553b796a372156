package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 电子公交卡圈存充值订单列表返回数据
 */
public class BusCardOrderResult {
	private boolean success;
	private ArrayList<BusCardOrderInfo> dataList;
	// 如果失败返回失败信息
	private String message;

	/**
	 * Only meaningful on failure; it may be null when success is true.
	 */
	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}

	/**
	 * @param success
	 *            the success to set
	 */
	public void setsuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @return the success
	 */
	public boolean issuccess() {
		return success;
	}

	/**
	 * @param dataList
	 *            the dataList to set
	 */
	public void setdataList(ArrayList<BusCardOrderInfo> dataList) {
		this.dataList = dataList;
	}

	/**
	 * @return the dataList
	 */
	public ArrayList<BusCardOrderInfo> getdataList() {
		return dataList;
	}
}
