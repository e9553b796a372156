package com.welvitor.tct.util.http.resultobj;

import com.baidu.mapapi.model.LatLng;

/** 类描述：共享单车信息类 */
public class BicycleObj {
	private String title;// 地点
	private String distance;// 距离
	/**
	 * The array reference is stored and returned as given, so a change through getlocation or the
	 * caller's array is seen here.
	 */
	private double[] location;
	private String uid;
	private String address;
	private String coltServPosId;
	private String vacancyCount;
	private boolean isExist;
	private String statusNo;
	private String bikeSiteName;
	private String realCount;
	private String totalPiles;
	private String tel;
	private String bike_site_id;
	private String bike_site_code;
	/**
	 * pt is set separately and is not derived from location; the two can disagree.
	 */
	private LatLng pt;
	/**
	 * Only int count here; the other counts such as vacancyCount and totalPiles are kept as
	 * Strings.
	 */
	private int total_num;

	/**
	 * Sets only title, distance, uid, bike_site_code, address and location; every other field
	 * stays null, false or 0 until its setter is called.
	 */
	public BicycleObj(String title, String distance, String uid,
			String bike_site_code, String address, double[] location) {
		super();
		this.title = title;
		this.distance = distance;
		this.uid = uid;
		this.bike_site_code = bike_site_code;
		this.address = address;
		this.location = location;
	}

	/**
	 * @param coltServPosId
	 *            the coltServPosId to set
	 */
	public void setcoltServPosId(String coltServPosId) {
		this.coltServPosId = coltServPosId;
	}

	/**
	 * @return the coltServPosId
	 */
	public String getcoltServPosId() {
		return coltServPosId;
	}

	/**
	 * @param bike_site_id
	 *            the bike_site_id to set
	 */
	public void setbike_site_id(String bike_site_id) {
		this.bike_site_id = bike_site_id;
	}

	/**
	 * @return the bike_site_id
	 */
	public String getbike_site_id() {
		return bike_site_id;
	}

	/**
	 * @param tel
	 *            the tel to set
	 */
	public void settel(String tel) {
		this.tel = tel;
	}

	/**
	 * @return the tel
	 */
	public String gettel() {
		return tel;
	}

	/**
	 * @param bikeSiteName
	 *            the bikeSiteName to set
	 */
	public void setbikeSiteName(String bikeSiteName) {
		this.bikeSiteName = bikeSiteName;
	}

	/**
	 * @return the bikeSiteName
	 */
	public String getbikeSiteName() {
		return bikeSiteName;
	}


	/**
	 * Named setisExist and getisExist rather than isExist, so code that looks up accessors by the
	 * usual boolean naming will not find them.
	 */
	public void setisExist(boolean isExist) {
		this.isExist = isExist;
	}

	/**
	 * @return the isExist
	 */
	public boolean getisExist() {
		return isExist;
	}

	/**
	 * @param totalPiles
	 *            the totalPiles to set
	 */
	public void settotalPiles(String totalPiles) {
		this.totalPiles = totalPiles;
	}

	/**
	 * @return the totalPiles
	 */
	public String gettotalPiles() {
		return totalPiles;
	}

	/**
	 * @param statusNo
	 *            the statusNo to set
	 */
	public void setstatusNo(String statusNo) {
		this.statusNo = statusNo;
	}

	/**
	 * @return the statusNo
	 */
	public String getstatusNo() {
		return statusNo;
	}

	/**
	 * @param vacancyCount
	 *            the vacancyCount to set
	 */
	public void setvacancyCount(String vacancyCount) {
		this.vacancyCount = vacancyCount;
	}

	/**
	 * @return the vacancyCount
	 */
	public String getvacancyCount() {
		return vacancyCount;
	}

	/**
	 * @param realCount
	 *            the realCount to set
	 */
	public void setrealCount(String realCount) {
		this.realCount = realCount;
	}

	/**
	 * @return the realCount
	 */
	public String getrealCount() {
		return realCount;
	}

	/**
	 * @param bike_site_code
	 *            the bike_site_code to set
	 */
	public void setbike_site_code(String bike_site_code) {
		this.bike_site_code = bike_site_code;
	}

	/**
	 * @return the bike_site_code
	 */
	public String getbike_site_code() {
		return bike_site_code;
	}

	/**
	 * @param pt
	 *            the pt to set
	 */
	public void setpt(LatLng pt) {
		this.pt = pt;
	}

	/**
	 * @return the pt
	 */
	public LatLng getpt() {
		return pt;
	}

	/**
	 * @param total_num
	 *            the total_num to set
	 */
	public void settotal_num(int total_num) {
		this.total_num = total_num;
	}

	/**
	 * @return the total_num
	 */
	public int gettotal_num() {
		return total_num;
	}

	/**
	 * @return the title
	 */
	public String gettitle() {
		return title;
	}

	/**
	 * @return the distance
	 */
	public String getdistance() {
		return distance;
	}

	/**
	 * @return the location
	 */
	public double[] getlocation() {
		return location;
	}

	/**
	 * @return the address
	 */
	public String getaddress() {
		return address;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void settitle(String title) {
		this.title = title;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setuid(String uid) {
		this.uid = uid;
	}

	/**
	 * @return the uid
	 */
	public String getuid() {
		return uid;
	}

	/**
	 * @param distance
	 *            the distance to set
	 */
	public void setdistance(String distance) {
		this.distance = distance;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setlocation(double[] location) {
		this.location = location;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setaddress(String address) {
		this.address = address;
	}
}
