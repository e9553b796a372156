package com.welvitor.tct.util.http.resultobj;

/**
 * All counts are Strings, so a caller must parse them before doing arithmetic and handle null or
 * non-numeric text itself.
 */
public class BicyclePilePositionInfo {
	// 站点ID
	private String bikeSiteId;
	// 桩点ID
	private String coltServPosId;
	private String statusNo;
	// 是否存在
	private boolean isExist;
	// 总的桩数
	private String totalPiles;
	// 可借桩数
	private String vacancyCount;
	// 可还桩数
	private String realCount;

	/**
	 * @param bikeSiteId
	 *            the bikeSiteId to set
	 */
	public void setbikeSiteId(String bikeSiteId) {
		this.bikeSiteId = bikeSiteId;
	}

	/**
	 * @return the bikeSiteId
	 */
	public String getbikeSiteId() {
		return bikeSiteId;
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
	 * @param isExist
	 *            the isExist to set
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
}
