/*
 * Wraps a list of bus lines; toString uses the list's own toString, so each BusLineListInfo's text
 * shapes the output.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class BusLineListResult {
	// 返回的线路列表
	private ArrayList<BusLineListInfo> busLines;

	public ArrayList<BusLineListInfo> getBusLines() {
		return busLines;
	}

	public void setBusLines(ArrayList<BusLineListInfo> busLines) {
		this.busLines = busLines;
	}

	@Override
	public String toString() {
		return "BusLineListResult [busLines=" + busLines + "]";
	}

}
