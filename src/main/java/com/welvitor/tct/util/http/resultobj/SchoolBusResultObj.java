/*
 * Holds a school bus query reply: a success flag, a message, the bus in SchoolBus and its last
 * known position in SchoolBusTrack. Both nested types are static, so each can be created without
 * an outer object.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * School bus query reply: the bus and, when known, its last position.
 */
public class SchoolBusResultObj {
	private boolean success;
	private String message;
	/**
	 * Null until it is set, as is schoolBusTrack; check both before reading their fields.
	 */
	private SchoolBus bus;
	private SchoolBusTrack schoolBusTrack;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * The spelling is mixed here (getmessage beside isSuccess and getBus), so match accessor names
	 * exactly.
	 */
	public String getmessage() {
		return message;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public SchoolBus getBus() {
		return bus;
	}

	public void setBus(SchoolBus bus) {
		this.bus = bus;
	}

	public SchoolBusTrack getSchoolBusTrack() {
		return schoolBusTrack;
	}

	public void setSchoolBusTrack(SchoolBusTrack schoolBusTrack) {
		this.schoolBusTrack = schoolBusTrack;
	}

	/**
	 * The bus: plate, driver and the terminal id its positions are polled by.
	 */
	public static class SchoolBus {
		private String busNum;
		private String driverPhone;
		private String driverName;
		private String terminalId;

		public String getBusNum() {
			return busNum;
		}

		public void setBusNum(String busNum) {
			this.busNum = busNum;
		}

		public String getDriverPhone() {
			return driverPhone;
		}

		public void setDriverPhone(String driverPhone) {
			this.driverPhone = driverPhone;
		}

		public String getDriverName() {
			return driverName;
		}

		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}

		public String getTerminalId() {
			return terminalId;
		}

		public void setTerminalId(String terminalId) {
			this.terminalId = terminalId;
		}
	}

	/**
	 * The last position of the bus; the longitude is spelled genLon as in SchoolBusLocationResultObj.
	 */
	public static class SchoolBusTrack {
		/**
		 * The coordinates are text; Double.parseDouble throws on null or non-numeric text, so
		 * check each value before parsing it.
		 */
		private String geoLat;
		private String genLon;

		public String getGeoLat() {
			return geoLat;
		}

		public void setGeoLat(String geoLat) {
			this.geoLat = geoLat;
		}

		public String getGenLon() {
			return genLon;
		}

		public void setGenLon(String genLon) {
			this.genLon = genLon;
		}
	}
}
