/*
 * Wraps a success flag, a message and a list of station entries, with a set/get pair for each and
 * no logic beyond storing values.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class WaterTransportStationResult{

	private boolean success;
	private String message;
	/**
	 * The list object passed in is the one returned, not a copy; null until set.
	 */
	private ArrayList<WaterTransportStationInfo> pispTransportStaList;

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
    
    public void setpispTransportStaList(ArrayList<WaterTransportStationInfo> pispTransportStaList){
    this.pispTransportStaList=pispTransportStaList;
    }

    public ArrayList<WaterTransportStationInfo> getpispTransportStaList(){
    return pispTransportStaList;
    }

}
