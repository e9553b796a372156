package com.welvitor.tct.citizenCardRecharge;

/**
 * Callback contract for reporting a card number the user has chosen.
 */
public interface CardNumberListener {
	public void onCardNumberSelected(String cardNumber);
}
