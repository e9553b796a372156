/*
 * Holds one airport bus line and lets it travel between screens as a Parcelable. writeToParcel
 * writes the four strings, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order. A field added to one must be added to the other at the same position.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One airport bus line: name, stops on the way, running hours and fare. Passed to the detail
 * screen as a Parcelable.
 */
public class FlightBusInfo implements Parcelable {
	private String lineName;
	private String stations;
	private String runTime;
	private String price;

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getStations() {
		return stations;
	}

	public void setStations(String stations) {
		this.stations = stations;
	}

	public String getRunTime() {
		return runTime;
	}

	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Empty constructor for code that fills the fields through the setters.
	 */
	public FlightBusInfo() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	public FlightBusInfo(Parcel src) {
		lineName = src.readString();
		stations = src.readString();
		runTime = src.readString();
		price = src.readString();
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(lineName);
		dest.writeString(stations);
		dest.writeString(runTime);
		dest.writeString(price);
	}

	/**
	 * Android looks up this static field by name to rebuild objects from a Parcel; newArray only
	 * makes an array of the requested size, filled with nulls.
	 */
	public static final Parcelable.Creator<FlightBusInfo> CREATOR = new Parcelable.Creator<FlightBusInfo>() {
		public FlightBusInfo createFromParcel(Parcel source) {
			return new FlightBusInfo(source);
		}

		public FlightBusInfo[] newArray(int size) {
			return new FlightBusInfo[size];
		}
	};
}
