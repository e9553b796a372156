package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 类描述：收藏共享单车地点和其他(扫描二维码、收藏的线路、收藏的公交车站等等)
 */
public class BusAndBikeCollectionInfoResult {
	private String message;
	private boolean success;
	private ArrayList<BusAndBikeCollectionInfo> result;
	/**
	 * Timeout is text and is not parsed here.
	 */
	private String timeout;

	/**
	 * @param timeout
	 *            the timeout to set
	 */
	public void settimeout(String timeout) {
		this.timeout = timeout;
	}

	/**
	 * @return the timeout
	 */
	public String gettimeout() {
		return timeout;
	}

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
	 * @param success
	 *            the success to set
	 */
	public void setsuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @return the success
	 */
	public boolean getsuccess() {
		return success;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setresult(ArrayList<BusAndBikeCollectionInfo> result) {
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public ArrayList<BusAndBikeCollectionInfo> getresult() {
		return result;
	}
}
