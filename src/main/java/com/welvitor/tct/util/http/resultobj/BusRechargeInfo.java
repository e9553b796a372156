package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class BusRechargeInfo implements Parcelable{

	private String phone;
	private String cardNum;
	private int cost;
	private String identifyCode;

	public BusRechargeInfo(String phone, String cardNum, int cost,
			String identifyCode) {
		super();
		this.phone = phone;
		this.cardNum = cardNum;
		this.cost = cost;
		this.identifyCode = identifyCode;
	}

	/**
	 * Reads phone, cardNum, cost, identifyCode in the same order writeToParcel writes them; both
	 * must change together.
	 */
	public BusRechargeInfo(Parcel src) {
		phone = src.readString();
		cardNum = src.readString();
		cost = src.readInt();
		identifyCode = src.readString();
	}

	/**
	 * @param identifyCode
	 *            the identifyCode to set
	 */
	public void setIdentifyCode(String identifyCode) {
		this.identifyCode = identifyCode;
	}

	/**
	 * @return the identifyCode
	 */
	public String getIdentifyCode() {
		return identifyCode;
	}

	/**
	 * @param cost
	 *            the cost to set
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * @return the cost
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param cardNum
	 *            the cardNum to set
	 */
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	/**
	 * @return the cardNum
	 */
	public String getCardNum() {
		return cardNum;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(phone);
		dest.writeString(cardNum);
		dest.writeInt(cost);
		dest.writeString(identifyCode);
	}

	/**
	 * Required by Android under exactly this name to recreate the object from a Parcel.
	 */
	public static final Parcelable.Creator<BusRechargeInfo> CREATOR = new BusRechargeInfoCreator();
}
