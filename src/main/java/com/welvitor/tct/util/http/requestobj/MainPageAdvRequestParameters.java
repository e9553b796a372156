package com.welvitor.tct.util.http.requestobj;

/**
 * Of the home page displays advertising gateway request parameter object
 */
public class MainPageAdvRequestParameters {
	/**
	 * Interface service name ( default to "AdvService" )
	 */
	private String SERVICE_NAME = "AdvService";
	/**
	 * Method names ( default to "qryListAdv" )
	 */
	private String method = "qryListAdv";
	/**
	 * The receiver type ( default to "A" )
	 */
	private String RECEIVER_TYPE = "A";

	/**
	 * This is the only constructor, so every instance supplies its own receiver type; passing null
	 * replaces the default "A" with null.
	 */
	public MainPageAdvRequestParameters(String RECEIVER_TYPE) {
		this.RECEIVER_TYPE = RECEIVER_TYPE;
	}

	/**
	 * SERVICE_NAME and method keep their defaults unless a setter changes them.
	 */
	public String getSERVICE_NAME() {
		return SERVICE_NAME;
	}

	public void setSERVICE_NAME(String sERVICE_NAME) {
		SERVICE_NAME = sERVICE_NAME;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getRECEIVER_TYPE() {
		return RECEIVER_TYPE;
	}

	public void setRECEIVER_TYPE(String rECEIVER_TYPE) {
		RECEIVER_TYPE = rECEIVER_TYPE;
	}

}
