/*
 * Holds a vehicle licence number and a licence code for a vehicle repair lookup, with a default
 * endpoint path. There is no declared constructor, so both values are null until their setters
 * run.
 */
package com.welvitor.tct.util.http.requestobj;

public class TestAppointQueryRequestParameters {

	private String InterfaceAddress="api/VehicleRepair/findVehicleRepair.json";
	
	private String vehLicense;
	private String licenceCode;
	
	public String getVehLicense() {
		return vehLicense;
	}
	public void setVehLicense(String vehLicense) {
		this.vehLicense = vehLicense;
	}
	public String getLicenceCode() {
		return licenceCode;
	}
	public void setLicenceCode(String licenceCode) {
		this.licenceCode = licenceCode;
	}
	public String getInterfaceAddress() {
		return InterfaceAddress;
	}
	public void setInterfaceAddress(String interfaceAddress) {
		InterfaceAddress = interfaceAddress;
	}

}
