/*
 * Wraps a success flag, a message and a list of line entries, each set and read through plain
 * accessors.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class WaterTransportLineResult{

	private boolean success;
	private String message;
	/**
	 * Stored and returned as the same list object, so edits through either reference are shared;
	 * null until set.
	 */
	private ArrayList<WaterTransportLineInfo> waterShipList;

    public void setsuccess(boolean success){
    this.success=success;
    }
    
    public boolean getsuccess(){
    return success;
    }

    public void setmessage(String message){
    this.message=message;
    }
    
    public String getmessage(){
    return message;
    }

    public void setwaterShipList(ArrayList<WaterTransportLineInfo> waterShipList){
    this.waterShipList=waterShipList;
    }
    
    public ArrayList<WaterTransportLineInfo> getwaterShipList(){
    return waterShipList;
    }

}
