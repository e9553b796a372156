/*
 * Holds the vehicle test query reply: a success flag and, in vehicleRepair, the vehicle with its
 * expiry date; vehicleRepair stays null until it is set.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * Vehicle test query reply.
 */
public class TestAppointQueryResult {
	private boolean success;
	private TestaAppointQueryResultInfo vehicleRepair;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public TestaAppointQueryResultInfo getVehicleRepair() {
		return vehicleRepair;
	}

	public void setVehicleRepair(TestaAppointQueryResultInfo vehicleRepair) {
		this.vehicleRepair = vehicleRepair;
	}
}
