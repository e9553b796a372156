/*
 * Holds one page of articles as a Result with an added list; getatcs returns the list itself,
 * which is null until set.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * One page of news or traffic alerts (api/news/findAllNews.json, api/findAllTrafficAlerts.json).
 */
public class TrafficInfoInfoResult extends Result {
	private ArrayList<TrafficInfoInfo> atcs;

	public ArrayList<TrafficInfoInfo> getatcs() {
		return atcs;
	}

	public void setatcs(ArrayList<TrafficInfoInfo> atcs) {
		this.atcs = atcs;
	}
}
