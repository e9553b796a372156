/*
 * Holds a page of road reports. total is its own field and is not tied to rows.size(), so nothing
 * here keeps the two in step. message is free text.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RoadReportInfoResult {
	private int total;
	private String message;
	private ArrayList<RoadReportInfo> rows;

	public void settotal(int total) {
		this.total = total;
	}

	public int gettotal() {
		return total;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}

	public void setrows(ArrayList<RoadReportInfo> rows) {
		this.rows = rows;
	}

	public ArrayList<RoadReportInfo> getrows() {
		return rows;
	}
}
