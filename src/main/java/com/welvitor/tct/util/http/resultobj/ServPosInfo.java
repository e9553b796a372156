/*
 * Page of ServPosObj rows with a separate total count; total defaults to zero and is not tied to
 * rows.size().
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class ServPosInfo {
	private int total;
	private ArrayList<ServPosObj> rows;

	public void settotal(int total) {
		this.total = total;
	}

	public int gettotal() {
		return total;
	}

	public ArrayList<ServPosObj> getrows() {
		return rows;
	}

	public void setrows(ArrayList<ServPosObj> rows) {
		this.rows = rows;
	}
}
