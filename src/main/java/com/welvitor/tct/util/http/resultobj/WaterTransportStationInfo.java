/*
 * Describes one station as seven Strings and makes it Parcelable so Android can copy it between
 * components. writeToParcel and CREATOR walk the fields in the same fixed order, one writing and
 * one reading, so any change to the field list must be made in both at the same position.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterTransportStationInfo implements Parcelable{

    /**
     * Package access lets CREATOR fill these fields straight from the parcel.
     */
    String staName;
	String provinceName;
	String cityName;
	String districtName;
	String roadName;
	String phoneNum;
	String coomments;

	/**
	 * Stores the seven arguments as given, in field order, with no checks; null is kept.
	 */
	public WaterTransportStationInfo(String staName,String provinceName,String cityName,String districtName,String roadName,String phoneNum,String coomments){
	super();
    this.staName=staName;
    this.provinceName=provinceName;
    this.cityName=cityName;
    this.districtName=districtName;
    this.roadName=roadName;
    this.phoneNum=phoneNum;
    this.coomments=coomments;
	}

    public void setcoomments(String coomments){
    this.coomments=coomments;
    }
    
    public String getcoomments(){
    return coomments;
    }

    public void setphoneNum(String phoneNum){
    this.phoneNum=phoneNum;
    }
    
    public String getphoneNum(){
    return phoneNum;
    }

    public void setroadName(String roadName){
    this.roadName=roadName;
    }
    
    public String getroadName(){
    return roadName;
    }

    public void setdistrictName(String districtName){
    this.districtName=districtName;
    }
    
    public String getdistrictName(){
    return districtName;
    }

    public void setcityName(String cityName){
    this.cityName=cityName;
    }
    
    public String getcityName(){
    return cityName;
    }

    public void setprovinceName(String provinceName){
    this.provinceName=provinceName;
    }
    
    public String getprovinceName(){
    return provinceName;
    }

    public void setstaName(String staName){
    this.staName=staName;
    }
    
    public String getstaName(){
    return staName;
    }
    
    public static final Creator<WaterTransportStationInfo> CREATOR = new Creator<WaterTransportStationInfo>(){
		public WaterTransportStationInfo createFromParcel(Parcel source){
			// The empty strings are placeholders that each read below replaces, so null values
			// written by writeToParcel are restored as null.
			WaterTransportStationInfo info = new WaterTransportStationInfo("","","","","","","");
			info.staName=source.readString();
			info.provinceName=source.readString();
			info.cityName=source.readString();
			info.districtName=source.readString();
			info.roadName=source.readString();
			info.phoneNum=source.readString();
			info.coomments=source.readString();
			return info;
		}
		// Returns a new array of the given size with every slot null.
		public WaterTransportStationInfo[] newArray(int size){
			return new WaterTransportStationInfo[size];
		}
	};

	@Override
	public int describeContents(){
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags){
		// Writes seven strings in the order createFromParcel reads them; describeContents stays
		// zero because no file descriptors are written.
		dest.writeString(staName);
		dest.writeString(provinceName);
		dest.writeString(cityName);
		dest.writeString(districtName);
		dest.writeString(roadName);
		dest.writeString(phoneNum);
		dest.writeString(coomments);
	}

}
