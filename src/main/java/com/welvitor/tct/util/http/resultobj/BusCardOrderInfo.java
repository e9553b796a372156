package com.welvitor.tct.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子公交卡圈存充值订单信息
 */

public class BusCardOrderInfo implements Parcelable {
	// 订单编号
	private String orderTransNum;
	// 订单创建时间
	private String createDate;
	// 能卡平台订单ID
	private String orderId;
	// 支付订单编号
	private String payTransNum;
	// 用户ID
	private String pubUserId;
	// 订单状态
	private String orderState;
	/**
	 * 订单状态的中文描述
	 */
	private String orderStateStr;
	/**
	 * 老状态(上一次的获取到的状态)
	 */
	private String lastOrderState;
	/**
	 * 状态更新时间
	 */
	private String stateDate;
	// 实际付款金额
	private String payAmount;
	// 市政卡id
	private String cityCardNum;
	// 交易订单编号
	private String externalOrder;
	// 手机号
	private String mobileNum;
	// 支付商户编号
	private String payMerchNum;
	// 支付渠道
	private String payChannel;
	// 支付描述
	private String comments;
	/**
	 * 圈存充值金额
	 */
	private int inputAmount;

	/**
	 * Leaves stateDate, orderStateStr, lastOrderState, pubUserId, payAmount, externalOrder,
	 * comments and payMerchNum null.
	 */
	public BusCardOrderInfo(String createDate, String orderState, int inputAmount, String cityCardNum, String orderId,
			String mobileNum, String payChannel, String orderTransNum, String payTransNum) {
		super();
		this.createDate = createDate;
		this.orderState = orderState;
		this.inputAmount = inputAmount;
		this.cityCardNum = cityCardNum;
		this.orderId = orderId;
		this.mobileNum = mobileNum;
		this.payChannel = payChannel;
		this.orderTransNum = orderTransNum;
		this.payTransNum = payTransNum;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
	 * a field on one side only shifts every later value into the wrong field.
	 */
	public BusCardOrderInfo(Parcel src) {
		createDate = src.readString();
		stateDate = src.readString();
		orderState = src.readString();
		orderStateStr = src.readString();
		lastOrderState = src.readString();
		// The one int read in the middle of the Strings; it must stay at this same position as
		// writeInt in writeToParcel.
		inputAmount = src.readInt();
		cityCardNum = src.readString();
		orderId = src.readString();
		mobileNum = src.readString();
		payChannel = src.readString();
		pubUserId = src.readString();
		orderTransNum = src.readString();
		payAmount = src.readString();
		externalOrder = src.readString();
		comments = src.readString();
		payMerchNum = src.readString();
		payTransNum = src.readString();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild the object, so it must stay
	 * public static final with this name.
	 */
	public static final Parcelable.Creator<BusCardOrderInfo> CREATOR = new BusCardOrderInfoCreator();

	/**
	 * @param payTransNum
	 *            the payTransNum to set
	 */
	public void setPayTransNum(String payTransNum) {
		this.payTransNum = payTransNum;
	}

	/**
	 * @return the payTransNum
	 */
	public String getPayTransNum() {
		// Only this getter maps null to an empty string; every other getter returns null as
		// stored.
		return payTransNum != null ? payTransNum : "";
	}

	/**
	 * @param lastOrderState
	 *            the lastOrderState to set
	 */
	public void setLastOrderState(String lastOrderState) {
		this.lastOrderState = lastOrderState;
	}

	/**
	 * 老状态(上一次的获取到的状态)
	 * 
	 * @return the lastOrderState
	 */
	public String getLastOrderState() {
		return lastOrderState;
	}

	/**
	 * @param stateDate
	 *            the stateDate to set
	 */
	public void setStateDate(String stateDate) {
		this.stateDate = stateDate;
	}

	/**
	 * @return the stateDate
	 */
	public String getStateDate() {
		return stateDate;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * @param comments
	 *            the comments to set 支付描述
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return the comments 支付描述
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * @param externalOrder
	 *            the externalOrder to set
	 */
	public void setExternalOrder(String externalOrder) {
		this.externalOrder = externalOrder;
	}

	/**
	 * @return the externalOrder
	 */
	public String getExternalOrder() {
		return externalOrder;
	}

	/**
	 * @param payAmount
	 *            the payAmount to set
	 */
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	/**
	 * @return the payAmount
	 */
	public String getPayAmount() {
		return payAmount;
	}

	/**
	 * @param payMerchNum
	 *            the payMerchNum to set
	 */
	public void setPayMerchNum(String payMerchNum) {
		this.payMerchNum = payMerchNum;
	}

	/**
	 * @return the payMerchNum
	 */
	public String getPayMerchNum() {
		return payMerchNum;
	}

	/**
	 * @param orderTransNum
	 *            the orderTransNum to set 订单编号
	 */
	public void setOrderTransNum(String orderTransNum) {
		this.orderTransNum = orderTransNum;
	}

	/**
	 * @return the orderTransNum 订单编号
	 */
	public String getOrderTransNum() {
		return orderTransNum;
	}

	/**
	 * @param payChannel
	 *            the payChannel to set 支付渠道
	 */
	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	/**
	 * @return the payChannel 支付渠道
	 */
	public String getPayChannel() {
		return payChannel;
	}

	/**
	 * @param mobileNum
	 *            the mobileNum to set 手机号
	 */
	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	/**
	 * @return the mobileNum 手机号
	 */
	public String getMobileNum() {
		return mobileNum;
	}

	/**
	 * @param orderId
	 *            the orderId to set 能卡平台订单ID
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the orderId 能卡平台订单ID
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param cityCardNum
	 *            the cityCardNum to set 市政卡id
	 */
	public void setCityCardNum(String cityCardNum) {
		this.cityCardNum = cityCardNum;
	}

	/**
	 * @return the cityCardNum 市政卡id
	 */
	public String getCityCardNum() {
		return cityCardNum;
	}

	/**
	 * @param inputAmount
	 *            the inputAmount to set
	 */
	public void setinputAmount(int inputAmount) {
		this.inputAmount = inputAmount;
	}

	/**
	 * @return the inputAmount
	 */
	public int getInputAmount() {
		return inputAmount;
	}

	/**
	 * @param orderState
	 *            the orderState to set 订单状态
	 */
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	/**
	 * @return the orderState 订单状态
	 */
	public String getOrderState() {
		return orderState;
	}

	/**
	 * @param orderStateStr
	 *            the orderStateStr to set
	 */
	public void setOrderStateStr(String orderStateStr) {
		this.orderStateStr = orderStateStr;
	}

	/**
	 * @return the orderStateStr
	 */
	public String getOrderStateStr() {
		return orderStateStr;
	}

	/**
	 * @param pubUserId
	 *            the pubUserId to set
	 */
	public void setPubUserId(String pubUserId) {
		this.pubUserId = pubUserId;
	}

	/**
	 * @return the pubUserId
	 */
	public String getPubUserId() {
		return pubUserId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here is what the Parcel constructor expects back; keep both lists in step,
	 * inputAmount included as the sixth value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(createDate);
		dest.writeString(stateDate);
		dest.writeString(orderState);
		dest.writeString(orderStateStr);
		dest.writeString(lastOrderState);
		dest.writeInt(inputAmount);
		dest.writeString(cityCardNum);
		dest.writeString(orderId);
		dest.writeString(mobileNum);
		dest.writeString(payChannel);
		dest.writeString(pubUserId);
		dest.writeString(orderTransNum);
		dest.writeString(payAmount);
		dest.writeString(externalOrder);
		dest.writeString(comments);
		dest.writeString(payMerchNum);
		dest.writeString(payTransNum);
	}

}
