/*
 * Describes one line as thirteen Strings and lets Android copy it between components by flattening
 * it into a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order into a fresh object. The two sequences therefore form one layout and must
 * change together. Each field can also be read or replaced through its own accessor pair.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterTransportLineInfo implements Parcelable{

	/**
	 * Fields have package access, which lets the CREATOR below assign them directly without going
	 * through the setters.
	 */
	String lineName;
	String startSta;
	String endSta;
	String startTime;
	String endTime;
	String itvTime;
	String price;
	String servTime;
	String cptTime;
	String staName;
	String shipType;
	String comments;
	String state;

	/**
	 * Takes all thirteen values in field order and stores each as passed, null included, with no
	 * trimming or checks.
	 */
	public WaterTransportLineInfo(String lineName,String startSta,String endSta,String startTime,String endTime,String itvTime,String price,String servTime,String cptTime,
							String staName,String shipType,String comments,String state){
							super();
		this.lineName=lineName;
		this.startSta=startSta;
		this.endSta=endSta;
		this.startTime=startTime;
		this.endTime=endTime;
		this.itvTime=itvTime;
		this.price=price;
		this.servTime=servTime;
		this.cptTime=cptTime;
		this.staName=staName;
		this.shipType=shipType;
		this.comments=comments;
		this.state=state;
		}

    public void setstate(String state){
    this.state=state;
    }
    
    public String getstate(){
    return state;
    }

    public void setcomments(String comments){
    this.comments=comments;
    }
    
    public String getcomments(){
    return comments;
    }

    public void setshipType(String shipType){
    this.shipType=shipType;
    }
    
    public String getshipType(){
    return shipType;
    }

    public void setstaName(String staName){
    this.staName=staName;
    }
    
    public String getstaName(){
    return staName;
    }

    public void setcptTime(String cptTime){
    this.cptTime=cptTime;
    }
    
    public String getcptTime(){
    return cptTime;
    }

    public void setservTime(String servTime){
    this.servTime=servTime;
    }
    
    public String getservTime(){
    return servTime;
    }

    public void setprice(String price){
    this.price=price;
    }
    
    public String getprice(){
    return price;
    }

    public void setitvTime(String itvTime){
    this.itvTime=itvTime;
    }
    
    public String getitvTime(){
    return itvTime;
    }

    public void setendTime(String endTime){
    this.endTime=endTime;
    }
    
    public String getendTime(){
    return endTime;
    }

    public void setstartTime(String startTime){
    this.startTime=startTime;
    }
    
    public String getstartTime(){
    return startTime;
    }

    public void setendSta(String endSta){
    this.endSta=endSta;
    }
    
    public String getendSta(){
    return endSta;
    }

    public void setstartSta(String startSta){
    this.startSta=startSta;
    }
    
    public String getstartSta(){
    return startSta;
    }

    public void setlineName(String lineName){
    this.lineName=lineName;
    }
    
    public String getlineName(){
    return lineName;
    }

    public static final Creator<WaterTransportLineInfo> CREATOR = new Creator<WaterTransportLineInfo>(){
		public WaterTransportLineInfo createFromParcel(Parcel source){
			// The empty strings only satisfy the constructor; every one is overwritten by the
			// reads below, so a field that was null when written comes back null rather than
			// empty.
			WaterTransportLineInfo info = new WaterTransportLineInfo("","","","","","","","","","","","","");
			// Reads must follow the writeToParcel order exactly: since every value is a String,
			// swapping two lines would not fail but would silently put startTime's value into
			// lineName.
			info.lineName=source.readString();
			info.startSta=source.readString();
			info.endSta=source.readString();
			info.startTime=source.readString();
			info.endTime=source.readString();
			info.itvTime=source.readString();
			info.price=source.readString();
			info.servTime=source.readString();
			info.cptTime=source.readString();
			info.staName=source.readString();
			info.shipType=source.readString();
			info.comments=source.readString();
			info.state=source.readString();
			return info;
		}
		// Returns an array of the requested size whose slots are all null, for the platform to
		// fill.
		public WaterTransportLineInfo[] newArray(int size){
			return new WaterTransportLineInfo[size];
		}
	};

	@Override
	public int describeContents(){
		// Zero because only Strings are written, with no file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags){
		// Order here defines the parcel layout; adding a field means writing it at one position
		// and reading it at the same position in createFromParcel.
		dest.writeString(lineName);
		dest.writeString(startSta);
		dest.writeString(endSta);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(itvTime);
		dest.writeString(price);
		dest.writeString(servTime);
		dest.writeString(cptTime);
		dest.writeString(staName);
		dest.writeString(shipType);
		dest.writeString(comments);
		dest.writeString(state);
	}

}
