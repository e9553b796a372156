/*
 * Holds a bike-site query result: a list of BicycleObj entries and a separate int total, which
 * nothing here keeps in step with the list's size.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class BicycleResultInfo {
	private ArrayList<BicycleObj> contents;
	private int total;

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

	public ArrayList<BicycleObj> getcontents() {
		return this.contents;
	}

	public void setcontents(ArrayList<BicycleObj> contents) {
		this.contents = contents;
	}

	/**
	 * Only the contents list is printed, so total never shows in this text.
	 */
	@Override
	public String toString() {
		return "BicycleResultInfo [contents =" + contents + "]";
	}

}
