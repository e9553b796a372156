package com.welvitor.tct.bus.model;

/**
 * Three stop names with plain accessors, all null until set.
 */
public class BusTripNames {
	
	/**
	 * @return the firstStop
	 */
	public String getFirstStop() {
		return firstStop;
	}

	/**
	 * @param firstStop the firstStop to set
	 */
	public void setFirstStop(String firstStop) {
		this.firstStop = firstStop;
	}

	/**
	 * Fields are declared after the first accessors; this does not change behaviour.
	 */
	private String firstStop;
	private String lastStop;
	private String middleStop;

	/**
	 * @return the lastStop
	 */
	public String getLastStop() {
		return lastStop;
	}

	/**
	 * @param lastStop the lastStop to set
	 */
	public void setLastStop(String lastStop) {
		this.lastStop = lastStop;
	}

	/**
	 * @return the middleStop
	 */
	public String getMiddleStop() {
		return middleStop;
	}

	/**
	 * @param middleStop the middleStop to set
	 */
	public void setMiddleStop(String middleStop) {
		this.middleStop = middleStop;
	}
}
