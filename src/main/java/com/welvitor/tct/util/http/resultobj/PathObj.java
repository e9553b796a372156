/*
 * Holds a place as province, city, district and road names plus a state string, and can be passed
 * through an Android Parcel. writeToParcel and createFromParcel both use the order province, city,
 * district, road, state. This order differs from the order in which the fields are declared, so
 * the parcel order is the one that must be kept in step.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class PathObj implements Parcelable{
	/**上下街道的名称*/
	String roadName;
	/**上下区县的名称*/
	String districtName;
	/**上下城市的名称*/
	String cityName;
	/**上下的省名称*/
	String provinceName;
	/**
	 * state is the last value in the parcel layout.
	 */
	String state;
	
	/**
	 * Arguments run from province down to road, then state, which is the same order the parcel
	 * uses.
	 */
	public PathObj(String provinceName,String cityName,String districtName,String roadName, String state){
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.districtName = districtName;
		this.roadName = roadName;
		this.state = state;
	}
	
	public void setstate(String state){this.state=state;}
	public String getstate(){return this.state;}
	public void setroadName(String roadName){this.roadName=roadName;}
	public String getroadName(){return this.roadName;}
	public void setdistrictName(String districtName){this.districtName=districtName;}
	public String getdistrictName(){return this.districtName;}
	public void setcityName(String cityName){this.cityName=cityName;}
	public String getcityName(){return this.cityName;}
	public void setprovinceName(String provinceName){this.provinceName=provinceName;}
	public String getprovinceName(){return this.provinceName;}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(this.provinceName);
		dest.writeString(this.cityName);
		dest.writeString(this.districtName);
		dest.writeString(this.roadName);
		dest.writeString(this.state);
	}

	public static final Parcelable.Creator<PathObj> CREATOR = new Creator<PathObj>() {
		@Override
		public PathObj createFromParcel(Parcel source) {
			// These values are placeholders; each is replaced by the reads that follow.
			PathObj pathObj = new PathObj("", "", "", "", "");
			// Reads must follow writeToParcel's order: reading roadName first would give it the
			// province value.
			pathObj.provinceName = source.readString();
			pathObj.cityName = source.readString();
			pathObj.districtName = source.readString();
			pathObj.roadName = source.readString();
			pathObj.state = source.readString();
			return pathObj;
		}

		@Override
		public PathObj[] newArray(int size) {
			return new PathObj[size];
		}
	};
}
