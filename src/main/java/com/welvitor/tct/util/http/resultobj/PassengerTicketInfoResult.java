/*
 * Holds one list of PassengerTicketInfo items with a message string and a success flag. Its plain
 * accessors share the list reference with the caller rather than copying it.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class PassengerTicketInfoResult {
	private ArrayList<PassengerTicketInfo> dataList;
	private String message;
	private boolean success;
	public void setdataList(ArrayList<PassengerTicketInfo> dataList){this.dataList=dataList;}
	public ArrayList<PassengerTicketInfo> getdataList(){ return this.dataList;}
	public void setsuccess(boolean success){this.success=success;}
	public boolean getsuccess() {return this.success;}
	public void setmessage(String msg){this.message=msg;}
	public String getmessage(){return this.message;}
}
