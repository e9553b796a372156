/*
 * Rebuilds BusRechargeInfo via its Parcel constructor; newArray returns an array of the requested
 * size with all slots null.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

class BusRechargeInfoCreator implements Parcelable.Creator<BusRechargeInfo>{

	public BusRechargeInfo createFromParcel(Parcel source) {
		return new BusRechargeInfo(source);
	}


	public BusRechargeInfo[] newArray(int size) {
		return new BusRechargeInfo[size];
	}

}
