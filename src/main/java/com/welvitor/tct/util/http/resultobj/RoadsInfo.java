/*
 * Page of HomeCompanyObj rows with a separate total that defaults to zero and is kept apart from
 * the list size.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class RoadsInfo {
	private ArrayList<HomeCompanyObj> rows;
	private int total;

	public ArrayList<HomeCompanyObj> getrows() {
		return rows;
	}

	public void setrows(ArrayList<HomeCompanyObj> rows) {
		this.rows = rows;
	}

	public void settotal(int total) {
		this.total = total;
	}

	public int gettotal() {
		return total;
	}
}
