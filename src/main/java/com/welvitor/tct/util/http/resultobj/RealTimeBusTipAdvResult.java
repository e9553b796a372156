/*
 * Wraps a list of RealTimeBusTipAdvInfo records; the getter and setter pass the same ArrayList
 * reference through without copying it.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RealTimeBusTipAdvResult {
	private ArrayList<RealTimeBusTipAdvInfo> DATA_LIST;

	public ArrayList<RealTimeBusTipAdvInfo> getDATA_LIST() {
		return DATA_LIST;
	}

	public void setDATA_LIST(ArrayList<RealTimeBusTipAdvInfo> data_list) {
		DATA_LIST = data_list;
	}
}
