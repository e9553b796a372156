/*
 * Holds the three strings of a payment answer map; each field stays null when the map is null or
 * lacks that key, and toString prints all three.
 */
package com.welvitor.tct.citizenCardRecharge;

import java.util.Map;

/**
 * The answer of a payment call, read from its resultStatus, result and memo keys. Status "9000"
 * alone means paid; any other status, or a missing map, is unpaid.
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(Map<String, String> rawResult) {
		// A null map leaves every field null instead of throwing.
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
