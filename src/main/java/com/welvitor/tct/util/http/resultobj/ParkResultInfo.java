/*
 * Holds the list of ParkObjEx parking records from a lot query.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class ParkResultInfo {
	ArrayList<ParkObjEx> contents;

	public void setcontents(ArrayList<ParkObjEx> contents) {
		this.contents = contents;
	}

	public ArrayList<ParkObjEx> getcontents() {
		return contents;
	}
}
