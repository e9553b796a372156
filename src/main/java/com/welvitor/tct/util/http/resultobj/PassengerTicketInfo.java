/*
 * Carries seven ticket strings and can be passed through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two sequences must always change together. The constructor takes its arguments in the same
 * order as the parcel layout, which keeps the three places easy to compare.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerTicketInfo implements Parcelable{
	String busType;
	String setoffTime;
	String ticketPrice;
	String startStation;
	String endStation;
	String trainNumber;
	String lineLaveNum;
	public void settrainNumber(String trainNumber){this.trainNumber=trainNumber;}
	public String gettrainNumber(){return this.trainNumber;}
	public void setendStation(String endStation){this.endStation=endStation;}
	public String getendStation(){return this.endStation;}
	public void setstartStation(String startStation){this.startStation=startStation;}
	public String getstartStation(){return this.startStation;}
	public void setticketPrice(String ticketPrice){this.ticketPrice=ticketPrice;}
	public String getticketPrice(){return this.ticketPrice;}
	public void setsetoffTime(String setoffTime){this.setoffTime=setoffTime;}
	public String getsetoffTime(){return this.setoffTime;}
	public void setlineLaveNum(String lineLaveNum){this.lineLaveNum=lineLaveNum;}
	public String getlineLaveNum(){return this.lineLaveNum;}
	public void setbusType(String busType){this.busType=busType;}
	public String getbusType(){return this.busType;}
	/**
	 * Parameters run busType first and lineLaveNum last, matching the parcel order; no value is
	 * checked, so a null argument stays null.
	 */
	public PassengerTicketInfo(String busType,String setoffTime,String ticketPrice,String startStation,String endStation,String trainNumber,String lineLaveNum) {
		this.busType=busType;
		this.setoffTime=setoffTime;
		this.ticketPrice=ticketPrice;
		this.startStation=startStation;
		this.endStation=endStation;
		this.trainNumber=trainNumber;
		this.lineLaveNum=lineLaveNum;
	}
	
	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(this.busType);
		dest.writeString(this.setoffTime);
		dest.writeString(this.ticketPrice);
		dest.writeString(this.startStation);
		dest.writeString(this.endStation);
		dest.writeString(this.trainNumber);
		dest.writeString(this.lineLaveNum);
	}

	public static final Parcelable.Creator<PassengerTicketInfo> CREATOR = new Creator<PassengerTicketInfo>() {
		@Override
		public PassengerTicketInfo createFromParcel(Parcel source) {
			// The empty strings are placeholders; every field is overwritten by the reads below.
			PassengerTicketInfo passengerTicketInfo = new PassengerTicketInfo("", "", "", "", "", "", "");
			// Reads must follow writeToParcel's order exactly: if the startStation and endStation
			// reads were swapped, the two stations would come back exchanged.
			passengerTicketInfo.busType = source.readString();
			passengerTicketInfo.setoffTime = source.readString();
			passengerTicketInfo.ticketPrice = source.readString();
			passengerTicketInfo.startStation = source.readString();
			passengerTicketInfo.endStation = source.readString();
			passengerTicketInfo.trainNumber = source.readString();
			passengerTicketInfo.lineLaveNum = source.readString();
			return passengerTicketInfo;
		}

		@Override
		public PassengerTicketInfo[] newArray(int size) {
			// Returns an array of the given size with every slot null, as the Parcelable creator
			// contract expects.
			return new PassengerTicketInfo[size];
		}
	};
}
