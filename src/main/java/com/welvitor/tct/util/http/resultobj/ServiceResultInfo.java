/*
 * Wraps a list of ServiceObj entries; the getter and setter pass the list reference through
 * unchanged.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class ServiceResultInfo {
	private ArrayList<ServiceObj> contents;

	public ArrayList<ServiceObj> getcontents() {
		return contents;
	}

	public void setcontents(ArrayList<ServiceObj> contents) {
		this.contents = contents;
	}
}
