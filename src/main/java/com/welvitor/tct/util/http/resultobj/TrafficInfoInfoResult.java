package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * One page of news or traffic alerts (api/news/findAllNews.json, api/findAllTrafficAlerts.json).
 */
public class TrafficInfoInfoResult {
	private boolean success;
	private String message;
	private ArrayList<TrafficInfoInfo> atcs;

	public boolean getsuccess() {
		return success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public ArrayList<TrafficInfoInfo> getatcs() {
		return atcs;
	}

	public void setatcs(ArrayList<TrafficInfoInfo> atcs) {
		this.atcs = atcs;
	}
}
