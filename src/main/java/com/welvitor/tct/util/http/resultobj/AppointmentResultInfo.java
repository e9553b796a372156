package com.welvitor.tct.util.http.resultobj;

/**
 * 类描述：预约查询车辆结果
 */
public class AppointmentResultInfo {

	// 是否显示预约结果
	boolean showFlag = false;
	/**
	 * All fields are package-private, so classes in this package can read and write them without
	 * the accessors.
	 */
	String carNumber;// 车牌号
	String appointTime;// 预约开始时间
	String failureReason;// 预约失败原因
	/**
	 * Defaults to false, the same as showFlag, until setResult is called.
	 */
	boolean result;// 预约是否成功

	/**
	 * @return the showFlag 是否显示预约结果
	 */
	public boolean isShowFlag() {
		return showFlag;
	}

	/**
	 * @param showFlag
	 *            the showFlag to set 是否显示预约结果
	 */
	public void setShowFlag(boolean showFlag) {
		this.showFlag = showFlag;
	}

	/**
	 * @return the carNumber
	 */
	public String getCarNumber() {
		return carNumber;
	}

	/**
	 * @param carNumber
	 *            the carNumber to set
	 */
	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	/**
	 * @return the appointTime
	 */
	public String getAppointTime() {
		return appointTime;
	}

	/**
	 * @param appointTime
	 *            the appointTime to set
	 */
	public void setAppointTime(String appointTime) {
		this.appointTime = appointTime;
	}

	/**
	 * @return the failureReason
	 */
	public String getFailureReason() {
		return failureReason;
	}

	/**
	 * @param failureReason
	 *            the failureReason to set
	 */
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	/**
	 * @return the result
	 */
	public boolean isResult() {
		return result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(boolean result) {
		this.result = result;
	}

}
