/*
 * Holds one set of update details as nine independent mutable fields, each read and written only
 * through a get/set pair with no checks or conversion. Nothing links the fields, so callers may
 * set them in any order, and any String or the array may stay null.
 */
package com.welvitor.tct.util.http.resultobj;

public class UpdateContent{

	private String versionNbr;
	private String verId;
	private String appSysId;
	private String versionContent;
	private String appPath;
	/**
	 * Both flags start false and report false until their setters run; their getters use the get
	 * prefix rather than is.
	 */
	private boolean upgrade;
	private boolean appForce;
	private String[] forceFolder;
	private String platType;

	public String[] getForceFolder(){
		return forceFolder;
	}

	public void setForceFolder(String[] forceFolder){
		this.forceFolder = forceFolder;
	}

	public boolean getAppForce(){
		return appForce;
	}

	public void setAppForce(boolean appForce){
		this.appForce = appForce;
	}

	public boolean getUpgrade(){
		return upgrade;
	}

	public void setUpgrade(boolean upgrade){
		this.upgrade = upgrade;
	}

	public String getPlatType(){
		return platType;
	}

	public void setPlatType(String platType){
		this.platType = platType;
	}

	public String getVersionContent(){
		return versionContent;
	}

	public void setVersionContent(String versionContent){
		this.versionContent = versionContent;
	}

	public String getAppPath(){
		return appPath;
	}

	public void setAppPath(String appPath){
		this.appPath = appPath;
	}

	public String getVersionNbr(){
		return versionNbr;
	}

	public void setVersionNbr(String versionNbr){
		this.versionNbr = versionNbr;
	}

	public String getAppSysId(){
		return appSysId;
	}

	public void setAppSysId(String appSysId){
		this.appSysId = appSysId;
	}

	public String getVerId(){
		return verId;
	}

	public void setVerId(String verId){
		this.verId = verId;
	}

}
