/*
 * Wraps a road report response: a success flag and the list of OfficialRoadReportInfo articles.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class OfficialRoadReportInfoResult {
	private boolean success;
	private ArrayList<OfficialRoadReportInfo> atcs;
	

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}

	public void setatcs(ArrayList<OfficialRoadReportInfo> atcs) {
		this.atcs = atcs;
	}

	public ArrayList<OfficialRoadReportInfo> getatcs() {
		return atcs;
	}
}
