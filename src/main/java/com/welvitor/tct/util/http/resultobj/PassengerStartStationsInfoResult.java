/*
 * Holds one list of PassengerStartStationsInfo entries with a message string and a success flag.
 * The setters and getters store and return the list reference itself, so a change made through
 * getlist also shows in the list that was passed to setlist.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class PassengerStartStationsInfoResult {
	private ArrayList<PassengerStartStationsInfo> allStartStationlist;
	private String message;
	private boolean success;
	public void setlist(ArrayList<PassengerStartStationsInfo> startStationlist){this.allStartStationlist=startStationlist;}
	public ArrayList<PassengerStartStationsInfo> getlist(){ return this.allStartStationlist;}
	public void setsuccess(boolean success){this.success=success;}
	public boolean getsuccess() {return this.success;}
	public void setmessage(String msg){this.message=msg;}
	public String getmessage(){return this.message;}
}
