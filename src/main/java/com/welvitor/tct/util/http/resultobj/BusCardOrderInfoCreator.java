/*
 * Rebuilds BusCardOrderInfo from a Parcel by passing it to the Parcel constructor, which reads
 * fields in writeToParcel's order.
 */
package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：从Parcel中还原订单信息
 */
class BusCardOrderInfoCreator implements Parcelable.Creator<BusCardOrderInfo>{

	public BusCardOrderInfo createFromParcel(Parcel source) {
		return new BusCardOrderInfo(source);
	}


	public BusCardOrderInfo[] newArray(int size) {
		return new BusCardOrderInfo[size];
	}

}
