package com.welvitor.tct.util.http.resultobj;

/**
 * 类描述：共享单车定位上传
 */
public class BicyclePointObj {
	// 单车起点
	LOCATION startPoint;
	// 用户当前位置
	LOCATION endPoint;
	// 起点站点的信息
	LOCATION startBicycle;
	// 终点站点的信息
	LOCATION endBicycle;

	/**
	 * @param endPoint
	 *            the endPoint to set
	 */
	public void setendPoint(LOCATION endPoint) {
		this.endPoint = endPoint;
	}

	/**
	 * @return the endPoint
	 */
	public LOCATION getendPoint() {
		return endPoint;
	}

	/**
	 * @param startBicycle
	 *            the startBicycle to set
	 */
	public void setstartBicycle(LOCATION startBicycle) {
		this.startBicycle = startBicycle;
	}

	/**
	 * @return the startBicycle
	 */
	public LOCATION getstartBicycle() {
		return startBicycle;
	}

	/**
	 * @param endBicycle
	 *            the endBicycle to set
	 */
	public void setendBicycle(LOCATION endBicycle) {
		this.endBicycle = endBicycle;
	}

	/**
	 * @return the endBicycle
	 */
	public LOCATION getendBicycle() {
		return endBicycle;
	}

	/**
	 * @param startPoint
	 *            the startPoint to set
	 */
	public void setstartPoint(LOCATION startPoint) {
		this.startPoint = startPoint;
	}

	/**
	 * @return the startPoint
	 */
	public LOCATION getstartPoint() {
		return startPoint;
	}

	/**
	 * 类描述：定义通用的坐标信息
	 */
	public class LOCATION {
		/**
		 * Coordinates are kept as text and are not checked or converted here.
		 */
		private String lng;
		private String lat;
		private String name;

		/**
		 * @param lng
		 *            the lng to set
		 */
		public void setlng(String lng) {
			this.lng = lng;
		}

		/**
		 * @return the lng
		 */
		public String getlng() {
			return lng;
		}

		/**
		 * @param lat
		 *            the lat to set
		 */
		public void setlat(String lat) {
			this.lat = lat;
		}

		/**
		 * @return the lat
		 */
		public String getlat() {
			return lat;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setname(String name) {
			this.name = name;
		}

		/**
		 * @return the name
		 */
		public String getname() {
			return name;
		}
	}
}
