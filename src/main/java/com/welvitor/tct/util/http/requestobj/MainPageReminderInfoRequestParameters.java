/*
 * Carries one interfaceAddress string and prints it in toString's bracketed form.
 */
package com.welvitor.tct.util.http.requestobj;

/**
 * Main page reminder info request parameter object
 */
public class MainPageReminderInfoRequestParameters {
	/**
	 * Has no initializer, so it is null until setInterfaceAddress is called.
	 */
	private String interfaceAddress;

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	@Override
	public String toString() {
		return "MainPageReminderInfoRequestParameters [interfaceAddress="
				+ interfaceAddress + "]";
	}

}
