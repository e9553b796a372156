/*
 * Holds the reply to a card recharge order: a success flag and a message, the pay string that goes
 * on to payment, and the order record kept by this app.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * Order reply of a card recharge: payInfo is the payment string (or WeChat order JSON), innerOrder the
 * order kept here.
 */
public class BusCardOrderPayInfo {
	/**
	 * A primitive, so it reads false whenever the reply carries no flag.
	 */
	private boolean success;
	private String message;
	private String payInfo;
	private BusCardOrderInfo innerOrder;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	public BusCardOrderInfo getInnerOrder() {
		return innerOrder;
	}

	public void setInnerOrder(BusCardOrderInfo innerOrder) {
		this.innerOrder = innerOrder;
	}
}
