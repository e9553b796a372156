/*
 * Holds one page of trucks with a success flag and the total row count.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * One page of trucks; tatoal is the total row count as text.
 */
public class TransportServiceResult {
	private boolean success;
	/**
	 * Kept as text, so parse it before doing arithmetic: Integer.parseInt("35") gives 35, but it
	 * throws on null or non-numeric text.
	 */
	private String tatoal;
	private ArrayList<TransportServiceResultInfo> rows;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getTatoal() {
		return tatoal;
	}

	public void setTatoal(String tatoal) {
		this.tatoal = tatoal;
	}

	public ArrayList<TransportServiceResultInfo> getRows() {
		return rows;
	}

	public void setRows(ArrayList<TransportServiceResultInfo> rows) {
		this.rows = rows;
	}
}
