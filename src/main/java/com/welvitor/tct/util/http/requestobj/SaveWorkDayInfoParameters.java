/*
 * Describes one saved trip schedule: its ID, trip type, schedule text, start time, edit type and a
 * list of path objects, all set by the one constructor. Each can be replaced afterwards through
 * its setter. The endpoint path starts at a default that can also be changed.
 */
package com.welvitor.tct.util.http.requestobj;

import com.welvitor.tct.util.http.resultobj.PathObj;

import java.util.ArrayList;

public class SaveWorkDayInfoParameters {

	private String interfaceAddress="api/collect/tripsche.json";
	private String tripScheId;
	private String tripType;
	private String tripSche;
	/**
	 * This is kept as a string, and no time format is parsed or checked here.
	 */
	private String startTime;
	private String editType;

	/**
	 * Both the constructor and the setter keep the list as passed, so the caller and this object
	 * share one list, and a null list stays null.
	 */
	private ArrayList<PathObj> coltroads;

	public SaveWorkDayInfoParameters(String tripScheId, String tripType,
			String tripSche,String startTime,String editType, ArrayList<PathObj> coltroads) {
		super();
		this.tripScheId = tripScheId;
		this.tripType = tripType;
		this.tripSche = tripSche;
		this.startTime = startTime;
		this.editType = editType;
		this.coltroads = coltroads;
	}

	public void setcoltroads(ArrayList<PathObj> coltroads) {
		this.coltroads = coltroads;
	}

	public ArrayList<PathObj> getcoltroads() {
		return coltroads;
	}

	public void seteditType(String editType) {
		this.editType = editType;
	}

	public String geteditType() {
		return editType;
	}

	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getstartTime() {
		return startTime;
	}

	public void settripSche(String tripSche) {
		this.tripSche = tripSche;
	}

	public String gettripSche() {
		return tripSche;
	}

	public void settripType(String tripType) {
		this.tripType = tripType;
	}

	public String gettripType() {
		return tripType;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	public void settripScheId(String tripScheId) {
		this.tripScheId = tripScheId;
	}

	public String gettripScheId() {
		return tripScheId;
	}

}
