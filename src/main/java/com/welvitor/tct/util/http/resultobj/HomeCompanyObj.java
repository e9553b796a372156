/*
 * Holds one saved place record and moves it between Android components as a Parcelable. The nine
 * location and user fields travel through the parcel in a fixed order: writeToParcel writes them
 * and CREATOR reads them back in that same order. TITLE, CTYPE, tripScheId, tripSche and startTime
 * are not written to the parcel, so on an object rebuilt by CREATOR they are null. Apart from
 * that, all state is plain strings set through the constructor or the setters, with no checks.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeCompanyObj implements Parcelable{
	private String TITLE; //公司或者回家的标题
	private String CTYPE; 
	private String tripScheId; 
	private String tripSche; 
	private String startTime; 
	String pubUserId; 
	String roadName;
	String districtName; 
	String cityName; 
	String provinceName; 
	String roadType; 
	String geoLon; 
	String geoLat;
	String coltRoadId;
	
	/**
	 * The arguments are not in field order: geoLat comes before geoLon, so callers that pass
	 * coordinates by position must match this order.
	 */
	public  HomeCompanyObj(String coltRoadId, String roadType, String provinceName,
			String cityName, String districtName, String roadName,
			String pubUserId, String geoLat, String geoLon) {
		super();
		this.coltRoadId = coltRoadId;
		this.roadType = roadType;
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.districtName = districtName;
		this.roadName = roadName;
		this.pubUserId = pubUserId;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
	}
	
	public void settripScheId(String tripScheId) {
		this.tripScheId = tripScheId;
	}

	public String gettripScheId() {
		return tripScheId;
	}
	
	public void setcoltRoadId(String coltRoadId) {
		this.coltRoadId = coltRoadId;
	}

	public String getcoltRoadId() {
		return coltRoadId;
	}
	
	public void setCTYPE(String CTYPE) {
		this.CTYPE = CTYPE;
	}

	public String getCTYPE() {
		return CTYPE;
	}
	
	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	public String getgeoLon() {
		return geoLon;
	}
	
	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	public String getgeoLat() {
		return geoLat;
	}
	
	public void settripSche(String tripSche) {
		this.tripSche = tripSche;
	}

	public String gettripSche() {
		return tripSche;
	}
	
	public void setstartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getstartTime() {
		return startTime;
	}

	public void setpubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}
	
	public String getpubUserId() {
		return pubUserId;
	}
	
	public void setroadName(String roadName) {
		this.roadName = roadName;
	}

	public String getroadName() {
		return roadName;
	}
	
	public void setdistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getdistrictName() {
		return districtName;
	}
	
	public void setcityName(String cityName) {
		this.cityName = cityName;
	}

	public String getcityName() {
		return cityName;
	}
	
	public void setprovinceName(String provinceName){
		this.provinceName = provinceName;
	}
	
	public String getprovinceName(){
		return provinceName;
	}
	
	public void setroadType(String roadType){
		this.roadType = roadType;
	}

	public String getroadType(){
		return roadType;
	}
	
	public void setTITLE(String TITLE){
		this.TITLE = TITLE;
	}
	
	public String getTITLE(){
		return TITLE;
	}

	/**
	 * Returns 0 because no file descriptors are among the parcelled contents.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these writes is the parcel format and must stay in step with the reads in
	 * createFromParcel; adding a field means adding it in both places at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.coltRoadId);
		dest.writeString(this.roadType);
		dest.writeString(this.provinceName);
		dest.writeString(this.cityName);
		dest.writeString(this.districtName);
		dest.writeString(this.roadName);
		dest.writeString(this.pubUserId);
		dest.writeString(this.geoLat);
		dest.writeString(this.geoLon);
	}
	
	public static final Parcelable.Creator<HomeCompanyObj> CREATOR = new Parcelable.Creator<HomeCompanyObj>(){
		@Override
		public HomeCompanyObj createFromParcel(Parcel source) {
			// The empty strings are only placeholders for the constructor; each of the nine fields
			// is overwritten by the reads below.
			HomeCompanyObj dto = new HomeCompanyObj("", "", "", "", "", "", "", "", "");
			// Reads must follow the write order exactly, since Parcel strings carry no field
			// names; swapping two lines would silently swap values such as geoLat and geoLon.
			dto.coltRoadId = source.readString();
			dto.roadType = source.readString();
			dto.provinceName = source.readString();
			dto.cityName = source.readString();
			dto.districtName = source.readString();
			dto.roadName = source.readString();
			dto.pubUserId = source.readString();
			dto.geoLat = source.readString();
			dto.geoLon = source.readString();
			return dto;
		}

		@Override
		public HomeCompanyObj[] newArray(int size) {
			return new HomeCompanyObj[size];
		}
		
	};

}
