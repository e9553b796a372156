package com.welvitor.tct.util.http.resultobj;

public class BusAndBikeCollectionInfo {
	private String busStaName;// 公交站点名称:
	private String busLineName;// 公交线路名称
	private String strank;// 站序
	private String flag;// 上下行
	// 站点信息
	private String stationId;// 站点ID
	private String busLineId;// 公交线路ID
	/**
	 * One field holds the saved bus stop ID (1), metro stop ID (2) or saved line (3); TYPE or
	 * other fields must tell them apart.
	 */
	private String coltStaId;// 收藏的公交(1)/地铁(2)站点ID/收藏的线路(3)
	// 轻轨站信息
	private String officePhone;// 票房电话
	private String servPosCode;// 服务编号
	private String coltServPosId;// 服务位置ID
	private String geoLat;// 纬度
	private String geoLon;// 经度
	private String address;// 详细地址
	private String servPosName;// 服务网点名称
	/**
	 * Upper-case name is kept as is; the accessors are setTYPE and getTYPE.
	 */
	private String TYPE;
	/**
	 * Spelled teminalStaName, and the accessors follow that spelling, so renaming it changes the
	 * accessor names too.
	 */
	private String teminalStaName; // 终点站
	private String originStaName;// 起点站

	/**
	 * @param officePhone
	 *            the officePhone to set
	 */
	public void setofficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	/**
	 * @return the officePhone
	 */
	public String getofficePhone() {
		return officePhone;
	}

	/**
	 * @param servPosCode
	 *            the servPosCode to set
	 */
	public void setservPosCode(String servPosCode) {
		this.servPosCode = servPosCode;
	}

	/**
	 * @return the servPosCode
	 */
	public String getservPosCode() {
		return servPosCode;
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
	 * @param geoLat
	 *            the geoLat to set
	 */
	public void setgeoLat(String geoLat) {
		this.geoLat = geoLat;
	}

	/**
	 * @return the geoLat
	 */
	public String getgeoLat() {
		return geoLat;
	}

	/**
	 * @param geoLon
	 *            the geoLon to set
	 */
	public void setgeoLon(String geoLon) {
		this.geoLon = geoLon;
	}

	/**
	 * @return the geoLon
	 */
	public String getgeoLon() {
		return geoLon;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setaddress(String address) {
		this.address = address;
	}

	/**
	 * @return the address
	 */
	public String getaddress() {
		return address;
	}

	/**
	 * @param servPosName
	 *            the servPosName to set
	 */
	public void setservPosName(String servPosName) {
		this.servPosName = servPosName;
	}

	/**
	 * @return the servPosName
	 */
	public String getservPosName() {
		return servPosName;
	}

	/**
	 * @param TYPE
	 *            the TYPE to set
	 */
	public void setTYPE(String TYPE) {
		this.TYPE = TYPE;
	}

	/**
	 * @return the TYPE
	 */
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * @param teminalStaName
	 *            the teminalStaName to set
	 */
	public void setteminalStaName(String teminalStaName) {
		this.teminalStaName = teminalStaName;
	}

	/**
	 * @return the teminalStaName
	 */
	public String getteminalStaName() {
		return teminalStaName;
	}

	/**
	 * @param originStaName
	 *            the originStaName to set
	 */
	public void setoriginStaName(String originStaName) {
		this.originStaName = originStaName;
	}

	/**
	 * @return the originStaName
	 */
	public String getoriginStaName() {
		return originStaName;
	}

	/**
	 * @param busStaName
	 *            the busStaName to set
	 */
	public void setbusStaName(String busStaName) {
		this.busStaName = busStaName;
	}

	/**
	 * @return the busStaName
	 */
	public String getbusStaName() {
		return busStaName;
	}

	/**
	 * @param busLineName
	 *            the busLineName to set
	 */
	public void setbusLineName(String busLineName) {
		this.busLineName = busLineName;
	}

	/**
	 * @return the busLineName
	 */
	public String getbusLineName() {
		return busLineName;
	}

	/**
	 * @param strank
	 *            the strank to set
	 */
	public void setstrank(String strank) {
		this.strank = strank;
	}

	/**
	 * @return the strank
	 */
	public String getstrank() {
		return strank;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setflag(String flag) {
		this.flag = flag;
	}

	/**
	 * @return the flag
	 */
	public String getflag() {
		return flag;
	}

	/**
	 * @param stationId
	 *            the stationId to set
	 */
	public void setstationId(String stationId) {
		this.stationId = stationId;
	}

	/**
	 * @return the stationId
	 */
	public String getstationId() {
		return stationId;
	}

	/**
	 * @param busLineId
	 *            the busLineId to set
	 */
	public void setbusLineId(String busLineId) {
		this.busLineId = busLineId;
	}

	/**
	 * @return the busLineId
	 */
	public String getbusLineId() {
		return busLineId;
	}

	/**
	 * @param coltStaId
	 *            the coltStaId to set
	 */
	public void setcoltStaId(String coltStaId) {
		this.coltStaId = coltStaId;
	}

	/**
	 * @return the coltStaId
	 */
	public String getcoltStaId() {
		return coltStaId;
	}
}
