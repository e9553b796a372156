/*
 * Wraps a list of TaxiObj entries.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class TaxiResultInfo {
	private ArrayList<TaxiObj> contents;

	public ArrayList<TaxiObj> getcontents() {
		return contents;
	}

	public void setcontents(ArrayList<TaxiObj> contents) {
		this.contents = contents;
	}

	/**
	 * TaxiObj has no toString of its own, so each list element prints as its class name and hash
	 * code.
	 */
	@Override
	public String toString() {
		return "TaxiResultInfo [contents =" + contents + "]";
	}
}
