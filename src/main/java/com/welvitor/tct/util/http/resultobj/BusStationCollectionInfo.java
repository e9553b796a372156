package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 类描述：公交站点收藏信息
 */
public class BusStationCollectionInfo {
	/**
	 * total is stored apart from rows and is not checked against rows.size().
	 */
	private int total;
	//公交站点信息
	private ArrayList<QueryUserStationObj> rows;

	/**
	 * @param rows
	 *            the rows to set
	 */
	public void setrows(ArrayList<QueryUserStationObj> rows) {
		this.rows = rows;
	}

	/**
	 * @return the rows
	 */
	public ArrayList<QueryUserStationObj> getrows() {
		return rows;
	}

	/**
	 * @param total
	 *            the total to set
	 */
	public void settotal(int total) {
		this.total = total;
	}

	/**
	 * @return the total
	 */
	public int gettotal() {
		return total;
	}
}
