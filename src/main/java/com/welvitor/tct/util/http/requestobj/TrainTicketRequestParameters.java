/*
 * Holds a query date and the departure and arrival stations for a transport data lookup. All three
 * are strings set by the constructor, and the endpoint path is replaceable.
 */
package com.welvitor.tct.util.http.requestobj;

public class TrainTicketRequestParameters {

	private String interfaceAddress="api/transportSta/getTransportData.json";

	/**
	 * The date is kept as text, and no date format is parsed or checked here.
	 */
	private String queryDate; // 查询时间
	private String fromStation; //出发站
	private String toStation; //到达站

	public TrainTicketRequestParameters(String queryDate,String fromStation,String toStation) {
		super();
		this.queryDate = queryDate;
		this.fromStation = fromStation;
		this.toStation = toStation;
	}

	public void settoStation(String toStation) {
		this.toStation = toStation;
	}

	public String gettoStation() {
		return toStation;
	}

	public void setfromStation(String fromStation) {
		this.fromStation = fromStation;
	}

	public String getfromStation() {
		return fromStation;
	}

	public void setqueryDate(String queryDate) {
		this.queryDate = queryDate;
	}

	public String getqueryDate() {
		return queryDate;
	}

	public String getInterfaceAddress() {
		return interfaceAddress;
	}

	public void setInterfaceAddress(String interfaceAddress) {
		this.interfaceAddress = interfaceAddress;
	}

	/**
	 * Lists the three query fields but not the endpoint path, so two objects aimed at different
	 * paths print the same text.
	 */
	@Override
	public String toString() {
		return "TrainTicketRequestParameters + [queryDate="+queryDate+",fromStation="+fromStation+",toStation="+toStation+"]";
	}


}
