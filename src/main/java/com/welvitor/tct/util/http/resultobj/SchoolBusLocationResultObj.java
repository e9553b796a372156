/*
 * Holds one school bus position reply: a success flag, a string timeout, a message and one inner
 * SchoolBusAndStudentAttend record. The success getter is isSuccess, while timeout and message use
 * gettimeout and getmessage. The inner record is null until set.
 */
package com.welvitor.tct.util.http.resultobj;

public class SchoolBusLocationResultObj {
	private boolean success;
	private String timeout;
	private String message;
	private SchoolBusAndStudentAttend schoolBusAndStudentAttend;
	
	public SchoolBusAndStudentAttend getSchoolBusAndStudentAttend() {
		return schoolBusAndStudentAttend;
	}

	public void setSchoolBusAndStudentAttend(
			SchoolBusAndStudentAttend schoolBusAndStudentAttend) {
		this.schoolBusAndStudentAttend = schoolBusAndStudentAttend;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String gettimeout() {
		return timeout;
	}

	public void settimeout(String timeout) {
		this.timeout = timeout;
	}

	public void setmessage(String message) {
		this.message = message;
	}

	public String getmessage() {
		return message;
	}
	
	/**
	 * A non-static inner class, so each instance is bound to an enclosing
	 * SchoolBusLocationResultObj, as in outer.new SchoolBusAndStudentAttend(). Reflective
	 * construction also has to pass that outer object to the constructor.
	 */
	public class SchoolBusAndStudentAttend {
		private String dataTime;
		private String terminalId;	
		/**
		 * genLon pairs with geoLat; all six values, including distance and speed, are kept as
		 * strings with no units or parsing.
		 */
		private String genLon;
		private String geoLat;
		private String distance;
		private String speed;
		public String getDataTime() {
			return dataTime;
		}
		public void setDataTime(String dataTime) {
			this.dataTime = dataTime;
		}
		public String getTerminalId() {
			return terminalId;
		}
		public void setTerminalId(String terminalId) {
			this.terminalId = terminalId;
		}
		public String getGenLon() {
			return genLon;
		}
		public void setGenLon(String genLon) {
			this.genLon = genLon;
		}
		public String getGeoLat() {
			return geoLat;
		}
		public void setGeoLat(String geoLat) {
			this.geoLat = geoLat;
		}
		public String getSpeed() {
			return speed;
		}
		public void setSpeed(String speed) {
			this.speed = speed;
		}
		public String getDistance() {
			return distance;
		}
		public void setDistance(String distance) {
			this.distance = distance;
		}
		
	}
	
}
