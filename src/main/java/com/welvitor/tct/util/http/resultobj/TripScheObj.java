/*
 * Holds one trip schedule: its type, start time, schedule text and id, and the roads it covers as
 * HomeCompanyObj items, the same type DailyWorkResultInfo uses for home and company roads.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * A trip schedule of one type with its roads.
 */
public class TripScheObj {
	private String tripType;
	private ArrayList<HomeCompanyObj> coltroads;
	/**
	 * Kept as text; parse it before comparing times.
	 */
	private String startTime;
	private String tripSche;
	/**
	 * The id is text; compare ids with equals.
	 */
	private String tripScheId;

	public String gettripType() {
		return tripType;
	}

	public void settripType(String tripType) {
		this.tripType = tripType;
	}

	public ArrayList<HomeCompanyObj> getcoltroads() {
		return coltroads;
	}

	public void setcoltroads(ArrayList<HomeCompanyObj> coltroads) {
		this.coltroads = coltroads;
	}

	public String getstartTime() {
		return startTime;
	}

	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String gettripSche() {
		return tripSche;
	}

	public void settripSche(String tripSche) {
		this.tripSche = tripSche;
	}

	public String gettripScheId() {
		return tripScheId;
	}

	public void settripScheId(String tripScheId) {
		this.tripScheId = tripScheId;
	}
}
